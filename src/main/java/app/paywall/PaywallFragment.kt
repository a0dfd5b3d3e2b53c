/*
 * Shows a full-screen, non-cancelable subscription paywall dialog that lists Adapty products
 * through PaywallAdapter, lets the user toggle a free-trial mode, and runs purchase or restore
 * through SubscriptionManager. Products come from the BookApp.products cache when it is non-empty,
 * otherwise from an Adapty placement fetch; either way they reach bindProducts, which decides
 * whether the trial UI is shown. The trial switch and the adapter's selection are kept in sync
 * both ways: onCheckChanged pushes the switch state into the adapter, and the adapter's selection
 * callback runs updateToggleState, which can turn the switch back off. A successful purchase or
 * restore applies premium, clears the AdManager paywall flag and dismisses, after which onDismiss
 * reports that flag to the listener supplied by show. Each user action logs a Firebase Analytics
 * event whose name embeds the tag passed in the arguments.
 */
package app.paywall

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ads.AdManager
import binding.DialogSubscription3Binding as PaywallBinding
import tracking.LogHolder
import app.subscription.SubscriptionManager
import uk.co.peldaria.booksummary.aistoryteller.R as SubscriptionR
import app.util.isAlive
import app.util.isConnected
import app.util.isDebugBuild
import uk.co.peldaria.booksummary.aistoryteller.BookApp
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.util.PremiumHelper
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults
import uk.co.peldaria.booksummary.aistoryteller.util.TextStyler

/**
 * The DialogFragment constructor inflates R.layout.paywall, and binding is bound to that view in
 * onViewCreated, so binding can be used only from that point on.
 */
class PaywallFragment : DialogFragment(R.layout.paywall) {

    private lateinit var binding: PaywallBinding
    /**
     * Created in onViewCreated; the safe calls on it turn trial and purchase actions into no-ops
     * before then.
     */
    private var adapter : PaywallAdapter? = null
    /**
     * Set only by show through attachDismissListener before the dialog is added; if it stays null,
     * onDismiss notifies no one.
     */
    private var dismissListener: PaywallDismissListener? = null
    /**
     * Placement name used in analytics event names and passed to subscribe. onCreate replaces it
     * with the "admostTag" argument when present, otherwise it stays "premium".
     */
    private var tag = "premium"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss, so the dialog closes only through the
        // close button, a purchase or restore success, or the debug button.
        isCancelable = false
        tag = this.arguments?.getString("admostTag")
            ?: tag
        if(tag == "toolbar") {
            Firebase.analytics.logEvent("toolbar_premium_clicked", null)
        }
    }



    /**
     * The dialog window exists by onStart, so it is sized here: the transparent background lets
     * the layout's own shapes show, and MATCH_PARENT in both directions makes it full screen. The
     * page-seen event fires on every start, including on return from the browser; for example, tag
     * "toolbar" logs premium_toolbar_page_seen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )


        Firebase.analytics.logEvent("premium_${tag}_page_seen", null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isOnBoarding = tag == "onboarding_paywall"
        if(isOnBoarding) {
            Firebase.analytics.logEvent("onboarding_paywall_seen", null)
        }
        LogHolder.log(getString(R.string.log_paywall_shown))
        binding = PaywallBinding.bind(view)
        // TextView marquee scrolling depends on the selected state, so these lines can scroll if
        // their layout uses marquee ellipsizing.
        binding.subTitle.isSelected = true
        binding.topExtra.isSelected = true
        binding.subTitle2.isSelected = true
        binding.tvTitle.isSelected = true

        val trialDays = AdManager.getInstance(view.context).getInt("FREE_TRIAL_DAYS")
        // The remote value has a floor: 7 stays 7, while 0 or a negative value falls back to 3.
        val freeDays = if (trialDays <= 0) 3 else trialDays
        // The adapter reports each selection through onProductSelected, which keeps the trial
        // switch consistent with the chosen plan.
        adapter = PaywallAdapter(view.context,tag, onProductSelected = { isTrial ->
            // Son seçilen planın trial olup olmadığına göre toggle state'ini güncelle
            updateToggleState(isTrial)
        }, freeDays  )
        binding.planRecycler.adapter = adapter

        binding.tvDebug.visibility =
            if (view.context.isDebugBuild()) View.VISIBLE else View.GONE
        // Inserts the highlight string into the title format and colours that same substring with
        // title_highlight.
        with(TextStyler) { binding.tvTitle.highlightText(
            getString(R.string.paywall_title, getString(R.string.paywall_title_highlight)),
            listOf(getString(R.string.paywall_title_highlight)),
            R.color.title_highlight,
            false
        ) }
        // These three labels act as the terms, privacy and restore links, so they get an
        // underline.
        binding.bookTitle.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.pricingInfo.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.pricing.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // debug: simulates a successful purchase
        binding.tvDebug.setOnClickListener {
            onPurchaseSuccess()
        }

        binding.close.setOnClickListener {
            onCloseClicked()
        }

        // terms
        binding.bookTitle.setOnClickListener {
            onTermsClicked()
        }

        //privacy policy
        binding.pricingInfo.setOnClickListener {
            onPrivacyClicked()
        }

        // trial toggle
        binding.autoRenewableTrialSwitch.setOnClickListener {
            onCheckChanged()
        }

        setupRenewText()
        // continue button
        binding.planAutoRenewText.setOnClickListener {
            onContinueClicked()
        }
        //restore
        binding.pricing.setOnClickListener {
            onRestoreClicked()
        }



        // The cached products skip the network round trip; a null or empty cache falls back to
        // loadPaywall.
        if (!BookApp.products.isNullOrEmpty()) {
            bindProducts(BookApp.products)
        } else {
            loadPaywall(object : SubscriptionManager.ProductCallback {
                override fun onProducts(products: List<AdaptyPaywallProduct>?) {
                    bindProducts(products)
                }

                // On a fetch failure the trial row and its description are removed entirely.
                override fun onError(message: String?) {
                    showPurchaseError()
                    binding.llFreeTrialEnabled.visibility =
                        View.GONE
                    binding.tvFreeTrialDesc.visibility = View.GONE
                }
            })
        }
    }
    /**
     * Shows the billing description collapsed to two lines with a coloured, underlined tap hint
     * appended, and expands or collapses it on tap.
     */
    private fun setupRenewText() {
        val fullText = getString(R.string.billing_description)
        val actionText = getString(R.string.billing_description_tap)

        binding.tvRenew.maxLines = 2
        binding.tvRenew.ellipsize = TextUtils.TruncateAt.END
        binding.tvRenew.text = fullText

        binding.tvRenew.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (binding.tvRenew.layout.lineCount == 2) {
                val endIndex = binding.tvRenew.layout.getLineStart(0)
                val cutText = if (fullText.length > 80) {
                    fullText.substring(endIndex, 80)
                } else {
                    fullText
                }
                val trimmedText = cutText.trim()
                val buttonTextClickable = " $actionText..."
                val fullDisplayText = trimmedText + buttonTextClickable

                val spannable = SpannableString(fullDisplayText)
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.tvRenew.context,
                        R.color.color_accent
                    )
                )
                // The colour and underline both cover only the appended suffix, from the end of
                // the trimmed text to the end of the display string.
                spannable.setSpan(
                    colorSpan,
                    trimmedText.length,
                    trimmedText.length + buttonTextClickable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val underlineSpan = UnderlineSpan()
                spannable.setSpan(
                    underlineSpan,
                    trimmedText.length,
                    trimmedText.length + buttonTextClickable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvRenew.text = spannable
            } else if (binding.tvRenew.layout.lineCount > 2) {
                binding.tvRenew.text = fullText
            }
        }

        // Switches between expanded (unlimited lines) and collapsed (two lines with an end
        // ellipsis). Each text reset triggers the layout listener above, which adds the suffix
        // again once the view is back at two lines.
        binding.tvRenew.setOnClickListener {
            if (binding.tvRenew.lineCount == 2) {
                binding.tvRenew.maxLines = Integer.MAX_VALUE
                binding.tvRenew.text = fullText
            } else {
                binding.tvRenew.maxLines = 2
                binding.tvRenew.ellipsize = TextUtils.TruncateAt.END
                binding.tvRenew.text = fullText
            }
        }
    }


    private fun onCloseClicked() {
        Firebase.analytics.logEvent("${tag}_paywall_page_closed", null)
        // onDismiss still runs after this, so the listener is notified on close as well.
        dismiss()
    }

    private fun onTermsClicked() {
        Firebase.analytics.logEvent("${tag}_paywall_page_terms", null)
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.vendor.example/privacy_policy.html")
        )
        activity?.startActivity(intent)
    }

    private fun onPrivacyClicked() {
        Firebase.analytics.logEvent("${tag}_paywall_page_privacy", null)
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.vendor.example/privacy_policy.html")
        )
        activity?.startActivity(intent)
    }

    /**
     * Handles a tap on the trial switch after it has toggled. The adapter changes trial mode
     * first; then the caption, the continue text and the trial description follow showAsTrial,
     * which needs both the switch on and a trial plan selected. The continue label shows the trial
     * string with the product's currency symbol only when a product is selected.
     */
    private fun onCheckChanged() {
        val isTrial = binding.autoRenewableTrialSwitch.isChecked
        adapter?.setTrialMode(isTrial)
        val showAsTrial = isTrial && adapter?.isTrialSelected() == true
        binding.captionText.setText(
            if (showAsTrial) R.string.paywall_caption_trial else R.string.paywall_caption_no_trial
        )
        val selected = adapter?.getEffectiveProduct()
        binding.planAutoRenewText.text = if (showAsTrial && selected != null) {
            getString(R.string.billing_description_trial, selected.price.currencySymbol)
        } else {
            getString(R.string.paywall_continue)
        }
        // INVISIBLE keeps the description's space, so toggling the switch does not shift the
        // layout.
        binding.tvFreeTrialDesc.visibility =if(showAsTrial) View.VISIBLE else View.INVISIBLE

    }

    private fun onContinueClicked() {
        Firebase.analytics.logEvent("${tag}_paywall_page_continue", null)
        LogHolder.log(getString(R.string.log_paywall_continue))
        startPurchase()

    }

    private fun onRestoreClicked() {
        Firebase.analytics.logEvent("${tag}_paywall_page_restore", null)
        restorePurchases()
    }

    private fun bindProducts(products: List<AdaptyPaywallProduct>?) {
        // Results can arrive after the dialog is gone, so the isAdded check keeps binding away
        // from a detached view; when offline, the UI is also left untouched.
        if (!isAdded || !context.isConnected()) return

        if (products != null) {
            // Trial support comes from the first product whose offer id contains "trial". Its
            // currency symbol fills the initial continue text; for example, a trial offer priced
            // in pounds puts £ into the trial string.
            val trialProduct = products.firstOrNull { product ->
                product.subscriptionDetails?.offerId?.contains("trial") == true
            }
            val hasTrial = trialProduct != null

            // initial state
            binding.llFreeTrialEnabled.visibility = if (hasTrial) View.VISIBLE else View.GONE

            binding.tvFreeTrialDesc.visibility = if(hasTrial) View.VISIBLE else  View.GONE
            binding.autoRenewableTrialSwitch.isChecked = hasTrial

            if (hasTrial) {
                // initial display text
                binding.planAutoRenewText.text = context?.getString(
                    R.string.billing_description_trial,
                    trialProduct?.price?.currencySymbol.orEmpty()
                )
            }
            // hasTrial is passed so the adapter's initial mode matches the switch state set above.
            adapter?.setProducts(products, hasTrial)
        } else {
            // A null list hides the trial row but keeps its space, unlike the GONE used on a fetch
            // error.
            binding.llFreeTrialEnabled.visibility =
                 View.INVISIBLE

            binding.tvFreeTrialDesc.visibility = View.GONE
            showPurchaseError()



        }

    }

    private fun attachDismissListener(listener: PaywallDismissListener) {
        dismissListener = listener
    }

    /**
     * Needs a live activity because SubscriptionManager takes it for the billing flow; success
     * follows the same path as a purchase.
     */
    private fun restorePurchases() {
        if (!activity.isAlive()) return
        SubscriptionManager.restore(requireActivity(), object : SubscriptionManager.ResultListener {
            override fun onSuccess() {
                onPurchaseSuccess()
            }

            override fun onError(message: String?) {
                showPurchaseError()
            }
        })
    }

    /**
     * Does nothing, silently, when offline, when the activity is not alive, or when the adapter
     * has no effective product. The tag is forwarded with the purchase.
     */
    private fun startPurchase() {
        if (!context.isConnected()) return
        if (!activity.isAlive()) return
        val selected = adapter?.getEffectiveProduct()
        if (selected != null) {
            Log.d("PackageBasePlanId",selected.subscriptionDetails?.basePlanId.toString())
            SubscriptionManager.subscribe(
                requireActivity(), selected,
                object : SubscriptionManager.ResultListener {
                    override fun onSuccess() {
                        onPurchaseSuccess()
                    }

                    override fun onError(message: String?) {
                        showPurchaseError()
                    }
                },
                tag
            )
        }
    }

    /**
     * Also reached from the debug button. It requires connectivity, and applyPremium is given the
     * host cast to MainActivity. The shouldShowPaywall flag is cleared before dismiss, so
     * onDismiss reports false to the listener.
     */
    private fun onPurchaseSuccess() {
        if (!view?.context.isConnected()) return
        PremiumHelper.applyPremium(activity as MainActivity)
        Toast.makeText(
            context,
            R.string.premium_activated,
            Toast.LENGTH_SHORT
        ).show()
        AdManager
            .getInstance(requireContext())
            .setShouldShowPaywall(false)
        dismiss()

    }

    /**
     * Skipped when offline, so connection failures raise no toast.
     */
    private fun showPurchaseError() {
        if (!context.isConnected()) return
        Toast.makeText(
            context,
            getString(SubscriptionR.string.purchase_error),
            Toast.LENGTH_SHORT
        ).show()
    }


    /**
     * Runs for every dismissal path. The listener receives the current AdManager paywall flag,
     * which onPurchaseSuccess has already cleared on success. When offline the listener is not
     * called, but the dismiss event is still logged.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (view?.context.isConnected()) {
            dismissListener?.onDismissed(
                AdManager
                    .getInstance(requireContext())
                    .isShouldShowPaywall()
            )

        }
        Firebase.analytics.logEvent("${tag}_premium_dismiss", null)
    }


    /**
     * Chains two Adapty calls: it fetches the paywall for the placement, then that paywall's
     * products. A paywall error passes its localized message, while a product fetch failure or any
     * other result passes null. The callbacks arrive asynchronously, which is why bindProducts
     * checks isAdded again.
     */
    private fun loadPaywall(cb: SubscriptionManager.ProductCallback) {
        val placementId = "Placement"
        Adapty.getPaywall(placementId) {result ->
            when(result) {
                is AdaptyResult.Success -> {
                    val paywall = result.value
                    Adapty.getPaywallProducts(paywall) { prodResult ->
                        when(prodResult) {
                            is AdaptyResult.Success -> {
                                cb.onProducts(prodResult.value)
                            }
                            else -> cb.onError(null)
                        }
                    }
                }
                is AdaptyResult.Error -> {
                    cb.onError(result.error.localizedMessage)
                }
                else -> cb.onError(null)
            }

        }

    }

    /**
     * Called by the adapter when a plan is chosen. If the switch is on and the plan has no trial,
     * performClick toggles it off and fires its click listener, so onCheckChanged runs and the
     * adapter leaves trial mode. The caption and continue text are then recomputed from the new
     * switch state.
     */
    private fun updateToggleState(isTrial: Boolean) {
        // Seçilen plan trial değilse açık toggle'ı kapat
        if (binding.autoRenewableTrialSwitch.isChecked && !isTrial) {
            binding.autoRenewableTrialSwitch.performClick()
        }
        binding.captionText.setText(
            if(binding.autoRenewableTrialSwitch.isChecked) R.string.paywall_caption_trial else R.string.paywall_caption_no_trial
        )
        val selectedProduct = adapter?.getEffectiveProduct()
        binding.planAutoRenewText.text = if (!binding.autoRenewableTrialSwitch.isChecked || selectedProduct == null) {
            getString(R.string.paywall_continue)
        } else {
            getString(
                R.string.billing_description_trial,
                selectedProduct.price.currencySymbol
            )
        }
    }

    companion object {
        /**
         * Shows the paywall only when AdManager's shouldShowPaywall flag is false and the premium
         * page is enabled in remote config. Otherwise the listener is called at once with false,
         * so the caller can continue without a dialog.
         */
        fun show(activity: FragmentActivity, tag: String, dismissListener: PaywallDismissListener) {
            val cachedRemoteConfig = AdManager.getInstance(activity)
            if(!cachedRemoteConfig.isShouldShowPaywall() && RemoteConfigDefaults.isPremiumPageEnabled(cachedRemoteConfig)) {
                val dialog = PaywallFragment()
                dialog.attachDismissListener(dismissListener)
                // The tag travels in the arguments so onCreate can read it back; the listener is
                // set directly on the instance.
                val bundle = bundleOf("admostTag" to tag)
                dialog.arguments = bundle
                dialog.show(
                    activity.supportFragmentManager,
                    "subs_tag"
                )
                return
            }
            dismissListener.onDismissed(false)
        }
    }
}
