package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.res.Drawables
import app.res.ResourceIds
import app.res.ResourceIdsPrimary
import app.res.ResourceIdsQuaternary
import app.res.ResourceIdsTertiary
import app.binding.PlayerItemBinding

/**
 * isPositive picks both the image and the primary action's wording. Every button reports to
 * listener before the dialog closes.
 */
class StatusDialog(
    private val mContext: Context,
    private val isPositive: Boolean,
    private val listener: ActionListener
) : Dialog(mContext, ResourceIdsQuaternary.dialogTheme) {

    interface ActionListener {
        fun onPrimary()
        fun onSecondary()
        fun onClose()
    }

    private lateinit var binding: PlayerItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIdsPrimary.dialogStatus)
        this.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        binding = PlayerItemBinding.bind(findViewById(ResourceIds.root))
        // onClose comes only from this button. Closing with back reaches no listener method.
        binding.closeBtn.setOnClickListener {
            listener.onClose()
            dismiss()
        }
        binding.errorGif.setImageResource(if (isPositive) Drawables.statusPositive else Drawables.statusNegative)
        // warningText is also the primary action, so its label follows isPositive.
        binding.warningText.text = if (isPositive)
            mContext.getString(ResourceIdsTertiary.statusPositiveAction)
        else
            mContext.getString(ResourceIdsTertiary.statusNegativeAction)
        binding.warningText.setOnClickListener {
            listener.onPrimary()
            dismiss()
        }
        binding.confirmBtn.setOnClickListener {
            listener.onSecondary()
            dismiss()
        }
    }
}
