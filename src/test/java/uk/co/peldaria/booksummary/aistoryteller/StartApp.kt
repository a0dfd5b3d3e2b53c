package uk.co.peldaria.booksummary.aistoryteller

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.binding.OnboardingPageBinding
import app.onboarding.BaseFragment
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uk.co.peldaria.booksummary.aistoryteller.activity.OnBoarding2Activity
import uk.co.peldaria.booksummary.aistoryteller.data.StandIn
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity
import uk.co.peldaria.booksummary.aistoryteller.data.stopApp

/**
 * The start command (README): runs the app from its launcher with the stand-in server, walks each
 * onboarding page with its next button, and saves every screen the app opens, each activity and
 * each navigation destination, as target/screens/NN-name.png and NN-name.txt (the view tree with
 * its texts). Left out of the normal test run; `mvn -B test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {

    private val app = RuntimeEnvironment.getApplication()
    private val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var count = 0

    @After
    fun tearDown() {
        stopApp()
    }

    @Test
    fun start() {
        StandIn.baseUrl
        // The user allows notifications when the splash asks.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle(1500)
            when (activity) {
                is Onboarding3Activity -> walk(activity) { activity.nextButton!!.takeIf { it.visibility == View.VISIBLE } }
                is OnBoarding2Activity -> walk(activity) { (page(activity).viewBinding as OnboardingPageBinding).labelTwo }
                else -> {
                    save(activity, type.simpleName)
                    (activity as? FragmentActivity)?.let(::saveDestinations)
                }
            }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /** Saves each page, then presses next (waiting while the page hides it) until the activity ends. */
    private fun walk(activity: FragmentActivity, next: () -> View?) {
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        while (!activity.isFinishing) {
            save(activity, "${activity.javaClass.simpleName}-page${pager.currentItem + 1}")
            var button = next()
            while (button == null) {
                settle(500)
                button = next()
            }
            button.performClick()
            settle(1000)
        }
    }

    private fun page(activity: FragmentActivity): BaseFragment {
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        return activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}") as BaseFragment
    }

    /** With a NavHostFragment, every destination it shows is saved as well. */
    private fun saveDestinations(activity: FragmentActivity) {
        fun hosts(fragments: List<Fragment>): List<NavHostFragment> =
            fragments.filterIsInstance<NavHostFragment>() + fragments.flatMap { hosts(it.childFragmentManager.fragments) }
        hosts(activity.supportFragmentManager.fragments).forEach { host ->
            host.navController.addOnDestinationChangedListener { _, destination, _ ->
                save(activity, "destination-${destination.label ?: destination.id}")
            }
        }
    }

    /** Runs the main looper along real time, so that network answers and images arrive. */
    private fun settle(millis: Long) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
    }

    private fun save(activity: Activity, name: String) {
        val file = "%02d-%s".format(++count, name)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$file.txt").writeText(buildString { dump(root, 0) })
        println("saved target/screens/$file.png")
    }

    private fun StringBuilder.dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) runCatching { append(" #").append(view.resources.getResourceEntryName(view.id)) }
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}
