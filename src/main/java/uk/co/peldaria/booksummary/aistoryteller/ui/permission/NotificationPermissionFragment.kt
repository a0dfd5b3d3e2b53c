package uk.co.peldaria.booksummary.aistoryteller.ui.permission

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.notifications.NotificationPrompt
import dialogs.NotificationPermissionDialog

/**
 * The permission flow Home opens while notifications are not allowed: the notification permission
 * dialog over Home. Its allow path asks Android; once the dialog is closed or the answer is in, Home
 * is the current screen again.
 */
class NotificationPermissionFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        NotificationPermissionDialog(requireContext()) {
            NotificationPrompt.askPostNotificationPermission(requireActivity() as AppCompatActivity, true) {
                // Without the dialog on screen (its remote flag off) this fragment closes here.
                if (isAdded) dismiss()
            }
        }
}
