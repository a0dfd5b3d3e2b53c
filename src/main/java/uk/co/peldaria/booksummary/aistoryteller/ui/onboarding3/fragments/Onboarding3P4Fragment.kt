/*
 * Runs the fourth onboarding step as a multi-select list and marks step 4 in the host activity's
 * progress each time the fragment resumes. No selection result is read back here, and the adapter
 * needs only a context.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import app.adapter.MultiSelectAdapter
import android.os.Bundle
import android.view.View
import app.onboarding.BaseFragment
import binding.FragmentOnboarding34Binding as Onboarding3P4Binding
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity

class Onboarding3P4Fragment : BaseFragment(Layouts.fragment_onboarding_3_4) {
    /**
     * Lazy, so requireContext() runs when onViewCreated first reads the adapter, after the
     * fragment is attached.
     */
    private val adapter: MultiSelectAdapter by lazy { createAdapter() }

    override fun onResume() {
        super.onResume()
        (activity as? Onboarding3Activity)?.updateProgress(true, 4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as Onboarding3P4Binding).recyclerView.adapter = adapter
    }

    private fun createAdapter(): MultiSelectAdapter = MultiSelectAdapter(requireContext())
}
