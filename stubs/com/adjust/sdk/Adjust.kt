// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android, not served here): only the
// members the app calls. No attribution server is reached, so there is no device id and no
// attribution.
package com.adjust.sdk

object Adjust {
    fun getAdid(callback: (String?) -> Unit) = callback(null)

    fun getAttribution(callback: (AdjustAttribution?) -> Unit) = callback(null)
}

class AdjustAttribution

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution)
}
