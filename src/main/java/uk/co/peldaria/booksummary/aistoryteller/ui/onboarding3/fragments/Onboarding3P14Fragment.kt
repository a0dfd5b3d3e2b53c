/*
 * Page fourteen plays a timed progress animation and lets the user go on only once it ends:
 * onResume hides Next and launches the animation unless an earlier run finished, the coroutine
 * steps the bar and percent text and reveals three checkmark rows, and at the end it sets
 * isOnboardingShowed and calls showReviewPrompt. progressJob is the only state onResume and the
 * animation share.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import binding.FragmentOnboarding314Binding as Onboarding3P14Binding
import app.onboarding.BaseFragment
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import utils.ConnectivityUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper

class Onboarding3P14Fragment : BaseFragment(Layouts.fragment_onboarding_3_14) {

    private val preferences: AppPreferences by inject()

    /** The animation run; once it has run through, a later resume neither hides Next nor runs it again. */
    private var progressJob: Job? = null

    private fun getBinding(): Onboarding3P14Binding {
        return requireBinding() as Onboarding3P14Binding
    }

    private fun showReviewPrompt() {
        val activity = activity as? Onboarding3Activity
        activity?.nextButton?.let {
            // If any check fails, Next is not shown here and no review is requested, so Next stays
            // as onResume left it.
            if (ConnectivityUtils.isActive(activity) && isAdded && ConnectivityUtils.isConnected(it.context)) {
                show(it)
                AppReviewHelper.requestReviewFlow(activity)
            }
        }
    }

    private fun startProgressAnimation() {
        // The view's lifecycleScope cancels the loop when the view is destroyed, so getBinding() is
        // not reached without a view; the next resume starts it again.
        progressJob = viewLifecycleOwner.lifecycleScope.launch {
            getBinding().titleText.setText(Strings.onboarding3_p14_step0)
            // Animate progress from 0 to 300, one step every 20 ms
            for (i in 0..300) {
                delay(20)
                // Integer division maps 0..300 onto 0..100: i = 150 shows %50 and i = 299 shows
                // %99; with 301 delays of 20 ms a run lasts about six seconds.
                getBinding().percentText.text = "%${i / 3}"
                getBinding().progressBar.progress = i

                // 75, 150 and 225 are the 25, 50 and 75 percent points; each swaps the title and
                // reveals one checkmark with its label.
                if (i == 75) {
                    getBinding().titleText.setText(Strings.onboarding3_p14_step1)
                    getBinding().checkmark1.visibility = View.VISIBLE
                    getBinding().label1.visibility = View.VISIBLE
                }
                if (i == 150) {
                    getBinding().titleText.setText(Strings.onboarding3_p14_step2)
                    getBinding().checkmark2.visibility = View.VISIBLE
                    getBinding().label2.visibility = View.VISIBLE
                }
                if (i == 225) {
                    getBinding().titleText.setText(Strings.onboarding3_p14_step3)
                    getBinding().checkmark3.visibility = View.VISIBLE
                    getBinding().label3.visibility = View.VISIBLE
                }
                if (i == 300) {
                    // Set before the prompt, so onboarding counts as shown even when the
                    // connectivity checks keep Next hidden.
                    preferences.isOnboardingShowed = true
                    showReviewPrompt()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // done is true only for a job that ran to the end; a null job, or one cancelled with its
        // view, counts as not done, so Next is hidden again.
        val done = progressJob?.run { isCompleted && !isCancelled } == true
        if (!done) (activity as? Onboarding3Activity)?.nextButton?.visibility = View.GONE

        (activity as? Onboarding3Activity)?.updateProgress(true, 14)
        // The isActive check stops a pause and resume with the view still alive from launching a
        // second loop; a restarted run begins again at 0.
        if (!done && progressJob?.isActive != true) startProgressAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().subtitleText.setText(Strings.onboarding3_p14_subtitle)
    }
}
