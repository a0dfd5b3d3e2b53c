/*
 * Runs the fifth onboarding step. On resume it marks step 5 in the host activity's progress. Once
 * the view exists, it flags three step indicators as selected and styles the title so that one
 * phrase is highlighted.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import android.os.Bundle
import android.view.View
import app.onboarding.BaseFragment
import binding.FragmentOnboarding35Binding as Onboarding3P5Binding
import uk.co.peldaria.booksummary.aistoryteller.R.color as ColorIds
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity
import uk.co.peldaria.booksummary.aistoryteller.util.TextStyler

class Onboarding3P5Fragment : BaseFragment(Layouts.fragment_onboarding_3_5) {
    override fun onResume() {
        super.onResume()
        (activity as? Onboarding3Activity)?.updateProgress(true, 5)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding as Onboarding3P5Binding
        // All three indicators are set selected, so the selected-state appearance applies to each
        // of them.
        binding.step1.isSelected = true
        binding.step2.isSelected = true
        binding.step3.isSelected = true

        val tvTitle = binding.tvTitle
        val title = getString(Strings.onboarding3P5Title)
        val desc = listOf(getString(Strings.onboarding3P5Highlight))

        // with(TextStyler) brings its highlightText extension into scope. The call receives the
        // full title, the list of phrases to highlight and the highlight colour resource.
        with(TextStyler) { tvTitle.highlightText(title, desc, ColorIds.titleHighlight, false) }

    }
}
