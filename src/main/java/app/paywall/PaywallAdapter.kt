/*
 * Shows Adapty paywall products as a selectable RecyclerView list, hiding products whose base plan
 * id contains "trial". In trial mode those hidden products supply the per-week price and
 * free-trial label for the row they pair with. setProducts stores the full list, filters the
 * visible rows and preselects a yearly product, then turns on trial mode or redraws. A click
 * replaces selectedProduct, reports the trial flag to the callback, logs an analytics event and
 * redraws every row. getEffectiveProduct and isTrialSelected let the host read back the choice.
 */
package app.paywall

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemSubsV3Binding as PaywallBinding
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import com.adapty.models.AdaptyPaywallProduct
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import java.text.DecimalFormat
import java.text.NumberFormat

class PaywallAdapter(
    private val context: Context,
    private val admostTag: String,
    private val onProductSelected: ((Boolean) -> Unit)?,
    private val trialDays: Int
) : RecyclerView.Adapter<PaywallAdapter.ProductViewHolder>() {

    /**
     * The chosen product. Rows compare against it with ==. It can hold a product from allProducts
     * that no visible row shows.
     */
    private var selectedProduct: AdaptyPaywallProduct? = null
    private var trialMode: Boolean = false
    /**
     * Every product passed to setProducts, including trial plans. visibleProducts is this list
     * without them and sets the row count.
     */
    private var allProducts: List<AdaptyPaywallProduct> = emptyList()
    private var visibleProducts: List<AdaptyPaywallProduct> = emptyList()

    /**
     * The vendor id is checked for yearly, then monthly, then week, so an id with several keywords
     * takes the first match. An id with none yields an empty string.
     */
    private fun getPeriodTitle(product: AdaptyPaywallProduct): String {
        return when {
            product.vendorProductId.contains("yearly") -> context.getString(Strings.yearlyTitle)
            product.vendorProductId.contains("monthly") -> context.getString(Strings.monthlyTitle)
            product.vendorProductId.contains("week") -> context.getString(Strings.weeklyTitle)
            else -> ""
        }
    }

    private fun getPeriodSummary(product: AdaptyPaywallProduct): String {
        val full = formatFullPrice(product)
        return when {
            product.vendorProductId.contains("yearly") ->
                context.getString(Strings.yearlyPriceFormat, full)
            product.vendorProductId.contains("monthly") ->
                context.getString(Strings.monthlyPriceFormat, full)
            product.vendorProductId.contains("week") ->
                context.getString(Strings.weeklyPriceFormat, full)
            else -> ""
        }
    }

    private fun formatFullPrice(product: AdaptyPaywallProduct): String {
        val amount = product.price.amount
        // "#.##" keeps at most two decimals and drops trailing zeros, so 9.90 shows as 9.9 and
        // 10.00 as 10.
        val formatted = DecimalFormat("#.##").format(amount)
        return product.price.currencySymbol + " " + formatted
    }

    private fun formatPrice(value: Float): String {
        // Uses the default locale, so separators follow the device. The fixed two digits make 3
        // show as 3.00.
        val nf = NumberFormat.getNumberInstance()
        nf.minimumFractionDigits = 2
        nf.maximumFractionDigits = 2
        return nf.format(value)
    }

    // A weekly match wins over monthly, and monthly over yearly.
    private fun formatPerWeek(product: AdaptyPaywallProduct): String {
        val value = when {
            product.vendorProductId.contains("week") ->
                formatPrice(product.price.amount.toFloat())
            product.vendorProductId.contains("monthly") ->
                formatPrice(product.price.amount.toFloat() / 4f)
            product.vendorProductId.contains("yearly") ->
                formatPrice(product.price.amount.toFloat() / 52f)
            else -> ""
        }
        // An unmatched id still returns the currency symbol followed by a space.
        return product.price.currencySymbol + " " + value
    }

    private fun onItemClicked(product: AdaptyPaywallProduct, trialState: Pair<Boolean, AdaptyPaywallProduct?>, view: View) {
        selectedProduct = product
        onProductSelected?.invoke(trialState.first)
        // With tag paywall and id pro_yearly, the event name is
        // paywall_product_pro_yearly_clicked.
        Firebase.analytics.logEvent(admostTag + "_product_" + product.vendorProductId + "_clicked", null)
        // A full redraw lets the previously selected row switch back to the unchecked icon.
        notifyDataSetChanged()
    }

    private fun findMatchingProduct(): AdaptyPaywallProduct? {
        // Returns the first visible product whose base plan id is a substring of the trial plan's
        // id. For example, trial plan yearly-trial matches visible plan yearly. With no trial
        // product, only a visible product without a base plan id matches.
        val trialProduct = allProducts.firstOrNull { it.subscriptionDetails?.basePlanId?.contains("trial") == true }
        return visibleProducts.firstOrNull {
            (trialProduct?.subscriptionDetails?.basePlanId ?: "").contains(it.subscriptionDetails?.basePlanId ?: "")
        }
    }

    private fun resolveTrialState(product: AdaptyPaywallProduct): Pair<Boolean, AdaptyPaywallProduct?> {
        val trialProduct = allProducts.firstOrNull { it.subscriptionDetails?.basePlanId?.contains("trial") == true }
        // A missing base plan id becomes the empty string, which every trial id contains. With no
        // trial product, the result is false.
        val isTrial = trialProduct?.subscriptionDetails?.basePlanId?.contains(product.subscriptionDetails?.basePlanId ?: "") == true
        return Pair(isTrial, trialProduct)
    }

    fun getEffectiveProduct(): AdaptyPaywallProduct? {
        // In trial mode, a selection paired with the trial plan is swapped for the hidden trial
        // product itself.
        if (trialMode && selectedProduct?.let { resolveTrialState(it).first } == true) {
            return allProducts.firstOrNull { it.subscriptionDetails?.basePlanId?.contains("trial") == true }
        }
        return selectedProduct
    }

    fun isTrialSelected(): Boolean {
        return selectedProduct?.let { resolveTrialState(it).first } ?: false
    }

    inner class ProductViewHolder(val binding: PaywallBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = PaywallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int = visibleProducts.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = visibleProducts.getOrNull(position) ?: return
        holder.binding.apply {
            val isYearlyProduct = product.vendorProductId.contains("yearly")
            val isSelected = selectedProduct == product
            val trialState = resolveTrialState(product)
            val (isTrial, trialProduct) = trialState

            // isTrial is only true when a trial product was found, so the assertion holds. Trial
            // rows take their per-week price from that plan.
            val priceSource = if (trialMode && isTrial) trialProduct!! else product
            tvPerWeek.text = formatPerWeek(priceSource)
            tvPackagePeriod.text = getPeriodTitle(product)
            tvPackagePrice.text = getPeriodSummary(product)
            tvBestOffer.visibility = if (isYearlyProduct) View.VISIBLE else View.INVISIBLE
            // INVISIBLE, unlike GONE, keeps each label's space, so rows keep their size whichever
            // labels show.
            tvFreeTrial.visibility = if (trialMode && isTrial) View.VISIBLE else View.INVISIBLE
            tvFreeTrial.text = "${trialDays} ${context.getString(Strings.freeTrialDays)}"
            tvPackagePeriod.visibility = if (trialMode && isTrial) View.INVISIBLE else View.VISIBLE
            tvPackagePrice.visibility = if (trialMode && isTrial) View.INVISIBLE else View.VISIBLE
            ivCheck.setImageResource(if (isSelected) Drawables.checkSelected else Drawables.checkUnselected)
            // The listener captures the trial state computed at bind time, and the callback
            // reports that value.
            root.setOnClickListener { onItemClicked(product, trialState, it) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProducts(products: List<AdaptyPaywallProduct>, enableTrial: Boolean) {
        allProducts = products
        visibleProducts = products.filter {
            !(it.subscriptionDetails?.basePlanId ?: "").contains("trial")
        }
        // The default selection is searched in the full list, so it can be a trial plan that no
        // row shows.
        selectedProduct = products.firstOrNull { it.vendorProductId.contains("yearly") }
        if (enableTrial) {
            setTrialMode(true)
        } else {
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTrialMode(enabled: Boolean) {
        trialMode = enabled
        if (enabled) {
            // Enabling trial mode may move the selection to the visible row paired with the trial
            // plan. Disabling it leaves the selection unchanged.
            val matchingProduct = findMatchingProduct()
            if (matchingProduct != null) {
                selectedProduct = matchingProduct
            }
        }
        // No redraw happens while nothing is selected.
        if (selectedProduct != null) {
            notifyDataSetChanged()
        }
    }
}
