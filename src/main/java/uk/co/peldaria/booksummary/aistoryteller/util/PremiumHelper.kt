/*
 * Links the Adapty profile to a per-install ID and pushes the premium flag to the UI. fetchProfile
 * gets the profile; when its customer user ID is null or blank, a code from CodeGenerator is
 * stored in AppPreferences once and then sent to Adapty.identify, whose result is only logged. A
 * failed profile fetch does nothing. applyPremium copies AdManager's premium state into
 * PlaybackStateViewModel.
 */
package uk.co.peldaria.booksummary.aistoryteller.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import app.viewmodel.PlaybackStateViewModel
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.getViewModel
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity

object PremiumHelper {

    private fun identifyIfNoCustomerId(activity: AppCompatActivity, result: AdaptyResult<*>) {
        if (result is AdaptyResult.Success) {
            // The cast only runs after the success check above.
            val profile = result.value as AdaptyProfile // AdaptyResult.Success only
            val customerUserId = profile.customerUserId

            if (customerUserId.isNullOrBlank()) {
                // Launched on the activity's lifecycle scope, so it is skipped if the activity is
                // destroyed before it runs.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    val appPreferences = AppPreferences(activity)
                    // The stored ID is kept once set, so each later identify call sends the same
                    // value.
                    if (appPreferences.xDeviceIdForUser.isEmpty()) {
                        appPreferences.xDeviceIdForUser = CodeGenerator.generateCode()
                    }

                    Adapty.identify(customerUserId = appPreferences.xDeviceIdForUser) { error ->
                        logIdentifyResult(appPreferences, error)
                    }
                }
            }
        }
    }

    /**
     * Only a non-null error message is logged as an error; otherwise the stored ID is logged as
     * info.
     */
    private fun logIdentifyResult(s: AppPreferences, error: AdaptyError?) {
        val message = error?.message
        if (message != null) {
            AppLogger.error(message, "Adapty_")
        }
        else {
            AppLogger.info("setting id is successful : ${s.xDeviceIdForUser}", "Adapty_")
        }
    }

    fun fetchProfile(activity: AppCompatActivity) {
        Adapty.getProfile { result ->
            identifyIfNoCustomerId(activity, result)
        }
    }

    /**
     * After a purchase or restore: the screens that watch the premium state (Home's upgrade banner)
     * read it again. The state itself is what the billing check set in AdManager.
     */
    fun applyPremium(activity: MainActivity) {
        activity.getViewModel<PlaybackStateViewModel>().setPremiumStatus(AdManager.getInstance(activity).isPremium())
    }
}
