// Stand-in for the chat library's report helper (not served here): a report goes to the analytics
// stand-in as an event with the two messages, and the user is told it was sent.
package com.chatgpt_helper.chatgpt

import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

object ChatGptReportHelper {
    fun report(anchor: TextView, aiMessage: String, userMessage: String) {
        Firebase.analytics.logEvent("chat_message_reported", bundleOf("ai_message" to aiMessage.take(100), "user_message" to userMessage.take(100)))
        Toast.makeText(anchor.context, "Report sent", Toast.LENGTH_SHORT).show()
    }
}
