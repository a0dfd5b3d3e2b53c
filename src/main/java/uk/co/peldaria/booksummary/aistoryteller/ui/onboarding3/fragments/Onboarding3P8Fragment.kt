package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import app.onboarding.BaseFragment
import res.R
import android.os.Bundle
import android.view.View
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity

class Onboarding3P8Fragment : BaseFragment(R.layout.onboarding3_p8) {

    override fun onResume() {
        super.onResume()
        val parent = activity
        when (parent) {
            is Onboarding3Activity -> {
                // Each page reports its own position on resume, so the progress follows whichever
                // page is showing.
                parent.updateProgress(enable = true, position = 8)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
