package app.insets

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Lays an activity out behind the system bars; its content is padded by the bars' insets plus a
 * margin in dp.
 */
class EdgeToEdge private constructor() {

    fun inset(activity: ComponentActivity, marginDp: Float) = Inset(activity, marginDp)

    class Inset(private val activity: ComponentActivity, private val marginDp: Float) {
        fun show() {
            activity.enableEdgeToEdge()
            val margin = (marginDp * activity.resources.displayMetrics.density).toInt()
            ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById<View>(android.R.id.content)) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left + margin, bars.top + margin, bars.right + margin, bars.bottom + margin)
                insets
            }
        }
    }

    companion object {
        val DEFAULT = EdgeToEdge()
    }
}
