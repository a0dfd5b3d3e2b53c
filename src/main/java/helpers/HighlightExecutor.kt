package helpers

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/**
 * Runs highlight work on the app's main thread; the highlights view model moves its database
 * work off it.
 */
class HighlightExecutor(context: Context) : Executor by ContextCompat.getMainExecutor(context)
