/*
 * Serves pages by position; pages[position] as Fragment throws ClassCastException for any entry
 * that is not a Fragment.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Shows the given page fragments in order. */
class OnboardingPagerAdapter(activity: FragmentActivity, private val pages: List<*>) : FragmentStateAdapter(activity) {
    override fun getItemCount() = pages.size

    /**
     * Returns the list's own instance for that position.
     */
    override fun createFragment(position: Int) = pages[position] as Fragment
}
