/*
 * Base intro screen whose subclasses supply IntroParams: a background resource, a dark flag and an
 * optional title color. onCreate loads the background with Glide, sets the app icon and styled
 * name, and recolors views when dark. binding is lateinit and assigned only in createIntroView, so
 * that method must have run before onCreate's code after super.onCreate reads it.
 */
package app.ui.intro

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.branding.AppBranding
import app.insets.EdgeToEdge
import app.intro.IntroActivity
import app.introbinding.ActivityIntroBinding
import app.notifications.NotificationPrompt
import uk.co.peldaria.booksummary.aistoryteller.R.color as IntroColors
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as IntroDrawables
import app.styles.AppStyles
import com.bumptech.glide.Glide

abstract class BaseIntroActivity : IntroActivity() {

    abstract fun getIntroParams(): IntroParams

    private lateinit var binding: ActivityIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val icon = AppBranding.icon(this)

        val bgImage = Glide.with(this)
            .load(getIntroParams().bg)

        bgImage.into(binding.bgImage)

        binding.textAppName.isSelected = true

        binding.appIcon.setImageDrawable(icon)

        updateTitleColor()

        if (getIntroParams().isDark) {
            // Set text and progress bar color to accent
            val accent = ContextCompat.getColor(this, IntroColors.ACCENT)
            binding.loadingText.setTextColor(accent)
            val progressDrawable = binding.progressBar.indeterminateDrawable
            if (progressDrawable != null) {
                // DrawableCompat.wrap may return a different instance, so the tinted wrapper is
                // set back on the progress bar; tinting alone would not reach the view.
                val wrapped = DrawableCompat.wrap(progressDrawable)
                DrawableCompat.setTint(wrapped, accent)
                binding.progressBar.indeterminateDrawable = wrapped
            }
            val appNameDrawable = AppStyles.tintedDrawable(this, IntroDrawables.LOGO, IntroColors.ACCENT, false)
            binding.icon.setImageDrawable(appNameDrawable)

        }

        val styledName = AppStyles.styledText(this, AppBranding.name(this))
        fitTextSize(binding.textAppName, styledName.toString())
        binding.textAppName.text = styledName
    }

    private fun updateTitleColor() {
        val color = ContextCompat.getColor(
            this,
            getIntroParams().textAppNameColor ?: if (getIntroParams().isDark) {
                IntroColors.ACCENT
            } else {
                android.R.color.white
            }
        )
        binding.textAppName.setTextColor(color)
    }


    data class IntroParams(val bg: Int, val isDark: Boolean, val textAppNameColor: Int?)

    private fun fitTextSize(textView: TextView, text: String) {
        val maxWidth = 195f // px
        val minSize = 20f
        val maxSize = 30f
        var size = maxSize
        val paint = Paint()
        paint.textSize = size
        /**
         * Steps the size down by 1 from 30 until the text measures within 195 pixels. Text
         * measuring 250 at size 30 comes to about 200 at 24 and 192 at 23, so it stops at 23. If
         * nothing fits, the loop exits at 19 and coerceAtLeast raises it back to 20.
         */
        while (paint.measureText(text) > maxWidth && size >= minSize) {
            size -= 1f
            paint.textSize = size
        }
       textView.textSize = size.coerceAtLeast(minSize)
    }

    override fun initViews() {
        EdgeToEdge.DEFAULT.inset(
            this@BaseIntroActivity,
            4f).show()
    }

    override fun requestConsent(
        act: IntroActivity,
        runnable: Runnable,
    ) {
        NotificationPrompt.askNotificationPermission(
            act,
            runnable,
        )
    }

    override fun createIntroView(): View {
        binding = ActivityIntroBinding.inflate(layoutInflater)
        // A non-null rootView from the superclass becomes the content view in place of the
        // inflated root, though binding is still inflated and assigned.
        val root: View = rootView ?: binding.root
        setContentView(root)
        return root
    }
}
