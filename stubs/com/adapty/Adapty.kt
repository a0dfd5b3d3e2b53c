// Stand-in for the Adapty billing SDK (io.adapty:android-sdk, not served here): only the members the
// app calls. There is no store behind it, so it answers unpaid: a paywall without products, a
// profile without the "premium" access level, and every purchase fails.
package com.adapty

import android.app.Activity
import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback

object Adapty {

    /** The user's profile as the store knows it; only tests may give it an access level. */
    var profile = AdaptyProfile(null, emptyMap(), emptyMap())

    fun activate(context: Context, config: AdaptyConfig) {}

    fun setLogLevel(level: AdaptyLogLevel) {}

    fun getPaywall(placementId: String, callback: ResultCallback<AdaptyPaywall>) =
        callback.onResult(AdaptyResult.Success(AdaptyPaywall(placementId)))

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) =
        callback.onResult(AdaptyResult.Success(emptyList()))

    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: ResultCallback<AdaptyPurchaseResult>) =
        callback.onResult(AdaptyResult.Error(AdaptyError("Billing is not available")))

    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) = callback.onResult(AdaptyResult.Success(profile))

    fun getProfile(callback: ResultCallback<AdaptyProfile>) = callback.onResult(AdaptyResult.Success(profile))

    fun identify(customerUserId: String, callback: ErrorCallback) {
        profile = profile.copy(customerUserId = customerUserId)
        callback.onResult(null)
    }

    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) = callback.onResult(null)

    fun updateAttribution(attribution: Any, source: String, callback: ErrorCallback) = callback.onResult(null)
}
