/*
 * Runs startup setup before the intro screen hands off. It applies a theme and starts loading
 * paywall products into BookApp.products through two chained asynchronous callbacks in the
 * companion. On first run it sets both the book and the translation language from the device
 * locale, then turns ads on or off from the premium status. getNextActivityClass chooses the next
 * screen from the onboarding flags and a remote config check, and it can set the second onboarding
 * flag while doing so. needToAskConsent returns false, and runWhenReady runs its task at once.
 */
package uk.co.peldaria.booksummary.aistoryteller.activity

import ads.AdManager
import android.app.Activity
import android.view.View
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import consent.ConsentHelper
import app.ui.intro.BaseIntroActivity
import java.util.Locale
import org.koin.android.ext.android.inject
import uk.co.peldaria.booksummary.aistoryteller.R.color as ColorIds
import app.subscription.SubscriptionManager
import uk.co.peldaria.booksummary.aistoryteller.BookApp
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity
import uk.co.peldaria.booksummary.aistoryteller.util.ActivityHelper
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import uk.co.peldaria.booksummary.aistoryteller.util.PurchaseStore
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults

class IntroActivity : BaseIntroActivity() {
    private val settings: AppPreferences by inject()
    private val purchaseStore: PurchaseStore by inject()
    private val adManager: AdManager by inject()

    override fun initAds() {
        // On the first run the system theme is applied and the check is recorded. Every later run
        // reuses the stored theme instead.
        if (!purchaseStore.isAppThemeChecked()) {
            purchaseStore.setAppThemeChecked(true)
            ActivityHelper.applySystemTheme(this)
        } else {
            ActivityHelper.applyStoredTheme(this)
        }
        // The fetch is asynchronous and its errors are dropped in the companion. If it fails,
        // BookApp.products keeps whatever value it already had.
        Adapty.getPaywall("Placement") { result -> onPaywallResult(result) }
        // This runs once, because the flag is set before the mapping. Locale.getDefault().language
        // gives a two-letter code, so a device set to "es" stores "SPANISH" for both settings. An
        // unlisted code such as "fr" falls through to "ENGLISH".
        if (!settings.isDeviceLangDetected) {
            settings.isDeviceLangDetected = true
            val deviceLang = Locale.getDefault().language
            when (deviceLang) {
                "ar" -> {
                    settings.bookSelectedLanguageName = "ARABIC"
                    settings.translateSelectedLanguageName = "ARABIC"
                }

                "es" -> {
                    settings.bookSelectedLanguageName = "SPANISH"
                    settings.translateSelectedLanguageName = "SPANISH"
                }

                "pt" -> {
                    settings.bookSelectedLanguageName = "PORTUGUESE"
                    settings.translateSelectedLanguageName = "PORTUGUESE"
                }

                else -> {
                    settings.bookSelectedLanguageName = "ENGLISH"
                    settings.translateSelectedLanguageName = "ENGLISH"
                }
            }
        }
        // A null status leaves the ad setting untouched. True turns ads off and false turns them
        // on.
        SubscriptionManager.checkPremiumStatus { applyAdsState(this, it) }
    }

    private fun applyAdsState(activity: IntroActivity, isPurchased: Boolean?) {
        // This goes through AdManager.getInstance rather than the injected adManager field.
        isPurchased?.let { AdManager.getInstance(activity).setAdsEnabled(!it) }
    }

    override fun getIntroParams(): BaseIntroActivity.IntroParams = BaseIntroActivity.IntroParams(
        bg = ColorIds.introBackground,
        isDark = false,
        textAppNameColor = null,
    )

    /**
     * On first launch, isOnboardingShowed is false, so the next screen is Onboarding3Activity. On
     * later launches it is OnBoarding2Activity when remote config asks for it. Otherwise it is
     * MainActivity, and the second onboarding is marked as shown before returning.
     */
    override fun getNextActivityClass(): Class<out Activity?> {
        return if (settings.isOnboardingShowed) {
            if (RemoteConfigDefaults.isShowSecondLaunchOnboarding(this)) {
                OnBoarding2Activity::class.java
            } else {
                settings.isSecondOnboardingShowed = true
                MainActivity::class.java
            }
        } else {
            Onboarding3Activity::class.java
        }
    }

    override fun needToAskConsent() = false

    override fun prepareConsent() {
        ConsentHelper.prepare(this, "app_id")
    }

    override fun createIntroView(): View {
        return super.createIntroView()
    }

    override fun createIntroPages(): Nothing? = null

    override fun runWhenReady(runnable: Runnable) {
        runnable.run()
    }

    companion object {
        /**
         * An error result is ignored, so no product request is made.
         */
        private fun onPaywallResult(it: AdaptyResult<AdaptyPaywall>) {
            when (it) {
                is AdaptyResult.Success -> {
                    Adapty.getPaywallProducts(it.value) { result -> onProductsLoaded(result) }
                }

                is AdaptyResult.Error -> {
                }
            }
        }

        private fun onProductsLoaded(productResult: AdaptyResult<List<AdaptyPaywallProduct>>) {
            when (productResult) {
                is AdaptyResult.Success -> {
                    // This static field is shared across the app and is replaced on every
                    // successful load.
                    BookApp.products = productResult.value
                }

                is AdaptyResult.Error -> {}
            }

        }
    }
}
