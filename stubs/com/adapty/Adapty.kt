// Stand-in for the Adapty billing SDK (io.adapty:android-sdk, not served here): only the members the
// app calls. There is no store behind it, so it answers unpaid: its paywall offers the plans below,
// the profile has no "premium" access level, and every purchase fails.
package com.adapty

import android.app.Activity
import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProductSubscriptionDetails
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import java.math.BigDecimal

object Adapty {

    /** The user's profile as the store knows it; only tests may give it an access level. */
    var profile = AdaptyProfile(null, emptyMap(), emptyMap())

    fun activate(context: Context, config: AdaptyConfig) {}

    fun setLogLevel(level: AdaptyLogLevel) {}

    fun getPaywall(placementId: String, callback: ResultCallback<AdaptyPaywall>) =
        callback.onResult(AdaptyResult.Success(AdaptyPaywall(placementId)))

    /** The store's plans: three subscriptions, each on its base plan, and the yearly one's free-trial offer. */
    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) =
        callback.onResult(AdaptyResult.Success(listOf(
            plan("premium_yearly", "39.99", "yearly", null),
            plan("premium_monthly", "9.99", "monthly", null),
            plan("premium_weekly", "4.99", "weekly", null),
            plan("premium_yearly", "39.99", "yearly-trial", "yearly-trial-offer")
        )))

    private fun plan(id: String, price: String, basePlanId: String, offerId: String?) =
        AdaptyPaywallProduct(id, AdaptyPaywallProduct.Price(BigDecimal(price), "USD", "$"), AdaptyProductSubscriptionDetails(basePlanId, offerId))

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
