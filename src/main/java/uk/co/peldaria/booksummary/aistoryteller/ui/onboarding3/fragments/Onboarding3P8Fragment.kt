/*
 * Onboarding step 8 shows only its static layout. Its one behaviour is telling the hosting
 * Onboarding3Activity, on each resume, to show progress step 8.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import app.onboarding.BaseFragment
import uk.co.peldaria.booksummary.aistoryteller.R
import android.os.Bundle
import android.view.View
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity

class Onboarding3P8Fragment : BaseFragment(R.layout.fragment_onboarding_3_8) {

    override fun onResume() {
        super.onResume()
        val parent = activity
        // A host of any other type gets no progress update.
        when (parent) {
            is Onboarding3Activity -> {
                parent.updateProgress(true, 8)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
