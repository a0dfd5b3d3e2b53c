/*
 * Fills the onboarding page layout's pageText view with the welcome string once the view is
 * created.
 */
package welcome

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.BaseFragment
import uk.co.peldaria.booksummary.aistoryteller.R

/** The first page of the selection onboarding: a welcome. */
class WelcomeFragment : BaseFragment(R.layout.onboarding1_page) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the resource id lets the view resolve the string for the current locale.
        view.findViewById<TextView>(R.id.pageText).setText(R.string.welcomeText)
    }
}
