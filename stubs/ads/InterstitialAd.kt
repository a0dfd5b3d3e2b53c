// Stand-in for the interstitial ad of AdMost (the ads SDK, not served here): no ad is ever loaded,
// so there is nothing to suppress.
package ads

class InterstitialAd private constructor() {

    companion object {
        @JvmStatic
        fun setSuppressed(suppressed: Boolean) {}
    }
}
