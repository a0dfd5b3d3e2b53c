/*
 * Shows a list through a SingleChoiceAdapter and, on each resume, calls the host activity's
 * updateProgress with true and 1.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import app.adapter.SingleChoiceAdapter
import android.os.Bundle
import android.view.View
import app.onboarding.BaseFragment
import binding.FragmentOnboarding32Binding as Onboarding3P2Binding
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity

class Onboarding3P2Fragment : BaseFragment(Layouts.fragment_onboarding_3_2) {

    private val binding: Onboarding3P2Binding
        get() = requireBinding() as Onboarding3P2Binding


    // Use SingleChoiceAdapter
    private val adapter by lazy { createAdapter() }

    /**
     * Runs on every resume. The safe cast skips the call when the host is not an
     * Onboarding3Activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? Onboarding3Activity)?.updateProgress(true ,1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first access creates the lazy adapter; a recreated view gets that same instance.
        binding.recyclerView.adapter = adapter

    }

    private fun createAdapter(): SingleChoiceAdapter {
        return SingleChoiceAdapter()
    }
}
