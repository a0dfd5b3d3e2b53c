package finish

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.BaseFragment
import uk.co.peldaria.booksummary.aistoryteller.R

/** The last page of the selection onboarding; its next button opens the app. */
class FinishFragment : BaseFragment(R.layout.onboarding1_page) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.pageText).setText(R.string.finishText)
    }
}
