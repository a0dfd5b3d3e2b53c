// Stand-in for the AdMost ads SDK (admost.sdk, not served here): only the purchase report the app
// makes, which goes to the log.
package admost.sdk.base

import android.util.Log

class AdMost private constructor() {

    fun trackIAP(originalJson: String?, signature: String?, priceMicros: Double, currency: String, tags: Array<String>, isSandbox: Boolean) {
        Log.i("AdMost", "trackIAP $priceMicros $currency ${tags.joinToString()}")
    }

    companion object {
        private val instance = AdMost()

        @JvmStatic
        fun getInstance() = instance
    }
}
