/*
 * Page eleven adds no views of its own and only drives the host: on resume it reports step 11,
 * sets its own background color and shows Next, and on pause it puts the default background back,
 * so the tint lasts only while this page is resumed.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import android.os.Bundle
import android.view.View
import app.onboarding.BaseFragment
import uk.co.peldaria.booksummary.aistoryteller.R.color as ColorIds
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity

class Onboarding3P11Fragment : BaseFragment(Layouts.fragment_onboarding_3_11) {
    /**
     * None of the other pages in these files set the background, so this reset is what restores it
     * when the user moves on.
     */
    override fun onPause() {
        super.onPause()
        (activity as? Onboarding3Activity)?.setLayoutBackgroundColor(ColorIds.background_default)
    }

    override fun onResume() {
        super.onResume()
        (activity as? Onboarding3Activity)?.updateProgress(true, 11)
        (activity as? Onboarding3Activity)?.setLayoutBackgroundColor(ColorIds.background_p11)
        (activity as? Onboarding3Activity)?.nextButton?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
