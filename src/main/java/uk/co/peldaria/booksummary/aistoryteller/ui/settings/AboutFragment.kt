/*
 * Fills in the version text from the package manager's entry for this app when the view is
 * created.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import uk.co.peldaria.booksummary.aistoryteller.R

/** About, opened from Settings: the app's name and version. */
class AboutFragment : Fragment(R.layout.fragment_about) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Flags 0 ask only for the basic package info, which is enough for versionName.
        val info = view.context.packageManager.getPackageInfo(view.context.packageName, 0)
        view.findViewById<TextView>(R.id.about_version).text = "${getString(R.string.version)} ${info.versionName}"
    }
}
