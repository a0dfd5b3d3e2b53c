/*
 * Page ten of the third onboarding flow: each resume reports step 10 through updateProgress and
 * shows the host's Next button, and onViewCreated attaches a lazily built CheckListAdapter to the
 * list view of the layout's BookListBinding.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import android.os.Bundle
import android.view.View
import app.adapter.CheckListAdapter
import app.binding.BookListBinding
import app.onboarding.BaseFragment
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity

class Onboarding3P10Fragment : BaseFragment(Layouts.fragment_onboarding_3_10) {
    /**
     * First read in onViewCreated, when the fragment is attached, so requireContext() has a
     * context to pass.
     */
    private val adapter: CheckListAdapter by lazy {
        CheckListAdapter(requireContext())
    }

    override fun onResume() {
        super.onResume()
        (activity as? Onboarding3Activity)?.updateProgress(true, 10)
        (activity as? Onboarding3Activity)?.nextButton?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireBinding() as BookListBinding).listView.adapter = adapter
    }
}
