/*
 * Shows a chat as a list in which the user's messages appear at once and each bot message is typed
 * out one character at a time by a coroutine on the given lifecycle scope. getItemViewType picks
 * the row type from isSentByUser, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills it. Each bot holder keeps its typing Job, so binding that row again
 * cancels the old typing first. Button taps go to ChatListener along with the bound message text.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.chat.StoryAiChatMessage
import uk.co.peldaria.booksummary.aistoryteller.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatAdapter(private  val showActions: Boolean,private val scope: LifecycleCoroutineScope,  private val messages: List<StoryAiChatMessage>, private val listener: ChatListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Pause in milliseconds after each typed character, so a 500-character reply takes at least 4
     * seconds to finish typing.
     */
    private val typingDelay = 8L

    interface ChatListener {

        fun onRegenerateClick()
        /**
         * Called after every typed character and once more when typing ends, so an n-character
         * message gives n + 1 calls.
         */
        fun onTypingProgress()
        fun onOptionsClick(message: String, anchor: View)
        fun onCopyClick(message: String)
        fun onShareClick(message: String)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any message not sent by the user is shown as a bot row.
        return if (messages[position].isSentByUser) VIEW_TYPE_USER else VIEW_TYPE_BOT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        if (holder is UserMessageViewHolder) {
            holder.messageText.text = message.message
        } else if (holder is BotMessageViewHolder) {
            // The action buttons stay hidden while the text is being typed. The coroutine shows
            // them again once the last character is set. A reused row stops typing its last
            // message.
            holder.regenerateButton.visibility = View.INVISIBLE
            holder.copyButton.visibility = View.INVISIBLE
            holder.shareButton.visibility = View.INVISIBLE
            // Without this cancel, two coroutines could write different messages into the same
            // reused TextView.
            holder.typing?.cancel()
            holder.typing = scope.launch {
                // start a coroutine to asynchronously update the UI with a delay
                val messageText = message.message
                // An empty message skips the loop, so the buttons appear at once and
                // onTypingProgress is called only once.
                for (i in messageText.indices) {
                    // Shows a growing prefix, so "Hi" appears as "H" and then "Hi".
                    holder.typedText.text = messageText.substring(0, i + 1)
                    delay(typingDelay)
                    listener.onTypingProgress()
                }
                holder.regenerateButton.visibility = View.VISIBLE
                holder.copyButton.visibility = View.VISIBLE
                // GONE, unlike INVISIBLE, also frees the button's space in the layout.
                holder.shareButton.visibility = if (showActions) View.VISIBLE else View.GONE
                listener.onTypingProgress()

            }

            // The listeners are set again on every bind so that a reused row reports the message
            // it now shows, not an earlier one.
            holder.regenerateButton.setOnClickListener {
                listener.onRegenerateClick()
            }
            holder.copyButton.setOnClickListener {
                listener.onCopyClick(message.message)
            }
            holder.menuButton.setOnClickListener {
                listener.onOptionsClick(message.message, holder.menuButton)
            }
            if (!showActions) holder.shareButton.visibility = View.GONE
            holder.shareButton.setOnClickListener {
                listener.onShareClick(message.message)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout =
            if (viewType == VIEW_TYPE_USER) R.layout.item_chat_u else R.layout.item_chat_b
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)

        return if (viewType == VIEW_TYPE_USER) {
            UserMessageViewHolder(view)
        } else {
            BotMessageViewHolder(view)
        }
    }

    /**
     * Holds the single text view of a user row.
     */
    inner class UserMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val messageText: TextView = view.findViewById(R.id.text_card_name)
    }

    /**
     * Caches the views of a bot row so that binding does not search the layout again.
     */
    inner class BotMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val regenerateButton: ImageView = view.findViewById(R.id.imageView_speak)
        val copyButton: AppCompatTextView = view.findViewById(R.id.text_card_name_like)
        val menuButton: ImageView = view.findViewById(R.id.imageView)
        val shareButton: AppCompatTextView = view.findViewById(R.id.imageView_share)
        val typedText: TextView  = view.findViewById(R.id.text_card_name)
        /** The typing of the message this row was last bound to. */
        var typing: Job? = null
    }

    companion object {
        /**
         * These values only need to differ, because any type other than VIEW_TYPE_USER gets the
         * bot layout.
         */
        private const val VIEW_TYPE_USER = 1
        private const val VIEW_TYPE_BOT = 2
    }
}
