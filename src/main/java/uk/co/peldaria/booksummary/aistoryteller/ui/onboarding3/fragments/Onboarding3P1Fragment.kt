/*
 * Runs a four-step intro that advances by itself. Each step sets the title, description, image and
 * four indicator backgrounds, fills the earlier progress bars to 250 and animates the current bar
 * from 0 to 250 in a coroutine. The integer step records which step is showing, with 0 meaning
 * none yet. advanceStep and retreatStep read step to choose the next screen, then write the new
 * value. A finished fill calls advanceStep itself, so the steps loop until a tap moves them; taps
 * on the left or right half of touchArea go back or forward.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import app.onboarding.BaseFragment
import binding.FragmentOnboarding31Binding as Onboarding3P1Binding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity

class Onboarding3P1Fragment : BaseFragment(Layouts.fragment_onboarding_3_1) {

    /**
     * Step now shown, from 1 to 4. It is 0 only between onResume's reset and its advanceStep call,
     * or when a finished fourth fill sets it just before wrapping. advanceStep treats 0 and 4
     * alike and shows step 1.
     */
    private var step = 0
    /**
     * The running fill coroutine. advanceStep and retreatStep cancel it before drawing a new step,
     * so an old coroutine does not keep writing its bar or call advanceStep again.
     */
    private var progressJob: Job? = null

    /**
     * Casts the result of requireBinding() to this layout's binding type on every access.
     */
    private val binding: Onboarding3P1Binding
        get() = requireBinding() as Onboarding3P1Binding

    /**
     * Runs on every resume, not only the first, so returning to this page restarts the sequence at
     * step 1. The safe cast skips the progress call when the host is not an Onboarding3Activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? Onboarding3Activity)?.updateProgress(false, 0)
        // Resetting to 0 makes the next advanceStep take the 0, 4 branch, which shows step 1 with
        // bar 1 animating.
        step = 0
        advanceStep()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns true for every event, so this view consumes the whole gesture. Only ACTION_DOWN
        // acts, so a tap or a long press moves exactly one step.
        binding.touchArea.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val width = binding.touchArea.width
                // Uses integer half width: with a width of 1080, x below 540 goes back and 540 or
                // more goes forward.
                if (event.x < width / 2) {
                    retreatStep()
                } else {
                    advanceStep()
                }
            }
            true
        }
    }

    private fun advanceStep() {
        // Cancelled first; otherwise the old coroutine would keep raising its bar and, on reaching
        // 250, advance a second time.
        progressJob?.cancel()
        binding.progressbar1.progress = 0
        binding.progressbar2.progress = 0
        binding.progressbar3.progress = 0
        binding.progressbar4.progress = 0
        // The branch is chosen by the step being left. For example, step 2 shows step 3: it fills
        // bars 1 and 2 to 250 and animates bar 3. Step 4 and the initial 0 both wrap to step 1.
        when (step) {
            0, 4 -> {
                // Step 1: progressBar1
                binding.progressbar1.progress = 0
                binding.progressbar2.progress = 0
                binding.progressbar3.progress = 0
                binding.progressbar4.progress = 0
                // Set before startProgressAnimation, so the coroutine launched next reads the step
                // now shown when its bar reaches 250.
                step = 1
                binding.titleText.setText(Strings.onboarding3_step1_title)
                binding.descriptionText.setText(Strings.onboarding3_step1_description)
                binding.image.setImageResource(Drawables.onboarding3_image1)
                startProgressAnimation(binding.progressbar1)
                binding.indicator1.setBackgroundResource(Drawables.indicator_active)
                binding.indicator2.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator3.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator4.setBackgroundResource(Drawables.indicator_inactive)
            }
            1 -> {
                // Step 2: progressBar1 full, progressBar2 animate
                binding.progressbar1.progress = 250
                binding.progressbar2.progress = 0
                binding.progressbar3.progress = 0
                binding.progressbar4.progress = 0
                step = 2
                binding.titleText.setText(Strings.onboarding3_step2_title)
                binding.descriptionText.setText(Strings.onboarding3_step2_description)
                binding.image.setImageResource(Drawables.onboarding3_image2)
                startProgressAnimation(binding.progressbar2)
                binding.indicator1.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator2.setBackgroundResource(Drawables.indicator_active)
                binding.indicator3.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator4.setBackgroundResource(Drawables.indicator_inactive)
            }
            2 -> {
                // Step 3: progressBar1, progressBar2 full, progressBar3 animate
                binding.progressbar1.progress = 250
                binding.progressbar2.progress = 250
                binding.progressbar3.progress = 0
                binding.progressbar4.progress = 0
                step = 3
                binding.titleText.setText(Strings.onboarding3_step3_title)
                binding.descriptionText.setText(Strings.onboarding3_step3_description)
                binding.image.setImageResource(Drawables.onboarding3_image3)
                startProgressAnimation(binding.progressbar3)
                binding.indicator1.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator2.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator3.setBackgroundResource(Drawables.indicator_active)
                binding.indicator4.setBackgroundResource(Drawables.indicator_inactive)
            }
            3 -> {
                // Step 4: all full, progressBar4 animate
                binding.progressbar1.progress = 250
                binding.progressbar2.progress = 250
                binding.progressbar3.progress = 250
                binding.progressbar4.progress = 0
                step = 4
                binding.titleText.setText(Strings.onboarding3_step4_title)
                binding.descriptionText.setText(Strings.onboarding3_step4_description)
                binding.image.setImageResource(Drawables.onboarding3_image4)
                startProgressAnimation(binding.progressbar4)
                binding.indicator1.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator2.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator3.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator4.setBackgroundResource(Drawables.indicator_active)
            }
        }
    }

    /**
     * Mirrors advanceStep one step back. Steps 0, 1 and 2 all land on step 1, so going back from
     * the first step restarts its fill. Each branch sets all four bars itself, because no reset
     * comes before this when.
     */
    private fun retreatStep() {
        progressJob?.cancel()
        when (step) {
            0, 1, 2 -> {
                // Go to Step 1: all empty, progressBar1 animates
                binding.progressbar1.progress = 0
                binding.progressbar2.progress = 0
                binding.progressbar3.progress = 0
                binding.progressbar4.progress = 0
                step = 1
                binding.titleText.setText(Strings.onboarding3_step1_title)
                binding.descriptionText.setText(Strings.onboarding3_step1_description)
                binding.image.setImageResource(Drawables.onboarding3_image1)
                startProgressAnimation(binding.progressbar1)
                binding.indicator1.setBackgroundResource(Drawables.indicator_active)
                binding.indicator2.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator3.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator4.setBackgroundResource(Drawables.indicator_inactive)
            }
            // From step 3 back to step 2: bar 1 stays full and bar 2 starts again from 0.
            3 -> {
                // Go to Step 2: first one full
                binding.progressbar1.progress = 250
                binding.progressbar2.progress = 0
                binding.progressbar3.progress = 0
                binding.progressbar4.progress = 0
                step = 2
                binding.titleText.setText(Strings.onboarding3_step2_title)
                binding.descriptionText.setText(Strings.onboarding3_step2_description)
                binding.image.setImageResource(Drawables.onboarding3_image2)
                startProgressAnimation(binding.progressbar2)
                binding.indicator1.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator2.setBackgroundResource(Drawables.indicator_active)
                binding.indicator3.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator4.setBackgroundResource(Drawables.indicator_inactive)
            }
            // From step 4 back to step 3: bars 1 and 2 stay full and bar 3 starts again from 0.
            4 -> {
                // Go to Step 3: first two full
                binding.progressbar1.progress = 250
                binding.progressbar2.progress = 250
                binding.progressbar3.progress = 0
                binding.progressbar4.progress = 0
                step = 3
                binding.titleText.setText(Strings.onboarding3_step3_title)
                binding.descriptionText.setText(Strings.onboarding3_step3_description)
                binding.image.setImageResource(Drawables.onboarding3_image3)
                startProgressAnimation(binding.progressbar3)
                binding.indicator1.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator2.setBackgroundResource(Drawables.indicator_inactive)
                binding.indicator3.setBackgroundResource(Drawables.indicator_active)
                binding.indicator4.setBackgroundResource(Drawables.indicator_inactive)
            }
        }
    }

    // Fills the bar step by step, then moves on to the next step (wrapping after the last one)
    private fun startProgressAnimation(progressBar: ProgressBar) {
        // lifecycleScope cancels this job when the fragment's lifecycle is destroyed.
        progressJob = lifecycleScope.launch {
            // Writes 251 values with a 20 ms delay before each, so one full fill takes about 251 ×
            // 20 ms = 5020 ms.
            for (i in 0..250) {
                delay(20)
                progressBar.progress = i
                if (i == 250) {
                    // After the fourth step, step becomes 0 so advanceStep wraps to step 1.
                    // advanceStep then cancels this same job, which has no iteration left after i
                    // == 250.
                    if (step == 4) {
                        step = 0
                    }
                    advanceStep()
                }
            }
        }

    }
}
