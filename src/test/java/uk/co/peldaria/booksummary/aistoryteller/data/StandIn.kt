package uk.co.peldaria.booksummary.aistoryteller.data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubserver.StandInServer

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
