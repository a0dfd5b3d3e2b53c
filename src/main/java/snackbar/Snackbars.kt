package snackbar

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import uk.co.peldaria.booksummary.aistoryteller.R

/** Snackbars that tell a done action from a failed one by their colour. */
object Snackbars {
    fun success(view: View, text: String, duration: Int): Snackbar = make(view, text, duration, R.color.snackbar_success)

    fun error(view: View, text: String, duration: Int): Snackbar = make(view, text, duration, R.color.snackbar_error)

    private fun make(view: View, text: String, duration: Int, color: Int) = Snackbar.make(view, text, duration)
        .setBackgroundTint(ContextCompat.getColor(view.context, color))
}
