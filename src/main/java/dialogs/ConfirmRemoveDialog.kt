/*
 * Asks the user to confirm a removal in a dialog with a transparent window background. It calls
 * the supplied remove callback only when the confirm button is pressed, and the other button just
 * closes the dialog.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import app.binding.ConfirmRemoveDialogBinding

class ConfirmRemoveDialog(
    mContext: Context,
    private val remove: () -> Unit
) : Dialog(mContext) {

    private lateinit var binding: ConfirmRemoveDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.dialogConfirmRemove)
        this.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        binding = ConfirmRemoveDialogBinding.bind(findViewById(ResourceIds.root))

        binding.minusBtn.setOnClickListener { dismiss() }
        binding.confirmBtn.setOnClickListener {
            // The callback runs before dismiss, so the removal starts while the dialog is still
            // showing.
            remove()
            dismiss()
        }
    }
}
