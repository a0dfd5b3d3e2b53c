package app.base

import android.view.View
import androidx.fragment.app.Fragment
import app.book.dao.AllBookViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.OnBoarding1Activity
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences

/**
 * A page of the selection onboarding. Each time it shows, the activity's next button is shown or
 * hidden as the page says and carries the page's title.
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {
    val prefs: AppPreferences by inject()

    /** The book catalogue, shared by the pages of the activity. */
    val viewModel: AllBookViewModel by activityViewModel()

    open fun getTitle(): String = getString(R.string.onboarding_next)

    open fun isNextVisible(): Boolean = true

    open fun isBackVisible(): Boolean = false

    override fun onResume() {
        super.onResume()
        val title = getTitle()
        (activity as? OnBoarding1Activity)?.let {
            it.setNextVisible(isNextVisible())
            it.setNextText(title)
        }
    }

    fun setNextEnabled(enabled: Boolean) {
        requireActivity().findViewById<View>(R.id.pagerLabel).isEnabled = enabled
    }
}
