package uk.co.peldaria.booksummary.aistoryteller.data

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.junit.Assert.fail
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.network.ApiClient
import com.adapty.models.AdaptyProfile
import kotlinx.coroutines.runBlocking
import stubserver.StandInServer
import uk.co.peldaria.booksummary.aistoryteller.data.local.AppRoomDatabase
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences

/** The stand-in server, started once in-process on a free port, with the app's setting pointed at it. */
object StandIn {
    val baseUrl: String by lazy {
        val server = StandInServer.start(0)
        "http://localhost:${server.port()}/".also { System.setProperty("api.base.url", it) }
    }
}

/** Runs the main looper, its clock going on with real time, until the condition holds. */
fun waitFor(condition: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        if (condition()) return
        Thread.sleep(25)
    }
    fail("timed out")
}

fun <T> LiveData<T>.await(until: (T) -> Boolean): T {
    var last: T? = null
    val observer = Observer<T> { last = it }
    observeForever(observer)
    try {
        waitFor { last?.let(until) == true }
        return last!!
    } finally {
        removeObserver(observer)
    }
}

/**
 * A later run: the stand-in's catalogue is in the book table, as the first run's onboarding left it,
 * and notifications are allowed (otherwise Home leaves for the permission flow).
 */
fun laterRun(app: Application) {
    StandIn.baseUrl
    runBlocking { AppRoomDatabase.getDatabase(app).getBookDao().insertAll((0..2).flatMap { ApiClient.service.getBooks(it) }) }
    AppPreferences(app).isOnboardingShowed = true
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
}

/** Test-only: the billing stand-in's profile of a user who bought the yearly plan, premium while active. */
fun paidProfile(active: Boolean = true) = AdaptyProfile(
    null,
    mapOf("premium" to AdaptyProfile.AccessLevel(active, "2025-01-15T09:30:00.000Z", "2026-01-15T09:30:00.000Z", true)),
    mapOf("premium_yearly" to AdaptyProfile.Subscription("premium_yearly"))
)

/**
 * Ends a test's app: stops Koin and empties AppCompat's list of live activities. The test's
 * activities are never destroyed, so without this a night-mode switch in a later test (the splash,
 * a theme button) would recreate them there, in an app that is gone.
 */
fun stopApp() {
    stopKoin()
    val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
    (delegates.get(null) as MutableCollection<*>).clear()
}
