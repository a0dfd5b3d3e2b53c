/*
 * Wraps the Adapty SDK for purchases, restores, premium checks and the Play Store
 * subscription-management link, and feeds Adjust, Firebase and AdMost identifiers and attribution
 * into Adapty. Premium is decided only by the "premium" access level on the Adapty profile,
 * through isPremiumActive, which the purchase, restore and status paths all share. Results come
 * back asynchronously through ResultListener or PageConsumer callbacks. A successful purchase or
 * restore turns ads off through AdManager, but only while the device is online. activate calls
 * Adapty.activate, which the Adapty SDK requires before its other calls.
 */
package app.subscription

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.core.util.Consumer as PageConsumer
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import admost.sdk.base.AdMost
import events.AnonymousIdProvider
import uk.co.peldaria.booksummary.aistoryteller.R
import ads.AdManager
import tracking.LogHolder
import utils.ConnectivityUtils

/**
 * Holds no mutable state. Each public call starts an Adapty request and reports later through the
 * caller's callback.
 */
object  SubscriptionManager {

    /**
     * Turns the profile into a subscription-management link. It delivers null when the profile
     * fetch failed, when the device is offline, or when the profile has no subscriptions, so the
     * consumer is called once in every case.
     */
    private fun onManagementUriResult(
        context: Context,
        managementUri: PageConsumer<Uri?>,
        result: AdaptyResult<AdaptyProfile>
    ) {
        if (result is AdaptyResult.Success) {
            val info = result.value
            if (!ConnectivityUtils.isConnected(context)) {
                managementUri.accept(null)
                return
            }
            // Only the first product id is used, so when several subscriptions exist the map's
            // iteration order decides which one.
            val subscriptions = info.subscriptions
                .values
                .map { it.vendorProductId }

            subscriptions.firstOrNull()?.let {
                // Example: product id "pro_monthly" and package "com.x" give
                // ...?sku=pro_monthly&package=com.x. The package name comes from the application
                // context, so any Context works.
                val url = Uri.parse("https://play.google.com/store/account/subscriptions?sku=${it}&package=${context.applicationContext.packageName}")
                managementUri.accept(url)
            }?:managementUri.accept(null)
        } else {
            managementUri.accept(null)
        }
    }

    /**
     * Maps Adapty's purchase outcome onto the listener. A completed purchase counts as success
     * only when the returned profile has active premium; otherwise it reports onError(null).
     * Pending calls neither listener method.
     */
    private fun onPurchaseResult(
        context: Activity,
        pack: AdaptyPaywallProduct,
        tag: String,
        subscribeListener: ResultListener,
        adaptyResult: AdaptyResult<AdaptyPurchaseResult>
    ) {
        when (adaptyResult) {
            is AdaptyResult.Success -> {
                val result = adaptyResult.value
                when {
                    result == AdaptyPurchaseResult.Pending -> {
                        // Nothing to do while the purchase is pending
                    }
                    result is AdaptyPurchaseResult.Success -> {
                        if (isPremiumActive(result.profile)) {
                            // When offline, the listener is still told of success but AdManager is
                            // left unchanged.
                            if (ConnectivityUtils.isConnected(context)) {
                                AdManager.getInstance(context).setAdsEnabled(false)
                            }
                            Firebase.analytics.logEvent("subscribe_success", null)
                            trackPurchase(context, result, pack, tag)
                            subscribeListener.onSuccess()
                        } else {
                            subscribeListener.onError(null)
                        }
                    }
                    result == AdaptyPurchaseResult.UserCanceled -> {
                        subscribeListener.onError(null)
                        Firebase.analytics.logEvent("subscribe_user_cancelled", null)
                    }
                }
            }
            is AdaptyResult.Error -> {
                // Purchase errors pass no message to the listener, unlike restore, which forwards
                // Adapty's error message.
                subscribeListener.onError(null)
                Firebase.analytics.logEvent("subscribe_error", null)
            }
        }
    }

    /**
     * Purchase paths always call onError with null, while restore passes a message string.
     */
    interface ResultListener {
        fun onSuccess()
        fun onError(error: String?)
    }

    interface ProductCallback {
        fun onProducts(products: List<AdaptyPaywallProduct>?)
        fun onError(error: String?)
    }

    /**
     * The request event is logged before the purchase flow starts, so subscribe_request counts
     * attempts even if Adapty never calls back.
     */
    fun subscribe(context: Activity, pack: AdaptyPaywallProduct, subscribeListener: ResultListener, tag: String) {
        Firebase.analytics.logEvent("subscribe_request", null)
        Adapty.makePurchase(context, pack) {
            result-> onPurchaseResult(context, pack, tag, subscribeListener, result)
        }
    }

    fun fetchManagementUrl(context: Context, managementUri: PageConsumer<Uri?>) {
        Adapty.getProfile {
            result-> onManagementUriResult(context, managementUri, result)
        }
    }

    /**
     * Reduces any profile result to a Boolean: true only for a successful fetch with active
     * premium, while fetch errors read as false.
     */
    private class ProfileCallback(private val listener: PageConsumer<Boolean>) : ResultCallback<AdaptyProfile> {
        override fun onResult(result: AdaptyResult<AdaptyProfile>) {
            if (result is AdaptyResult.Success) {
                val profile = result.value
                if (isPremiumActive(profile)) {
                    listener.accept(true)
                } else {
                    listener.accept(false)
                }
            } else {
                listener.accept(false)
            }
        }
    }

    /**
     * Errors and missing premium both yield false, so callers cannot tell a failed lookup from a
     * user without premium.
     */
    fun checkPremiumStatus(runnable: PageConsumer<Boolean>) {
        Adapty.getProfile(ProfileCallback(runnable))
    }

    /**
     * Reports a purchase to AdMost for revenue tracking. It does nothing when offline, when
     * purchaseResult is null, or when AdManager's "stop_trackiap4adapty" flag is true.
     */
    fun trackPurchase(context: Context, purchaseResult: AdaptyPurchaseResult.Success?, product: AdaptyPaywallProduct, tag:String?) {
        if (ConnectivityUtils.isConnected(context)
            && purchaseResult != null
        ) {
            val skuDetails = product.price
            val isAdmostDisabled = AdManager.getInstance(context).getBoolean("stop_trackiap4adapty")
            if (isAdmostDisabled) return
            val valueMicros = skuDetails.amount.multiply(java.math.BigDecimal.valueOf(1_000_000)).toDouble()
            val currencyCode = skuDetails.currencyCode
            // tagArray is empty only when tag is null. In debuggable builds that throws, while
            // other builds send an empty tag array.
            val tagArray = if (tag!=null)arrayOf(tag) else arrayOf()
            if (tagArray.isEmpty()) {
                if (ConnectivityUtils.isDebuggable(context)) {
                    throw NullPointerException("requestAndLastPurchaseToAdmost : check your admost tag. it must not be empty or null")
                }
            }
            AdMost.getInstance()
                .trackIAP(
                    purchaseResult.purchase?.originalJson,
                    purchaseResult.purchase?.signature,
                    valueMicros,
                    currencyCode,
                    tagArray,
                    false
                )
        }
    }

    /**
     * A missing or inactive "premium" access level both read as false.
     */
    private fun isPremiumActive(profile: AdaptyProfile): Boolean {
        val premiumAccessLevel = profile.accessLevels["premium"]
        return premiumAccessLevel != null && premiumAccessLevel.isActive
    }

    /**
     * listener is optional; with null the restore still runs and logs analytics.
     */
    fun restore(activity: Activity, listener: ResultListener?) {
        Firebase.analytics.logEvent("restore_request", null)
        Adapty.restorePurchases { result ->
            onRestoreResult(activity, listener, result)
        }
    }

    private fun onRestoreResult(
        activity: Activity,
        listener: ResultListener?,
        result: AdaptyResult<AdaptyProfile>
    ) {
        when (result) {
            is AdaptyResult.Success -> {
                val profile = result.value
                val isPremium = isPremiumActive(profile)
                // A restore that succeeds without active premium is reported as an error using the
                // localized restore_error string.
                if (isPremium) {
                    if (ConnectivityUtils.isConnected(activity)) {
                        AdManager.getInstance(activity).setAdsEnabled(false)
                    }
                    listener?.onSuccess()
                } else {
                    listener?.onError(activity.getString(R.string.restore_error))
                }
                // restore_success is logged whenever the restore call succeeds, including the
                // branch without premium.
                Firebase.analytics.logEvent("restore_success", null)
            }
            is AdaptyResult.Error -> {
                listener?.onError(result.error.message)
                Firebase.analytics.logEvent("restore_error", null)
            }
        }
    }

    /**
     * Activates Adapty first, because the later setIntegrationIdentifier and updateAttribution
     * calls go through the activated SDK. It then configures and builds the LogHolder with the
     * Adjust token and passes the Adjust and Firebase identifiers to Adapty.
     */
    fun activate(
        app: Application,
        adaptySdkKey: String,
        stringResId: Int, // Expecting a string resource ID
        mainActivity: Class<*>,
        trackingEnabled: Boolean = true,
        adjustRevenueMap: HashMap<String, Any> = HashMap(),
        extra : String? = null,
        listener: OnAttributionChangedListener? = null
    ) {
        // stringResId resolves to the Adjust token that is handed to the holder.
        val adjustTokenString = app.getString(stringResId)
        val holder = LogHolder.Builder(app, mainActivity)
        Adapty.activate(app, com.adapty.models.AdaptyConfig.Builder(adaptySdkKey).build())
        Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)
        LogHolder.setLoggingEnabled(true)
        holder.setAdjustToken(adjustTokenString, extra)
        if (trackingEnabled) holder.enableTracking()
        // With an empty map, setAdjustRevenueMap is not called at all.
        if(adjustRevenueMap.isNotEmpty()) holder.setAdjustRevenueMap(adjustRevenueMap)
        // Attribution changes go to Adapty first and then to the caller's listener.
        holder.setOnAttributionChangedListener {
            onAttributionUpdate(listener, it)
        }
        holder.build()

        // The Adjust ID arrives in a callback, and setAdjustDeviceId ignores null.
        Adjust.getAdid {
            setAdjustDeviceId(it)
        }
        // The empty callback discards any error from this call.
        Adapty.setIntegrationIdentifier(
            "facebook_anonymous_id", AnonymousIdProvider.getAnonymousId(app)
        ) { error: AdaptyError? ->
        }
        // Pushes the current attribution once at startup; later changes arrive through the
        // holder's listener above.
        Adjust.getAttribution {
            updateAdaptyAttribution(it)
        }

        // The Firebase app instance ID is fetched as a Task. On success it goes to
        // FirebaseIdSetter, and on failure only a stack trace is printed.
        FirebaseAnalytics.getInstance(app).appInstanceId
            .addOnSuccessListener(FirebaseIdSetter)
            .addOnFailureListener { it.printStackTrace() }
    }

    /**
     * Adapty errors are only printed. The caller's listener is called right after the update is
     * issued, without waiting for Adapty's callback, and whatever its outcome.
     */
    private fun onAttributionUpdate(listener: OnAttributionChangedListener?, attribution: AdjustAttribution) {
        Adapty.updateAttribution(attribution,"adjust"){
            it?.printStackTrace()

        }
        listener?.onAttributionChanged(attribution)
    }

    /**
     * A named object used as the Task success listener, which skips a null ID.
     */
    private object FirebaseIdSetter : Function1<String?, Unit> {
        override fun invoke(it: String?) {
            setFirebaseId(it)
        }

        private fun setFirebaseId(firebaseId: String?) {
            if (firebaseId == null) return
            Adapty.setIntegrationIdentifier("firebase_app_instance_id", firebaseId) { adaptyError -> }
        }
    }
    private fun setAdjustDeviceId(adjustDeviceId: String?) {
        if (adjustDeviceId == null) return
        Adapty.setIntegrationIdentifier("adjust_device_id", adjustDeviceId) { error: AdaptyError? ->  }
    }

    /**
     * A null attribution is skipped, and Adapty errors are discarded.
     */
    private fun updateAdaptyAttribution(it: AdjustAttribution?) {
        it?:return
        Adapty.updateAttribution(it,"adjust"){ error: AdaptyError? ->
        }
    }
    /**
     * Maps currency codes to display symbols. Several codes share a symbol (SEK, NOK and DKK give
     * kr; JPY and CNY give ¥), some map to the code itself (CHF, OMR), and both "EUR" and "EURO"
     * give €. A code not in the map returns null from get.
     */
    private val currencySymbols = mapOf(
        "EUR" to "€",
        "EURO" to "€",
        "USD" to "$",
        "GBP" to "£",
        "JPY" to "¥",
        "CNY" to "¥",
        "INR" to "₹",
        "AUD" to "A$",
        "CAD" to "C$",
        "CHF" to "CHF",
        "SGD" to "S$",
        "HKD" to "HK$",
        "KRW" to "₩",
        "BRL" to "R$",
        "ZAR" to "R",
        "RUB" to "₽",
        "MXN" to "Mex$",
        "IDR" to "Rp",
        "TRY" to "₺",
        "THB" to "฿",
        "AED" to "د.إ",
        "SAR" to "﷼",
        "MYR" to "RM",
        "PHP" to "₱",
        "VND" to "₫",
        "NGN" to "₦",
        "PLN" to "zł",
        "SEK" to "kr",
        "NOK" to "kr",
        "DKK" to "kr",
        "HUF" to "Ft",
        "CZK" to "Kč",
        "ILS" to "₪",
        "ARS" to "AR$",
        "CLP" to "CLP$",
        "COP" to "COL$",
        "PEN" to "S/",
        "NZD" to "NZ$",
        "EGP" to "E£",
        "BDT" to "৳",
        "PKR" to "₨",
        "KWD" to "KD",
        "QAR" to "QR",
        "BHD" to "BD",
        "OMR" to "OMR",
        "LKR" to "Rs",
        "KES" to "KSh",
        "GHS" to "GH₵",
        "TWD" to "NT$",
        "UAH" to "₴",
        "RON" to "lei"
    )

}
