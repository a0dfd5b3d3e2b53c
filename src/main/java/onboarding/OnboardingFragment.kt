/*
 * Shows one onboarding page whose index comes from the fragment arguments. onStart hides the
 * title, text and animation, and onResume shows them, slides them in and fills them with that
 * page's strings and animation. A tap on the button waits 300 ms, then the labels slide out and
 * advance is called; on index 2 a preferences flag is set first. Once the view exists, the
 * button's enabled state and text follow the state view model.
 */
package onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.WindowCompat
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import app.binding.OnboardingPageBinding
import org.koin.android.ext.android.inject
import app.onboarding.BaseFragment
import app.onboarding.OnboardingEvent
import uk.co.peldaria.booksummary.aistoryteller.R.anim as AnimRes
import uk.co.peldaria.booksummary.aistoryteller.R.color as ColorIds
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.raw as RawResources
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences

class OnboardingFragment : BaseFragment(Layouts.fragment_onboarding_2) {
    private val binding get() = requireBinding() as OnboardingPageBinding

    companion object {
        fun newInstance(position: Int): OnboardingFragment {
            val fragment = OnboardingFragment()
            val args = Bundle()
            args.putInt("POSITION", position)
            fragment.arguments = args
            return fragment
        }
    }

    private val prefs: AppPreferences by inject()
    /**
     * Blocks repeated taps while a delayed click is pending: handleClick sets it to false and
     * onDelayedClick sets it back to true.
     */
    private var clickEnabled = true
    /**
     * Exactly one of the three dots is marked selected, matching position; an index outside 0 to 2
     * leaves all three unselected.
     */
    private fun updateIndicators() {
        binding.imageOne.setImageResource(
            if (position == 0) {
                Drawables.indicatorSelected
            } else {
                Drawables.indicatorUnselected
            }
        )
        binding.imageTwo.setImageResource(
            if (position == 1) {
                Drawables.indicatorSelected
            } else {
                Drawables.indicatorUnselected
            }
        )
        binding.imageThree.setImageResource(
            if (position == 2) {
                Drawables.indicatorSelected
            } else {
                Drawables.indicatorUnselected
            }
        )
    }

    private fun getSlideInAnimation(): Animation {
        return AnimationUtils.loadAnimation(
            requireContext(),
            AnimRes.slideIn,
        )
    }

    private fun getSlideOutAnimation(): Animation {
        return AnimationUtils.loadAnimation(
            requireContext(),
            AnimRes.slideOut,
        )
    }

    /**
     * Reads the index that newInstance stored and falls back to 0 when there are no arguments or
     * no POSITION entry.
     */
    private val position get() = arguments?.getInt("POSITION", 0) ?: 0

    // A colour counts as light when its perceived brightness is above one half
    private fun isLightColor(color: Int): Boolean {
        // Red comes from bits 16–23, green from bits 8–15 and blue from bits 0–7. For white all
        // three are 255, so luminance is 1.0 and 1 − 1.0 = 0 < 0.5, which counts as light. Pure
        // red gives 0.299, and 1 − 0.299 = 0.701, which counts as dark.
        val luminance = (((color shr 16) and 0xFF) / 255.0 * 0.299 +
                ((color shr 8) and 0xFF) / 255.0 * 0.587 +
                (color and 0xFF) / 255.0 * 0.114)
        return (1 - luminance) < 0.5
    }

    private fun handleClick(view: View) {
        if (clickEnabled) {
            clickEnabled = false
            // The click runs only after 300 ms, and taps during that wait are dropped because
            // clickEnabled is already false.
            view.postDelayed({ onDelayedClick(view) }, 300)
        }
    }

    private fun onDelayedClick(view: View) {
        if (position == 2) {
            // Sets the second-onboarding flag only when leaving the page at index 2.
            prefs.isSecondOnboardingShowed = true
        }
        clickEnabled = true
        animateOut()
        advance(view, 300)
    }

    private fun animateIn() {
        binding.labelThree.startAnimation(getSlideInAnimation())
        binding.labelOne.startAnimation(getSlideInAnimation())
    }

    private fun animateOut() {
        binding.labelThree.startAnimation(getSlideOutAnimation())
        binding.labelOne.startAnimation(getSlideOutAnimation())
    }

    private fun applyStatusBarColor(color: Int) {
        // Does nothing when the fragment has no activity; a light colour asks for dark status bar
        // icons through isAppearanceLightStatusBars.
        activity?.let { activity ->
            activity.window.statusBarColor = color
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                .isAppearanceLightStatusBars = isLightColor(color)
        }
    }

    override fun onStart() {
        super.onStart()
        // The content starts hidden so that onResume can show it and slide it in each time the
        // page returns.
        binding.labelThree.alpha = 0f
        binding.labelOne.alpha = 0f
        binding.animationView.alpha = 0f
    }

    override fun onResume() {
        super.onResume()
        updateIndicators()
        binding.labelThree.alpha = 1f
        binding.labelOne.alpha = 1f
        binding.animationView.alpha = 1f
        animateIn()
        // Any index other than 0, 1 or 2 keeps the text and animation the layout already holds.
        when (position) {
            0 -> {
                binding.labelThree.setText(Strings.pageOneTitle)
                binding.labelOne.setText(Strings.pageOneText)
                binding.animationView.setAnimation(RawResources.pageOneAnimation)
            }

            1 -> {
                binding.labelThree.setText(Strings.pageTwoTitle)
                binding.labelOne.setText(Strings.pageTwoText)
                binding.animationView.setAnimation(RawResources.pageTwoAnimation)
            }

            2 -> {
                binding.labelThree.setText(Strings.pageThreeTitle)
                binding.labelOne.setText(Strings.pageThreeText)
                binding.animationView.setAnimation(RawResources.pageThreeAnimation)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event name carries the index; for example, the second page logs
        // onboarding2_page_1_seen.
        Firebase.analytics.logEvent("onboarding2_page_${position}_seen", null)
        applyStatusBarColor(resources.getColor(ColorIds.onboardingStatusBar))
        binding.labelTwo.setOnClickListener {
            handleClick(it)
        }
        getStateViewModel().state.observe(viewLifecycleOwner) {
            // The button is disabled only on index 2 while the state is Loading; on pages 0 and 1
            // it stays enabled during loading.
            binding.labelTwo.isEnabled = it !is OnboardingEvent.Loading || position != 2
            // When isLastPage is true, the fixed last-page string replaces the label from the
            // state.
            binding.labelTwo.text = if (isLastPage) {
                getString(Strings.lastPageButton)
            } else {
                it.label
            }
        }
    }
}
