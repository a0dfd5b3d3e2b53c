/*
 * Runs the settings screen. onViewCreated binds the layout, routes the row clicks to onClick, and
 * sets the first visibility of each row from xDelegate and RemoteConfigDefaults. onClick then
 * dispatches on the view id. Two observers keep visibility current afterwards: permission
 * responses from NotificationPrompt drive the ad row, and each emission of ocViewModel.isFavourite
 * recomputes the premium banner and subscription row. Navigation to About and Subscription goes
 * through runIfDestinationMatches with settings_fragment, so it only runs when that destination
 * matches. The notification switch reads and writes a flag held by
 * NotificationPermissionManager.PermissionHelper.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.settings

import app.feedback.FeedbackDialog
import notification.NotificationPermissionManager
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper as ReviewHelper
import share.ShareHelper
import app.bookmenu.BookMenuFragment
import app.binding.SettingsBinding
import app.notifications.NotificationPrompt
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.util.ActivityHelper
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults

/**
 * Settings screen.
 */
class SettingsFragment : BookMenuFragment(Layouts.fragment_settings), View.OnClickListener {

    private lateinit var binding: SettingsBinding
    /**
     * The subscription row is the reverse of the premium banner: it shows only for premium users.
     */
    private fun setupSubscriptionRow() {
        val subscribe = binding.textMySubscription

        subscribe.visibility =
            if (xDelegate.isPremium()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        subscribe.setOnClickListener { openSubscriptionPage(it) }
    }


    private fun openSubscriptionPage(view: View) {
        // Any throwable from the guarded navigation is printed and swallowed, so a failed
        // navigation leaves the user on Settings instead of crashing.
        try {
            runIfDestinationMatches(ResourceIds.settings_fragment) {
                navigateToSubscription()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    private fun navigateToSubscription() {
        // Navigates by destination id, not by an action id like the About row uses.
        findNavController().navigate(ResourceIds.subscription_fragment)
    }

    private fun navigateToAbout() {
        findNavController().navigate(ResourceIds.action_settings_to_about)
    }

    private fun askNotificationPermission(view: View) {
        // updateAdVisibility is registered with NotificationPrompt.observePermissionResponse in
        // onViewCreated, so the ad row's visibility follows the responses reported there.
        NotificationPrompt.askPostNotificationPermission(activity as MainActivity, true)
    }

    /**
     * The ad row, which asks for the notification permission, shows while that permission is
     * missing and ads are enabled.
     */
    private fun updateAdVisibility(isGranted: Boolean) {
        // For example, isGranted false with ads enabled gives VISIBLE; isGranted true gives GONE
        // whatever the ads setting is.
        binding.textAd.visibility = if (!isGranted && xDelegate.isAdsEnabled()) View.VISIBLE else View.GONE
    }

    private fun onToggleChanged(activity: FragmentActivity, button: CompoundButton, enabled: Boolean) {
        // Stores the switch position; onViewCreated reads it back through isEnabled to place the
        // switch the next time the view is built.
        NotificationPermissionManager.PermissionHelper.setEnabled(activity, enabled)
    }

    /**
     * Both rows are recomputed from xDelegate and RemoteConfigDefaults on each emission, not from
     * the emitted value.
     */
    private fun updatePremiumVisibility(value: Boolean?) {
        binding.premiumBanner.root.visibility =
            if (!xDelegate.isPremium() && RemoteConfigDefaults.isPremiumPageEnabled(xDelegate)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.textMySubscription.visibility = if (xDelegate.isPremium()) View.VISIBLE else View.GONE
    }

    /** Called after the view is created */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before binding so the base fragment's setup is done before this screen's views
        // are wired.
        super.onViewCreated(view, savedInstanceState)
        // bind layout views
        binding = SettingsBinding.bind(view)

        // set click listeners
        binding.backButton.setOnClickListener(this)
        // Each of these rows is handled in onClick by its view id; a row without a listener here
        // never reaches onClick.
        binding.premiumBanner.root.setOnClickListener(this)
        binding.textLanguage.setOnClickListener(this)
        binding.textAbout.setOnClickListener(this)
        binding.textAd.setOnClickListener(this)
        binding.textPrivacy.setOnClickListener(this)
        binding.textTerms.setOnClickListener(this)
        binding.textContact.setOnClickListener(this)
        binding.premiumBanner.imagePremium.setOnClickListener(this)
        binding.textRate.setOnClickListener(this)
        binding.textShare.setOnClickListener(this)
        binding.textTheme.setOnClickListener(this)

        // Uses the same condition as the banner in updatePremiumVisibility, but it is set only
        // once here and is not refreshed by later emissions.
        binding.premiumBanner.imagePremium.visibility = if (RemoteConfigDefaults.isPremiumPageEnabled(xDelegate) && !xDelegate.isPremium()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // listen for permission result
        NotificationPrompt.observePermissionResponse(requireActivity(), ::updateAdVisibility)

        // configure switch state
        activity?.let { activity ->
            // update the switch position
            binding.notificationSwitch.isChecked = NotificationPermissionManager.PermissionHelper.isEnabled(activity)
            // The listener is attached after the first isChecked assignment, so placing the switch
            // does not call onToggleChanged and rewrite the stored flag.
            binding.notificationSwitch.setOnCheckedChangeListener { button, isChecked ->
                onToggleChanged(activity, button, isChecked)
            }
        }

        // observe premium banner visibility
        ocViewModel.isFavourite.observe(viewLifecycleOwner, ::updatePremiumVisibility)

        // language row visibility
        binding.textLanguage.visibility =
            if (RemoteConfigDefaults.isOtherLanguagesEnabled(xDelegate)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Runs last, after both observers are registered, and sets the subscription row's click
        // handler, which the observer does not set.
        setupSubscriptionRow()

    }

    /** Handles clicks on the settings rows */
    override fun onClick(view: View?) {
        // A null view is ignored.
        if (view != null) {
            // Clicks act only while the fragment is attached; activity is null otherwise, and the
            // click does nothing.
            activity?.let { activity ->
                when (view.id) {

                    ResourceIds.image_back -> findNavController().navigateUp()

                    // Passes "settings" to showPremium as the entry point. The cast assumes the
                    // host activity is MainActivity.
                    ResourceIds.layout_premium -> (this.activity as MainActivity).showPremium("settings")

                    ResourceIds.text_language -> findNavController().navigate(ResourceIds.bookLanguageFragment)

                    ResourceIds.text_about -> {
                        // The destination check stops the About navigation when Settings is no
                        // longer the current destination.
                        runIfDestinationMatches(ResourceIds.settings_fragment) {
                            // About opens only while Settings is still the current destination.
                            navigateToAbout()
                        }
                    }

                    ResourceIds.text_rate -> ReviewHelper.requestReviewFlow(activity)

                    ResourceIds.text_ad -> askNotificationPermission(view)

                    ResourceIds.text_feedback -> FeedbackDialog().show(activity, supportFragment = true)

                    ResourceIds.text_share ->
                        ShareHelper.shareText(activity, getString(Strings.share_message))

                    ResourceIds.text_theme -> {
                        // Both calls cast the host to AppCompatActivity, so a host of another type
                        // throws a ClassCastException here.
                        ActivityHelper.toggleThemeWithEvent(requireActivity() as AppCompatActivity)
                        ocViewModel.updateDarkTheme(requireActivity() as AppCompatActivity)
                    }

                    ResourceIds.layout_premium -> {
                        val mainActivity = this.activity
                        if (mainActivity is MainActivity) {
                            mainActivity.showPremium("settings")
                        }
                    }
                }
            }
        }
    }
}
