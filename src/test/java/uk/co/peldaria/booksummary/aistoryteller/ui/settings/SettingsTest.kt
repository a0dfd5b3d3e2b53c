/*
 * Opens Settings from the drawer in a later run and taps each row, checking what it starts: the
 * paywall, a permission request, the reminder alarm, share and review, feedback, about, language
 * and theme. openSettings builds MainActivity, runs the test's own preparation, and only then
 * opens the drawer and picks Settings. Adapty.profile, ads and night mode are static across tests,
 * so tearDown puts each back before stopApp.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.settings

import ads.AdManager
import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.feedback.FeedbackDialog
import app.paywall.PaywallFragment
import com.adapty.Adapty
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.IntroActivity
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.laterRun
import uk.co.peldaria.booksummary.aistoryteller.ui.destination
import uk.co.peldaria.booksummary.aistoryteller.data.paidProfile
import uk.co.peldaria.booksummary.aistoryteller.data.waitFor
import uk.co.peldaria.booksummary.aistoryteller.util.PurchaseStore
import uk.co.peldaria.booksummary.aistoryteller.data.stopApp

/** Settings, opened from the drawer in a later run. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The profile in place before any test, restored in tearDown after the paid test replaces it.
     */
    private val unpaid = Adapty.profile

    @Before
    fun setUp() {
        laterRun(app)
    }

    @After
    fun tearDown() {
        Adapty.profile = unpaid
        AdManager.getInstance(app).setAdsEnabled(true)
        // Night mode is static across activities; the theme row can change it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        stopApp()
    }

    /** Home first, then what the test prepares, then Settings from the drawer. */
    private fun openSettings(prepare: () -> Unit = {}): MainActivity {
        // setup() brings Home up before anything else, as a user would start.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs after Home is up but before the drawer opens; for example, the first test denies
        // notifications here.
        prepare()
        home.findViewById<View>(R.id.menuButton).performClick()
        // Triggers the drawer's Settings item as a tap would.
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.settings_fragment, 0)
        // Waits for the destination and also for a Settings view, so the screen is laid out before
        // rows are tapped.
        waitFor { destination(home) == R.id.settings_fragment && home.findViewById<View>(R.id.text_about) != null }
        return home
    }

    private fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    private fun back(activity: MainActivity, to: Int) {
        activity.onBackPressedDispatcher.onBackPressed()
        // Checks a Settings view as well as the destination, so the screen returned to is laid out
        // again.
        waitFor { destination(activity) == to && activity.findViewById<View>(R.id.text_about) != null }
    }

    @Test
    fun eachRowDoesItsJob() {
        val settings = openSettings { shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS) }
        // An unpaid user gets no My subscription row.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.text_my_subscription).visibility)

        tap(settings, R.id.layout_premium)
        // The paywall is added under "subs_tag"; it is dismissed so it does not cover later rows.
        waitFor { settings.supportFragmentManager.findFragmentByTag("subs_tag") is PaywallFragment }
        (settings.supportFragmentManager.findFragmentByTag("subs_tag") as PaywallFragment).dismiss()

        // Notifications are refused: the row offers them and asks at once.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.text_ad).visibility)
        tap(settings, R.id.text_ad)
        // The request is for notifications only.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(settings).lastRequestedPermission.requestedPermissions.toList())

        // The daily reminder off: its alarm posts nothing.
        tap(settings, R.id.notification_switch)
        // Granted after the switch is off, so only the switch can keep the notification from
        // posting.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // There is exactly one scheduled alarm, the reminder; sending its PendingIntent runs it at
        // once.
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single().operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())

        tap(settings, R.id.text_share)
        // Share starts a chooser whose EXTRA_INTENT carries the message.
        val share = shadowOf(settings).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT))

        // Rating asks Play's in-app review, which has no Play Store here to answer.
        tap(settings, R.id.text_rate)
        // Without a store to answer, only the Play Core log line shows that the review was asked
        // for.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview (${app.packageName})") })

        tap(settings, R.id.text_feedback)
        waitFor { settings.supportFragmentManager.findFragmentByTag("feedback") is FeedbackDialog }
        (settings.supportFragmentManager.findFragmentByTag("feedback") as FeedbackDialog).dismiss()

        tap(settings, R.id.text_about)
        waitFor { destination(settings) == R.id.aboutFragment }
        // The About screen shows the version name.
        assertEquals("Version 1.0", settings.findViewById<TextView>(R.id.about_version).text.toString())
        back(settings, R.id.settings_fragment)

        tap(settings, R.id.text_language)
        waitFor { destination(settings) == R.id.bookLanguageFragment }
        back(settings, R.id.settings_fragment)

        // Read before the tap, so the check holds whichever theme the test starts with.
        val dark = PurchaseStore(app).isDarkTheme()
        tap(settings, R.id.text_theme)
        assertEquals(!dark, PurchaseStore(app).isDarkTheme())
    }

    @Test
    fun aPayingUserFindsTheSubscriptionWithItsDatesAndTheStoresLink() {
        // Set before the splash runs, so it reads the user as paying.
        Adapty.profile = paidProfile()
        // The splash asks the store whether the user has paid.
        Robolectric.buildActivity(IntroActivity::class.java).setup()
        val settings = openSettings()
        // A paying user gets no premium row.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.layout_premium).visibility)

        tap(settings, R.id.text_my_subscription)
        waitFor { destination(settings) == R.id.subscription_fragment }
        // Activation and renewal dates are shown as day.month.year.
        assertEquals("15.01.2025", settings.findViewById<TextView>(R.id.activated_date).text.toString())
        assertEquals("15.01.2026", settings.findViewById<TextView>(R.id.renew_date).text.toString())
        tap(settings, R.id.manage_button)
        val store = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link names the subscribed product in its sku parameter.
        assertTrue(store.dataString!!.contains("sku=premium_yearly"))
    }
}
