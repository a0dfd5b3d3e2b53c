/*
 * Page thirteen shows a selectable string list under a title with one colored phrase:
 * onViewCreated attaches a StringSelectAdapter, formats the title string with the highlight string
 * as its argument and has TextStyler color that phrase in tvTitle with the highlight color. On
 * resume it shows Next and reports step 13.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import android.os.Bundle
import android.view.View
import app.adapter.StringSelectAdapter
import binding.FragmentOnboarding313Binding as Onboarding3P13Binding
import app.onboarding.BaseFragment
import uk.co.peldaria.booksummary.aistoryteller.R.color as ColorIds
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity
import uk.co.peldaria.booksummary.aistoryteller.util.TextStyler

class Onboarding3P13Fragment : BaseFragment(Layouts.fragment_onboarding_3_13) {
    /**
     * Built on first read in onViewCreated, when requireContext() has a context to give.
     */
    private val adapter: StringSelectAdapter by lazy {
        StringSelectAdapter(requireContext())
    }

    override fun onResume() {
        super.onResume()
        (activity as? Onboarding3Activity)?.nextButton?.visibility = View.VISIBLE
        (activity as? Onboarding3Activity)?.updateProgress(true, 13)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireBinding() as Onboarding3P13Binding).listView.adapter = adapter
        val text2Highlight = getString(Strings.onboarding3_p13_highlight)
        // The highlight string is inserted as a format argument and then passed to highlightText, so
        // the styled text always contains the exact substring being colored.
        val fullText = getString(Strings.onboarding3_p13_title, text2Highlight)
        // with(TextStyler) puts highlightText in scope as an extension on tvTitle, which takes the
        // full text, the phrases to color and the color resource.
        with(TextStyler) { (requireBinding() as Onboarding3P13Binding).tvTitle.highlightText(
            fullText, listOf(text2Highlight),
            ColorIds.highlight, false
            ) }
    }
}
