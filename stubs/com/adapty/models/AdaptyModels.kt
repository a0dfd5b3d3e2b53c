// Stand-in for the Adapty SDK's models (io.adapty:android-sdk, not served here): only the members
// the app reads.
package com.adapty.models

import java.math.BigDecimal

class AdaptyConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AdaptyConfig(apiKey)
    }
}

class AdaptyPaywall(val placementId: String)

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val price: Price,
    val subscriptionDetails: AdaptyProductSubscriptionDetails?
) {
    class Price(val amount: BigDecimal, val currencyCode: String, val currencySymbol: String)
}

class AdaptyProductSubscriptionDetails(val basePlanId: String, val offerId: String?)

data class AdaptyProfile(
    val customerUserId: String?,
    val accessLevels: Map<String, AccessLevel>,
    val subscriptions: Map<String, Subscription>
) {
    /** The store's dates are ISO 8601 texts; expiresAt is when the access ends or renews. */
    class AccessLevel(val isActive: Boolean, val activatedAt: String, val expiresAt: String?, val willRenew: Boolean)

    class Subscription(val vendorProductId: String)
}

sealed class AdaptyPurchaseResult {
    class Success(val profile: AdaptyProfile, val purchase: Purchase?) : AdaptyPurchaseResult()
    object UserCanceled : AdaptyPurchaseResult()
    object Pending : AdaptyPurchaseResult()

    /** The store's receipt of a purchase. */
    class Purchase(val originalJson: String, val signature: String)
}
