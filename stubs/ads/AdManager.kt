// Stand-in for the ads and remote-config helper of the third-party core library (AdMost ads and
// Firebase Remote Config, not served here): it shows no ad, and each value is the default it was
// given, as no remote config is fetched. Premium is what the billing check last set through
// setAdsEnabled.
package ads

import android.content.Context

class AdManager private constructor() {

    private var defaults: Map<String, Any> = emptyMap()
    private var adsEnabled = true
    private var shouldShowPaywall = false

    fun setDefaults(defaults: Map<String, Any>) {
        this.defaults = defaults
    }

    fun getBoolean(key: String): Boolean = defaults[key] as? Boolean ?: false

    fun getInt(key: String): Int = (defaults[key] as? Number)?.toInt() ?: 0

    fun getString(key: String): String = defaults[key]?.toString() ?: ""

    fun isFeatureEnabled(key: String): Boolean = getBoolean(key)

    fun setAdsEnabled(enabled: Boolean) {
        adsEnabled = enabled
    }

    fun isAdsEnabled(): Boolean = adsEnabled

    fun isPremium(): Boolean = !adsEnabled

    fun isFreeUser(): Boolean = !isPremium()

    fun isTrialLimitEnabled(): Boolean = !isPremium()

    fun setShouldShowPaywall(show: Boolean) {
        shouldShowPaywall = show
    }

    fun isShouldShowPaywall(): Boolean = shouldShowPaywall

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(context: Context): AdManager = instance
    }
}
