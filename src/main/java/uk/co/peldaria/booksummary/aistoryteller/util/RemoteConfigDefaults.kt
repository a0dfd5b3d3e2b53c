/*
 * Lists the default values for the remote config flags, keyed by flag name. Small readers fetch
 * single flags through AdManager's getInt and getBoolean, using the same key strings as the map.
 * Each reader except one takes an AdManager instance from the caller.
 */
package uk.co.peldaria.booksummary.aistoryteller.util

import android.content.Context
import ads.AdManager

object RemoteConfigDefaults {

    /**
     * A new map is built on each call. Its values mix Boolean, Int and String, hence Map<String,
     * Any>.
     */
    fun getDefaults(): Map<String, Any> {
        return mapOf(
            "app_id" to "YOUR_APP_ID",
            "app_updated" to false,
            "free_trial_count" to 1,
            "onboarding_enabled" to true,
            "show_first_paywall" to false,
            "premium_page_enabled" to true,
            "romantic_enabled" to false,
            "is_other_languages_enabled" to true,
            "is_generate_image_enabled" to true,
            "notif_days" to 1,
            "notif_enabled" to true,
            "notif_title" to "\uD83D\uDCAA You’re doing great! Keep reading! \uD83C\uDF1F",
            "notif_desc" to "Every summary brings you closer to your goals!\"🎯",
            "FREE_TRIAL_DAYS" to 3,
            "clarity_sdk_key" to "YOUR_CLARITY_PROJECT_ID",
            "show_second_launch_onboarding" to false,
            "show_notif_permission_dialog" to false
        )
    }

    fun getFreeTrialCount(byeLabHelper: AdManager): Int =
        byeLabHelper.getInt("free_trial_count").toInt()


    fun isGenerateImageEnabled(byeLabHelper: AdManager): Boolean = byeLabHelper.getBoolean("is_generate_image_enabled")


    fun isOtherLanguagesEnabled(byeLabHelper: AdManager): Boolean = byeLabHelper.getBoolean("is_other_languages_enabled")

    fun isPremiumPageEnabled(byeLabHelper: AdManager): Boolean = byeLabHelper.getBoolean("premium_page_enabled")

    fun isRomanticEnabled(byeLabHelper: AdManager): Boolean = byeLabHelper.getBoolean("romantic_enabled")

    /**
     * This reader looks up AdManager through getInstance from a Context instead of taking an
     * instance.
     */
    fun isShowSecondLaunchOnboarding(context: Context): Boolean = AdManager.getInstance(context).getBoolean("show_second_launch_onboarding")

    fun isShowNotifPermissionDialog(byeLabHelper: AdManager): Boolean = byeLabHelper.getBoolean("show_notif_permission_dialog")

}
