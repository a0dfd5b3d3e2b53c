/*
 * Hosts first-run onboarding as a ViewPager2 of fragments, with a top selection indicator and a
 * single Next label. A language page is included only when remote config enables other languages,
 * which gives eight pages instead of seven. Each page selection logs an analytics event the first
 * time that page is seen and moves the indicator. The Next label advances one page, and on the
 * last page it opens MainActivity with the launching intent's extras. Fragments can change the
 * label and the indicator through the public setters, and the view model's loading flag swaps the
 * label for a progress bar.
 */
package uk.co.peldaria.booksummary.aistoryteller.activity

import ads.AdManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.binding.PagerScreenBinding
import finish.FinishFragment
import language.LanguageFragment
import onboarding.OnBoardingPagerAdapter
import onboarding.OnBoardingTopSelectionAdapter
import org.koin.android.ext.android.inject
import preparing.PreparingFragment
import app.onboarding.selection.BookSelectionFragment
import app.onboarding.selection.CategorySelectionFragment
import app.onboarding.selection.GenreSelectionFragment
import app.onboarding.selection.OptionSelectionFragment
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults
import welcome.WelcomeFragment

class OnBoarding1Activity : BaseActivity() {

    private val settings: AppPreferences by inject()
    private val adManager: AdManager by inject()
    private lateinit var binding: PagerScreenBinding
    private lateinit var mOnBoardingTopSelectionAdapter: OnBoardingTopSelectionAdapter
    private lateinit var mOnBoardingPagerAdapter: OnBoardingPagerAdapter
    /**
     * Keys are 1-based page numbers. Page 1 starts as seen, so selecting position 0 never logs an
     * event. The map belongs to this instance, so a recreated activity starts again with only page
     * 1 marked.
     */
    private val seenPages = hashMapOf(1 to true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar is hidden and the navigation bar stays shown. Hidden bars can be brought
        // back briefly with a swipe.
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())

        windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())

        // Lay the window out within the entire screen
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )

        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)


        binding = PagerScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mOnBoardingPagerAdapter = OnBoardingPagerAdapter(this)
        val fragList = if (RemoteConfigDefaults.isOtherLanguagesEnabled(adManager)) listOf(
            WelcomeFragment(),
            LanguageFragment(),
            CategorySelectionFragment(),
            GenreSelectionFragment(),
            BookSelectionFragment(),
            OptionSelectionFragment(),
            PreparingFragment(),
            FinishFragment()
        ) else listOf(
            WelcomeFragment(),
            CategorySelectionFragment(),
            GenreSelectionFragment(),
            BookSelectionFragment(),
            OptionSelectionFragment(),
            PreparingFragment(),
            FinishFragment()
        )
        mOnBoardingPagerAdapter.setFragments(fragList)
        binding.pager.adapter = mOnBoardingPagerAdapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                Log.d("BaseActivityLog", "onPageScrollStateChanged: ")
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting position 2 logs "onboarding_3_page_seen" once, and returning to that
                // page later logs nothing.
                if (seenPages[position + 1] != true) {
                    Firebase.analytics
                        .logEvent("onboarding_${position + 1}_page_seen", null)
                    seenPages[position + 1] = true
                }
                // This reads mOnBoardingTopSelectionAdapter, which is only assigned after the
                // callback is registered. It must be set before any selection is delivered, or the
                // lateinit access throws.
                mOnBoardingTopSelectionAdapter.setSelectedPosition(position)
            }
        })

        mOnBoardingTopSelectionAdapter = OnBoardingTopSelectionAdapter(5)
        binding.recyclerView.adapter = mOnBoardingTopSelectionAdapter
        initViews()
        // While loading, the progress bar shows and the label is gone, and this is reversed when
        // loading ends. It overrides any earlier setNextVisible call.
        getViewModel().isLoading.observe(this) { updateProgress(this, it) }
        binding.label.setOnClickListener { onNextClicked(this, it) }
    }

    /**
     * The original extras are copied so data passed into onboarding reaches MainActivity. finish
     * removes onboarding from the back stack.
     */
    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        val oldIntent = getIntent()
        if (oldIntent != null) {
            val oldBundle = oldIntent.extras
            if (oldBundle != null) {
                intent.putExtras(oldBundle)
            }
        }
        startActivity(intent)
        finish()
    }

    fun goToNextPage() {
        // Nothing here checks the last page. onNextClicked handles that case by opening
        // MainActivity instead of calling this.
        val currentPosition = binding.pager.currentItem
        val newPosition = currentPosition + 1
        binding.pager.setCurrentItem(newPosition, true)
    }

    fun setNextVisible(visible: Boolean) {
        binding.label.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNextText(text: String) {
        binding.label.text = text
    }

    fun setListVisible(visible: Boolean) {
        // INVISIBLE keeps the indicator's layout space, so the views below it do not move when it
        // is hidden.
        binding.recyclerView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        private fun updateProgress(activity: OnBoarding1Activity, isLoading: Boolean) {
            activity.binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            activity.binding.label.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

        private fun onNextClicked(activity: OnBoarding1Activity, v: View?) {
            val currentPosition = activity.binding.pager.currentItem
            // With seven pages, itemCount - 1 is 6. A tap at position 6 opens MainActivity, while
            // a tap at position 5 moves to page 6.
            if (currentPosition == activity.mOnBoardingPagerAdapter.itemCount - 1) {
                activity.openMainActivity()
            } else {
                activity.goToNextPage()
            }
        }
    }

    fun onPremiumChanged(isPremium: Boolean) { }
}
