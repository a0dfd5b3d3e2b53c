/*
 * Onboarding step 9 binds a days-choice list and styles its title. The title string is placed into
 * a holder format, and TextStyler is then asked to highlight the title part in the highlight
 * colour. On each resume the fragment reports step 9 to the hosting onboarding activity.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import app.adapter.DaysChoiceAdapter
import app.onboarding.BaseFragment
import app.binding.ListItemBindingBase
import uk.co.peldaria.booksummary.aistoryteller.R
import android.os.Bundle
import android.view.View
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity
import uk.co.peldaria.booksummary.aistoryteller.util.TextStyler

class Onboarding3P9Fragment : BaseFragment(R.layout.fragment_onboarding_3_9) {

    /**
     * Being lazy, requireContext() first runs in onViewCreated, once the fragment is attached.
     */
    private val adapter: DaysChoiceAdapter by lazy {
        DaysChoiceAdapter(requireContext())
    }

    override fun onResume() {
        super.onResume()
        val parent = activity
        when (parent) {
            is Onboarding3Activity -> {
                parent.updateProgress(true, 9)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless viewBinding is a ListItemBindingBase.
        with(viewBinding as ListItemBindingBase) {
            recyclerView.adapter = adapter
            titleText.apply {
                // The title fills the title_holder format, and that same title is then passed as
                // the substring to highlight inside fullText.
                val fullText = getString(R.string.title_holder, getString(R.string.title))
                with(TextStyler) { highlightText(
                    fullText,
                    listOf(getString(R.string.title)),
                    R.color.color_highlight,
                    false
                ) }
            }
        }
    }

}
