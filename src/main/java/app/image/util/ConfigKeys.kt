package app.image.util

import android.content.res.Configuration

/**
 * Cache-key parts taken from a [Configuration].
 */
object ConfigKeys {
    /** The night-mode bits: the same resource may differ between day and night. */
    fun key(configuration: Configuration): Int = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
