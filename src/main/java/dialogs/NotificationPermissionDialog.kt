/*
 * Shows a themed dialog before the notification permission flow and logs what the user does to
 * Firebase Analytics. The caller's showNotif callback runs either from the dialog's buttons or
 * straight from show() when the dialog is skipped. Callers should therefore call show() and not
 * assume the dialog appears. An open event is logged each time the dialog starts.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.style as ThemeStyles
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.binding.NotificationPermissionDialogBinding
import ads.AdManager
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults

class NotificationPermissionDialog(
    private val mContext: Context,
    private val showNotif: () -> Unit
) : Dialog(mContext, ThemeStyles.dialogTheme) {

    private lateinit var binding: NotificationPermissionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.dialogNotificationPermission)
        this.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        binding = NotificationPermissionDialogBinding.bind(findViewById(ResourceIds.root))

        // minusBtn goes on to showNotif without logging an event, unlike plusBtn.
        binding.minusBtn.setOnClickListener {
            showNotif()
            dismiss()
        }
        binding.plusBtn.setOnClickListener {
            Firebase.analytics.logEvent("notif_dialog_allow", null)
            showNotif()
            dismiss()
        }
        // confirmBtn logs the decline event and closes without calling showNotif, so the
        // permission flow is not started from this button.
        binding.confirmBtn.setOnClickListener {
            Firebase.analytics.logEvent("notif_dialog_not_allow", null)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        Firebase.analytics.logEvent("notif_dialog_opened", null)
    }

    override fun show() {
        // SDK_INT 33 is Android 13, the first release with a runtime notification permission. The
        // remote config check is given the AdManager singleton.
        if (Build.VERSION.SDK_INT >= 33 &&
            RemoteConfigDefaults.isShowNotifPermissionDialog(AdManager.getInstance(mContext))
        ) {
            super.show()
        } else {
            // Below Android 13 or when the check fails, skip the dialog and proceed directly
            showNotif()
        }
    }
}
