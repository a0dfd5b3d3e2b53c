package app.styles

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** The splash's styling: a tinted drawable and the app name in bold. */
object AppStyles {
    /** With mutate false the tint also reaches other users of the same drawable resource. */
    fun tintedDrawable(context: Context, drawableRes: Int, colorRes: Int, mutate: Boolean): Drawable {
        val drawable = ContextCompat.getDrawable(context, drawableRes)!!
        val wrapped = DrawableCompat.wrap(if (mutate) drawable.mutate() else drawable)
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes))
        return wrapped
    }

    fun styledText(context: Context, text: CharSequence): CharSequence =
        SpannableString(text).apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
