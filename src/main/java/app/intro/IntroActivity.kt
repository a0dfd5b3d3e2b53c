package app.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * The splash. It shows the intro view and prepares the ads, then runs the consent step; once that
 * has answered and runWhenReady lets it go on, it opens getNextActivityClass() and finishes.
 */
abstract class IntroActivity : AppCompatActivity() {

    /** The view createIntroView showed, or null before it has run. */
    var rootView: View? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = createIntroView()
        initViews()
        initAds()
        if (needToAskConsent()) {
            prepareConsent()
        }
        requestConsent(this, Runnable { runWhenReady(Runnable { openNext() }) })
    }

    private fun openNext() {
        startActivity(Intent(this, getNextActivityClass()))
        finish()
    }

    abstract fun createIntroView(): View?

    open fun initViews() {}

    abstract fun initAds()

    abstract fun requestConsent(act: IntroActivity, runnable: Runnable)

    abstract fun needToAskConsent(): Boolean

    abstract fun prepareConsent()

    abstract fun createIntroPages(): List<View>?

    abstract fun runWhenReady(runnable: Runnable)

    abstract fun getNextActivityClass(): Class<out Activity?>
}
