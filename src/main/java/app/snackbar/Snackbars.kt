package app.snackbar

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Snackbars of the app: a plain one, one on green for a done action and one on red for a failure. */
object Snackbars {
    fun make(view: View, text: String, duration: Int): Snackbar = Snackbar.make(view, text, duration)

    fun success(view: View, text: String, duration: Int): Snackbar =
        make(view, text, duration).setBackgroundTint(Color.rgb(0x2E, 0x7D, 0x32)).setTextColor(Color.WHITE)

    fun makeError(view: View, text: String, duration: Int): Snackbar =
        make(view, text, duration).setBackgroundTint(Color.rgb(0xB0, 0x20, 0x20)).setTextColor(Color.WHITE)
}
