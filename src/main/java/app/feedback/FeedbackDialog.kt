package app.feedback

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import uk.co.peldaria.booksummary.aistoryteller.R

/** The feedback form of Settings: the message the user writes goes out through a mail app. */
class FeedbackDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { setHint(R.string.feedback_hint) }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.feedback_title)
            .setView(input)
            .setPositiveButton(R.string.feedback_send) { _, _ -> send(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun send(message: String) {
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_title))
            .putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(mail, null))
    }

    /** The app shows its dialogs on the support fragment manager alone. */
    fun show(activity: FragmentActivity, supportFragment: Boolean) = show(activity.supportFragmentManager, "feedback")
}
