package app.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * A spinner over the screen while a story or an image is on its way. No ad is shown while it
 * waits, as the ads SDK stand-in loads none.
 */
class LoadingAdDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun showLoading() {
        if (!isShowing) show()
    }
}
