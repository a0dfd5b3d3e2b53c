/*
 * Feeds ViewPager2 the fragment instances passed to setFragments. createFragment returns the
 * stored instance at that position rather than building a new one, and each new list redraws all
 * pages.
 */
package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of the selection onboarding, as setFragments gives them. */
class OnBoardingPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var fragments: List<Fragment> = emptyList()

    fun setFragments(list: List<Fragment>) {
        fragments = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
