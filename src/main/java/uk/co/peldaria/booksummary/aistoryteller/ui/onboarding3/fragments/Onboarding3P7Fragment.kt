/*
 * Onboarding step 7 shows an amount-choice list, which it binds once the view is created. On each
 * resume it reports step 7 to the hosting onboarding activity.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import app.adapter.AmountChoiceAdapter
import app.onboarding.BaseFragment
import app.binding.ImageListItemBinding
import uk.co.peldaria.booksummary.aistoryteller.R
import android.os.Bundle
import android.view.View
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity

class Onboarding3P7Fragment : BaseFragment(R.layout.fragment_onboarding_3_7) {

    /**
     * Being lazy, requireContext() first runs in onViewCreated, when the fragment is attached.
     */
    private val adapter: AmountChoiceAdapter by lazy {
        AmountChoiceAdapter(requireContext())
    }

    override fun onResume() {
        super.onResume()
        val parent = activity
        // Any host other than Onboarding3Activity is skipped, so no progress update happens.
        when (parent) {
            is Onboarding3Activity -> {
                parent.updateProgress(true, 7)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding as ImageListItemBinding) {
            list.adapter = adapter
        }
    }

}
