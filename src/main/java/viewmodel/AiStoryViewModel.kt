package viewmodel

import android.content.Context

/**
 * Runs a story action after an interstitial ad. The ads SDK stand-in has no ad to show, so the
 * action runs at once.
 */
class AiStoryViewModel(context: Context) {
    fun runAfterAd(action: () -> Unit) = action()
}
