/*
 * Shows a positive or negative status dialog whose icon follows isPositive, and forwards each of
 * its three taps to an ActionListener. Every tap calls the matching listener method first and then
 * dismisses the dialog, so the listener runs while the dialog is still attached.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.style as ThemeStyles
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import app.binding.PlayerItemBinding

class StatusDialog(
    private val mContext: Context,
    private val isPositive: Boolean,
    private val listener: ActionListener
) : Dialog(mContext, ThemeStyles.dialogTheme) {

    /**
     * Callbacks for the three tappable views: valueText maps to onPrimary, captionText to
     * onSecondary and imageEnd to onClose.
     */
    interface ActionListener {
        fun onPrimary()
        fun onSecondary()
        fun onClose()
    }

    private lateinit var binding: PlayerItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.dialogStatus)
        this.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // PlayerItemBinding is bound to the root view of the dialogStatus layout, so that layout
        // must contain the views this binding expects.
        binding = PlayerItemBinding.bind(findViewById(ResourceIds.root))
        binding.imageEnd.setOnClickListener {
            listener.onClose()
            dismiss()
        }
        binding.imageStart.setImageResource(if (isPositive) Drawables.statusPositive else Drawables.statusNegative)
        // valueText is also the primary action, so its label follows isPositive.
        binding.valueText.text = if (isPositive)
            mContext.getString(Strings.statusPositiveAction)
        else
            mContext.getString(Strings.statusNegativeAction)
        binding.valueText.setOnClickListener {
            listener.onPrimary()
            dismiss()
        }
        binding.captionText.setOnClickListener {
            listener.onSecondary()
            dismiss()
        }
    }
}
