package picker

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.language.Language

/** A list of the languages; the one picked is handed to onPicked. */
class LanguagePickerDialog(private val context: Context, private val onPicked: (Language) -> Unit) {
    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setItems(Language.entries.map { it.displayName }.toTypedArray()) { _, which -> onPicked(Language.entries[which]) }
        .show()
}
