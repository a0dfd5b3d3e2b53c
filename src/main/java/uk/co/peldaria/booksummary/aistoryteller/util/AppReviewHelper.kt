/*
 * Helpers called from an Activity for clipboard copies, Coil image loading into an ImageView, the
 * Play in-app review card and a short haptic tick. They share no state apart from a cached
 * Vibrator, which the first vibrate call fills in.
 */
package uk.co.peldaria.booksummary.aistoryteller.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.ImageView
import android.widget.Toast
import com.google.android.play.core.review.ReviewManagerFactory
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

object AppReviewHelper {
    /**
     * Taken from the first context given to vibrate and reused after that; if the service is not a
     * Vibrator it stays null, and the next call tries again.
     */
    private var vibrator: Vibrator? = null

    fun copyToClipboard(activity: Activity, curString: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Encrypted Data", curString)
        Toast.makeText(activity, Strings.COPIED_MESSAGE, Toast.LENGTH_SHORT).show()
        clipboard.setPrimaryClip(clip)
    }

    fun copyAndVerify(activity: Activity, curString: String, callback: (isVerified: Boolean) -> Unit) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Encrypted Data", curString)
        clipboard.setPrimaryClip(clip)

        // Verify by checking the clipboard content
        val clipText = clipboard.primaryClip?.getItemAt(0)?.text
        // The first clip item is read back and compared with the input; a missing clip or item
        // gives null, so the callback gets false.
        val isVerified = clipText == curString
        callback(isVerified)
    }

    /**
     * Declared inside the object, so callers need AppReviewHelper in scope to use it on an
     * ImageView. The request is queued and runs asynchronously; the same shimmer factory supplies
     * the error drawable, so a failed load keeps showing a shimmer.
     */
    fun ImageView.loadImage(url: String) {
        val imageLoader = context.imageLoader

        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .crossfade(true)
            .size(200)
            .transformations(RoundedCornersTransformation(16F))
            .placeholder(ShimmerFactory.createShimmerDrawable())  // Shimmer placeholder
            .error(ShimmerFactory.createShimmerDrawable())
            .build()

        imageLoader.enqueue(request)
    }

    /** Asks Play for its in-app review card; when Play has none to show, nothing happens. */
    fun requestReviewFlow(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        // A failed request is ignored, so the user sees nothing.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) manager.launchReviewFlow(activity, request.result)
        }
    }

    fun vibrate(context: Context) {
        if (vibrator == null) {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        // Runs only on devices that report a vibrator: API 26 and up get a 10 ms one-shot at
        // default amplitude, and older versions use the deprecated 100 ms call.
        vibrator?.takeIf { it.hasVibrator() }?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrate(
                    VibrationEffect.createOneShot(
                        10L, // Duration in milliseconds
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                vibrate(100)
            }
        }
    }
}
