/*
 * Drives the app's start-up screens under Robolectric: where the intro sends a first and a later
 * run, the first-run onboarding pager, the skip when ads are off, the goals and label pages, and
 * the second-launch pages behind a remote flag. Each test builds activities with Robolectric and
 * moves the main looper on with idle or await. It then checks where the activity went by reading
 * the shadow's next started intent. setUp points the API at the in-process server and grants
 * notifications before any activity exists. tearDown puts the AdManager singleton's defaults and
 * ads switch back and ends with stopApp, so one test's flags never reach the next.
 */
package uk.co.peldaria.booksummary.aistoryteller.start

import ads.AdManager
import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.OnboardingPageBinding
import app.onboarding.BaseFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.IntroActivity
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.activity.OnBoarding2Activity
import uk.co.peldaria.booksummary.aistoryteller.data.StandIn
import uk.co.peldaria.booksummary.aistoryteller.data.await
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P3Fragment
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults
import uk.co.peldaria.booksummary.aistoryteller.data.stopApp

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Reading baseUrl starts the server on first use and sets the api.base.url property; later
        // reads reuse the same lazy value.
        StandIn.baseUrl
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A coroutine's crash, which ends the app on a device, fails the test.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> throw e }
    }

    @After
    fun tearDown() {
        // The rethrowing handler from setUp is removed so it does not stay on this thread for
        // later tests.
        Thread.currentThread().uncaughtExceptionHandler = null
        // AdManager is a singleton that outlives the test, so the flag and ads switch changed by
        // some tests are reset here.
        AdManager.getInstance(app).setDefaults(RemoteConfigDefaults.getDefaults())
        AdManager.getInstance(app).setAdsEnabled(true)
        stopApp()
    }

    /**
     * Moves the main looper's clock on by the given time and runs what falls due, without sleeping
     * on real time; it suits pager scrolls and animations, not server or Room work.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun page(activity: FragmentActivity): BaseFragment {
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, which
        // by default is its position; the cast throws if that fragment is not a BaseFragment.
        return activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}") as BaseFragment
    }

    /**
     * Null when nothing was started; otherwise the class name of the started intent's component.
     */
    private fun nextStarted(activity: FragmentActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstRunOpensTheOnboardingAndLaterRunsTheMainScreen() {
        val first = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        assertEquals(Onboarding3Activity::class.java.name, nextStarted(first))
        assertTrue(first.isFinishing)

        // Sets the flag on the same AppPreferences instance the app gets from Koin, so the second
        // intro routes to MainActivity.
        GlobalContext.get().get<AppPreferences>().isOnboardingShowed = true
        val later = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(later))
    }
    @Test
    fun walkingTheFirstRunPagesLoadsTheCatalogueAndEndsInTheMainScreen() {
        val controller = Robolectric.buildActivity(Onboarding3Activity::class.java).setup()
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        val next = activity.findViewById<View>(R.id.tvNext)
        // Each Next click must move exactly one page; with n pages the loop clicks n − 1 times,
        // and 500 ms lets each scroll settle before currentItem is read.
        while (pager.currentItem < pager.adapter!!.itemCount - 1) {
            val before = pager.currentItem
            next.performClick()
            idle(500)
            assertEquals(before + 1, pager.currentItem)
        }
        // On the last page Next is hidden until that page's animation has run.
        assertEquals(View.GONE, next.visibility)
        // The last page's view goes and comes back while its fragment stays: the animation starts over.
        val last = page(activity)
        idle(1000)
        // commitNow applies at once; detach drops the fragment's view but keeps the fragment, and
        // attach builds a new view, which restarts the animation.
        activity.supportFragmentManager.beginTransaction().detach(last).commitNow()
        idle(1000)
        activity.supportFragmentManager.beginTransaction().attach(last).commitNow()
        // 7000 ms must cover the whole restarted animation, after which the onboarding is marked
        // shown and Next comes back.
        idle(7000)
        val prefs = GlobalContext.get().get<AppPreferences>()
        assertTrue(prefs.isOnboardingShowed)
        assertEquals(View.VISIBLE, next.visibility)
        // Coming back to the finished page keeps Next: the animation does not run again.
        controller.pause().resume()
        assertEquals(View.VISIBLE, next.visibility)
        // await keeps observing allBooks until it is non-empty, which shows the onboarding loaded
        // the catalogue into the book table.
        assertTrue(activity.bookViewModel.allBooks.await { it.isNotEmpty() }.isNotEmpty())

        next.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
        assertTrue(activity.isFinishing)

        // With the flag now set by the walk, a fresh intro goes straight to MainActivity.
        val again = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(again))
    }

    @Test
    fun aPremiumUserSkipsTheOnboardingToTheMainScreen() {
        // With ads off, the onboarding starts MainActivity while being set up and finishes itself
        // without showing a page.
        AdManager.getInstance(app).setAdsEnabled(false)
        val controller = Robolectric.buildActivity(Onboarding3Activity::class.java).setup()
        assertEquals(MainActivity::class.java.name, nextStarted(controller.get()))
        assertTrue(controller.get().isFinishing)
        controller.destroy()
    }

    @Test
    fun atMostThreeGoalsCountOnTheGoalsPage() {
        val activity = Robolectric.buildActivity(Onboarding3Activity::class.java).setup().get()
        // One Next click reaches the goals page.
        activity.findViewById<View>(R.id.tvNext).performClick()
        idle(500)
        val goals = page(activity) as Onboarding3P3Fragment
        val list = goals.requireView().findViewById<RecyclerView>(R.id.rvCovers)
        for (row in 0..3) {
            // findViewHolderForAdapterPosition is null for rows not laid out, so the !! relies on
            // the first four rows being on screen.
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        }
        // The fourth goal is refused: the count stays the sum of the first three (29 + 31 + 30).
        val found = goals.requireView().findViewById<TextView>(R.id.tvFoundedBooks)
        assertEquals(app.getString(R.string.foundedBooksCount, "90"), found.text.toString())
        // Unpicking the first goal takes its 29 away: 90 − 29 = 61.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(app.getString(R.string.foundedBooksCount, "61"), found.text.toString())
    }

    @Test
    fun aPickedLabelIsNotShownOnTheLabelItsRowIsReusedFor() {
        val activity = Robolectric.buildActivity(Onboarding3Activity::class.java).setup().get()
        // Two Next clicks reach the label page.
        repeat(2) { activity.findViewById<View>(R.id.tvNext).performClick(); idle(500) }
        val list = page(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter!!
        // Holders are created and bound by hand to reproduce a RecyclerView reusing one row for a
        // different position.
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 0)
        row.itemView.performClick()
        // The picked row is rebound to position 1, as happens when a recycled row is reused.
        adapter.bindViewHolder(row, 1)
        val fresh = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 1) }
        // Compares the resource each background was built from; equal ids mean the reused row
        // dropped the picked background.
        assertEquals(shadowOf(fresh.itemView.background).createdFromResId, shadowOf(row.itemView.background).createdFromResId)
    }

    @Test
    fun withTheFlagOnALaterRunShowsTheSecondLaunchPagesThenTheMainScreen() {
        // The flag joins the normal defaults; tearDown puts the plain defaults back.
        AdManager.getInstance(app).setDefaults(RemoteConfigDefaults.getDefaults() + ("show_second_launch_onboarding" to true))
        GlobalContext.get().get<AppPreferences>().isOnboardingShowed = true
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        assertEquals(OnBoarding2Activity::class.java.name, nextStarted(intro))

        val activity = Robolectric.buildActivity(OnBoarding2Activity::class.java).setup().get()
        // Each page moves on through its labelTwo button; on the third (it == 2) the button shows
        // the last-page text and its click ends the flow, starting MainActivity and setting
        // isSecondOnboardingShowed.
        repeat(3) {
            val button = (page(activity).viewBinding as OnboardingPageBinding).labelTwo
            if (it == 2) assertEquals(app.getString(R.string.lastPageButton), button.text.toString())
            button.performClick()
            // 1000 ms lets the pager move before the next page's binding is read.
            idle(1000)
        }
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
        assertTrue(GlobalContext.get().get<AppPreferences>().isSecondOnboardingShowed)
    }
}
