/*
 * Checks application start-up under Robolectric and the premium check. The first test reads what
 * the started application put in Koin, the remote config defaults and saved preferences, then
 * fires the one daily alarm and expects a single notification titled from AdManager. The second
 * feeds SubscriptionManager three Adapty profiles in turn.
 */
package uk.co.peldaria.booksummary.aistoryteller

import ads.AdManager
import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import app.subscription.SubscriptionManager
import com.adapty.Adapty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.booksummary.aistoryteller.data.paidProfile
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import uk.co.peldaria.booksummary.aistoryteller.util.PurchaseStore
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults

@RunWith(RobolectricTestRunner::class)
class BookAppTest {

    /**
     * Captured when the test object is built, before any test swaps the profile, so tearDown can
     * put it back.
     */
    private val unpaid = Adapty.profile

    @After
    fun tearDown() {
        Adapty.profile = unpaid
        // Stopping Koin lets the next test's application start Koin again without finding it
        // already running.
        stopKoin()
    }

    @Test
    fun startProvidesKoinRemoteDefaultsAndTheDailyReminder() {
        val app = RuntimeEnvironment.getApplication() as BookApp
        val koin = GlobalContext.get()
        val adManager = koin.get<AdManager>()
        assertSame(AdManager.getInstance(app), adManager)
        assertEquals(1, RemoteConfigDefaults.getFreeTrialCount(adManager))
        assertFalse(RemoteConfigDefaults.isShowSecondLaunchOnboarding(app))
        assertEquals("ENGLISH", koin.get<AppPreferences>().bookSelectedLanguageName)
        assertFalse(koin.get<PurchaseStore>().isAppThemeChecked())

        // single fails unless exactly one alarm is scheduled; its repeat interval must be one day.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // POST_NOTIFICATIONS is a runtime permission from Android 13, so it is granted before the
        // alarm fires.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        alarm.operation!!.send()
        // Idling the main looper runs the work posted when the alarm's PendingIntent is sent.
        shadowOf(Looper.getMainLooper()).idle()
        val reminder = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(adManager.getString("notif_title"), reminder.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun premiumNeedsAnActivePremiumAccessLevel() {
        val answers = mutableListOf<Boolean>()
        SubscriptionManager.checkPremiumStatus { answers += it }
        Adapty.profile = paidProfile(active = false)
        SubscriptionManager.checkPremiumStatus { answers += it }
        Adapty.profile = paidProfile()
        SubscriptionManager.checkPremiumStatus { answers += it }
        // The default profile and an inactive paid profile both answer false; only the active paid
        // profile answers true.
        assertEquals(listOf(false, false, true), answers)
    }
}
