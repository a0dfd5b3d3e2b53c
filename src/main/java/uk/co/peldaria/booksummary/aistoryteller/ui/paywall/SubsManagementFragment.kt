/*
 * Shows the app version, the dates of the "premium" access level from the Adapty profile, and a
 * button that opens a subscription-management link. When the view is created, the layout is bound,
 * and the header and version text are filled in. Then two requests start: Adapty for the profile,
 * and SubscriptionManager for the management URI. Each answers through a callback. The URI is kept
 * in manageUri and is read only when the button is tapped, so a tap before it arrives does
 * nothing.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.paywall

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import databinding.SubsManagementBinding
import app.subscription.SubscriptionManager
import uk.co.peldaria.booksummary.aistoryteller.R
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("SetTextI18n")
class SubsManagementFragment : BookMenuFragment(R.layout.fragment_subs_management) {

    private lateinit var binding: SubsManagementBinding

    private var manageUri: Uri? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SubsManagementBinding.bind(view).apply {
            manageHeader.textView.text = getString(R.string.manage_subscriptions)
            manageHeader.iconView.setOnClickListener { onBackClicked(it) }
        }

        // App version
        runCatching {
            // Any exception from the package lookup is swallowed by runCatching, which leaves the
            // version text as the layout set it.
            val pi = requireContext().packageManager
                .getPackageInfo(requireContext().packageName, 0)
            binding.versionText.text =
                "${getString(R.string.version)} ${pi.versionName ?: "Unknown"}"
        }

        // The callback is a method reference, so the profile result reaches onProfileResult, which
        // writes into binding.
        Adapty.getProfile(::onProfileResult)

        SubscriptionManager.fetchManagementUrl(binding.root.context, ::setManageUri)
        binding.manageButton.setOnClickListener { openManageUri(it) }
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onProfileResult(r: AdaptyResult<AdaptyProfile>) {
        // A failed request is ignored without feedback. Only a successful profile that lacks the
        // "premium" level shows the toast.
        if (r !is AdaptyResult.Success) return
        val access = r.value.accessLevels["premium"] ?: run {
            Toast.makeText(requireContext(), getString(R.string.no_activate), Toast.LENGTH_SHORT).show()
            return
        }
        // If either parse fails, or expiresAt is null (access with no expiry), the block aborts
        // before any text is set. The activation date is then not shown either.
        runCatching {
            val fmt = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
            // The store gives ISO 8601 texts; their leading calendar date is shown.
            val storeDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
            // parse reads only the leading yyyy-MM-dd part and ignores the time that follows. That
            // part is then rewritten day-first with dots.
            val act = fmt.format(storeDate.parse(access.activatedAt)!!)
            val next = fmt.format(storeDate.parse(access.expiresAt!!)!!)
            binding.activatedDate.text = act
            binding.renewDate.text = next
        }
    }

    private fun setManageUri(uri: Uri?) {
        // A null answer keeps any URI stored earlier instead of clearing it.
        if (uri != null) manageUri = uri
    }

    private fun openManageUri(view: View) {
        manageUri?.let {
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, it))
        }
    }

    companion object
}
