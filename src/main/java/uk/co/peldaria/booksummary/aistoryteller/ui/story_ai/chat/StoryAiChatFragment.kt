/*
 * Runs a chat in which an AI writes a short story from the navigation arguments and then edits it
 * on request. A saved story passed in is shown as it is; otherwise a prompt built from the
 * category, sub-category, mood and custom text is sent. Each request first fetches an ID token,
 * then collects the view model's response flow. A non-empty reply is added to the messages list
 * that the adapter renders, becomes savedStory for the next edit prompt, and is saved to story
 * history. Sending and sharing are limited to premium users or a free-trial counter kept in
 * utilState, and regenerating to premium users.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.chat

import app.dialog.LoadingAdDialog
import app.bookmenu.BookMenuFragment
import app.binding.StoryAiChatBinding
import app.chat.StoryAiChatFragmentArgs
import app.chat.StoryAiChatMessage
import app.snackbar.Snackbars
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.chatgpt_helper.chatgpt.ChatGptReportHelper
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import java.util.Locale
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.Message
import uk.co.peldaria.booksummary.aistoryteller.data.MessageType
import uk.co.peldaria.booksummary.aistoryteller.data.local.ai_story.AiStoryModel
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper
import uk.co.peldaria.booksummary.aistoryteller.util.AuthTokenProvider
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults

/**
 * Fields must be set in order: setupChat creates chatAdapter before any message is appended, and
 * loadingAdDialog must exist before requestStory calls showLoading.
 */
class StoryAiChatFragment : BookMenuFragment(R.layout.story_ai_chat) {
    private lateinit var binding: StoryAiChatBinding
    private var layoutManager: LinearLayoutManager? = null

    private lateinit var loadingAdDialog: LoadingAdDialog

    private val args: StoryAiChatFragmentArgs by navArgs()
    private lateinit var chatAdapter: ChatAdapter
    /**
     * This list is passed to ChatAdapter as-is, so every add here must be followed by a
     * notifyItemInserted call for the list to redraw.
     */
    private val messages = mutableListOf<StoryAiChatMessage>()
    private val viewModel: ChatViewModel by viewModel()

    /**
     * Holds the latest story text. It starts empty and is replaced by the saved-story argument or
     * by each non-empty AI reply; edit prompts and the share navigation read it.
     */
    private var savedStory = ""

    override fun onStart() {
        super.onStart()
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StoryAiChatBinding.bind(view)

        // Set the header title and back button
        binding.header.textView.text = getString(R.string.aistory_title)
        binding.header.iconView.setOnClickListener {
            onBackClicked(it)
        }

        // This must come before appendAiMessage below, because that method uses the lateinit
        // chatAdapter.
        setupChat()
        // This is created before requestStory, which shows the dialog as its first step.
        loadingAdDialog = LoadingAdDialog(requireContext())
        // If args.savedStory is not null or empty, handle saved story
        if (!args.savedStory.isNullOrEmpty()) {
            Log.d("StoryAiChatLog", "onViewCreated: args.savedStory:" + args.savedStory)
            // Handle the saved story
            appendAiMessage(args.savedStory!!)
            // Keeping the passed story as savedStory lets the user's first edit request work on it
            // without generating a new one.
            savedStory = args.savedStory!!
        } else {
            Log.d("StoryAiChatLog", "onViewCreated: args.savedStory is null")
            // Request the initial story
            requestStory(requireContext(), buildStoryPrompt())
        }

        // Observe the state of the ChatViewModel
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                ChatViewModel.ChatState.INITIAL -> {
                }

                else -> {}
            }
        })
    }

    private fun setupChat() {
        // The cast assumes the layout gives chatList a LinearLayoutManager and throws otherwise.
        layoutManager = binding.chatList.layoutManager as LinearLayoutManager
        // Stacking from the end keeps the newest messages next to the input field.
        layoutManager?.stackFromEnd = true

        val chatListener = object : ChatAdapter.ChatListener {
            override fun onShareClick(message: String) {
                // Premium users always go on to share. Others are compared with the remote limit:
                // with a limit of 3, a count of 2 is raised to 3 and the share goes ahead, while a
                // count of 3 only logs the locked event.
                val maxTrialCount = RemoteConfigDefaults.getFreeTrialCount(xDelegate)
                when {
                    xDelegate.isPremium() -> showAdThenNavigate()
                    utilState.userFreeTrialCount >= maxTrialCount -> {
                        (activity as MainActivity).trackEvent("locked_story_ai")
                    }
                    else -> {
                        utilState.userFreeTrialCount++
                        showAdThenNavigate()
                    }
                }
            }

            // This runs while a reply is being typed out, so the loading dialog is closed and the
            // view follows the growing last message.
            override fun onTypingProgress() {
                loadingAdDialog.dismiss()
                binding.chatList.scrollToPosition(messages.size - 1)
            }

            override fun onRegenerateClick() {
                if (xDelegate.isPremium()) {
                    // Runs only while a context is attached. A tap after detach is
                    // dropped.
                    context?.let { requestStory(it, buildStoryPrompt()) }
                } else {
                    (activity as MainActivity).trackEvent("locked_story_ai")
                }
            }

            override fun onOptionsClick(message: String, view: View) {
                Firebase.analytics
                    .logEvent("chat_report_message_clicked", null)

                // The popup is built only while a context is attached; a tap after detach does
                // nothing.
                context?.let {
                    val inflater =
                        it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val popupView = inflater.inflate(R.layout.chat_report_popup, null)
                    val popupWindow = PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    )
                    popupWindow.showAsDropDown(view)

                    val reportText = popupView.findViewById<TextView>(R.id.text_report)
                    reportText.setOnClickListener {
                        popupWindow.dismiss()
                        // The report uses the most recent AI message and the most recent user
                        // message in the list, not the clicked message. Each falls back to an
                        // empty string when no such message exists.
                        val aiMessage =
                            messages.findLast { !it.isSentByUser }?.message.orEmpty()
                        val userMessage = messages.findLast { it.isSentByUser }?.message.orEmpty()
                        ChatGptReportHelper.report(
                            reportText,
                            aiMessage,
                            userMessage
                        )
                    }
                }
            }

            override fun onCopyClick(message: String) {
                AppReviewHelper.copyAndVerify(
                    activity = requireActivity(),
                    curString = message,
                ) { _ ->
                    Snackbars.make(
                        requireView(),
                        getString(R.string.report_sent),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // The adapter gets the same messages list and the fragment's lifecycleScope, so adapter
        // work ends with the fragment.
        chatAdapter = ChatAdapter(
            RemoteConfigDefaults.isGenerateImageEnabled(xDelegate),
            lifecycleScope,
            messages,
            chatListener
        )

        binding.chatList.adapter = chatAdapter

        // Handle send button click
        binding.sendButton.setOnClickListener {
            onSendClicked(it)
        }
    }

    // Sends directly, or counts a free trial use until the limit is reached
    private fun onSendClicked(it: android.view.View) {
        val maxTrialCount = RemoteConfigDefaults.getFreeTrialCount(xDelegate)
        when {
            // The same gate as sharing: with a limit of 3 and a count of 2, the count becomes 3
            // and this send goes out, and any later non-premium tap is locked.
            xDelegate.isPremium() -> sendMessage()
            utilState.userFreeTrialCount >= maxTrialCount -> {
                (activity as MainActivity).trackEvent("locked_story_ai")
            }
            else -> {
                utilState.userFreeTrialCount++
                sendMessage()
            }
        }
    }

    private fun sendMessage() {
        // The input is trimmed, so input made only of spaces adds no message and sends no request.
        val userInput = binding.inputField.text.toString().trim()
        if (userInput.isNotEmpty()) {
            messages.add(StoryAiChatMessage(userInput, true))
            chatAdapter.notifyItemInserted(messages.size - 1)
            layoutManager?.scrollToPositionWithOffset(messages.size - 1, Int.MIN_VALUE)
            binding.inputField.text.clear()

            // Ask for the saved story to be edited with the user's input
            val prompt = """
                    Please edit the following story based on the user's input:
                    Story: "$savedStory"
                    User's input: "$userInput"
            """.trimIndent()

            // Send the detailed prompt to edit the story
            requestStory(requireContext(), prompt)
        }
    }

    // Builds the prompt for generating a new story from the arguments
    private fun buildStoryPrompt(): String {
        // The language comes from the device's default locale as a language code, for example
        // "en", so the story is asked for in that language.
        return """
                 Please create a story using the following details:
                 - Language: ${Locale.getDefault().language}
                    - Category: ${args.category}
                    - Sub-category: ${args.subCategory}
                    - Mood: ${args.mood}
                    - Custom message from the user: "${args.customText}"

                    Write the story directly, without any title or introductions, restrict it with max 1000 characters
        """.trimIndent()
    }

    private fun navigateBack() {
        // This pops back to the story home and keeps it on the stack. Everything above it is
        // removed.
        findNavController().popBackStack(R.id.storyAiFragment, false)
    }

    private fun onBackClicked(it: android.view.View) {
        navigateBack()
    }

    private fun showAdThenNavigate() {
        // savedStory is passed as the navigation argument, so the image screen gets the latest
        // edited version.
        val action = ChatFragmentDirections.actionToStoryAiImage(savedStory)
        runIfDestinationMatches(R.id.storyAiChatFragment) {
            navigateToStoryResult(action)
        }
    }

    private fun navigateToStoryResult(action: NavDirections) {
        findNavController().navigate(action, (activity as MainActivity).navOptions)
    }

    // Sends the prompt with an auth token and shows the response
    private fun requestStory(context: Context, prompt: String) {
        // The dialog is shown first and then closed again if the fragment has been detached, so no
        // request starts without a host.
        loadingAdDialog.showLoading()
        if (!isAdded) {
            loadingAdDialog.dismiss()
            return
        }
        // The token arrives in a callback, and the request continues only from there.
        AuthTokenProvider.getIdToken { token ->
            startStoryRequest(context, prompt, token)
        }
    }

    private fun startStoryRequest(context: Context, prompt: String, token: String?) {
        // A missing or empty token ends the attempt: it is logged to analytics and shown as an
        // error, and the send button is not touched because it was never disabled.
        if (token.isNullOrEmpty()) {
            Firebase.analytics
                .logEvent("aistory_creation_failed", null)
            Log.e("StoryAiChatLog", "continueCptRequestPlantIdentifier: token.isNullOrEmpty()")
            Snackbars.makeError(
                binding.root,
                getString(R.string.story_failed),
                Snackbar.LENGTH_SHORT
            ).show()
            loadingAdDialog.dismiss()
        } else {
            // The button stays dimmed and disabled until the first reply arrives, which prevents
            // overlapping requests.
            binding.sendButton.alpha = .5f
            binding.sendButton.isEnabled = false
            lifecycleScope.launch {
                val messageRequest = Message(
                    content = prompt,
                    type = MessageType.OUTGOING
                )
                val xDeviceId = utilState.xDeviceIdForUser

                viewModel.sendMessage(
                    context.packageName ?: "",
                    messageRequest,
                    xDeviceId,
                    token,
                    "summarise-story-creator"
                )
                    .collectLatest { response ->
                        binding.sendButton.alpha = 1f
                        binding.sendButton.isEnabled = true
                        loadingAdDialog.dismiss()
                        // A null response or a null message both become an empty string and take
                        // the empty-story error path below.
                        val chatResponse = response?.message ?: ""
                        // After detach, requireView and the activity cast would fail, so the reply
                        // is dropped here.
                        if (!isAdded) {
                            return@collectLatest
                        }

                        if (chatResponse.isEmpty()) {
                            Firebase.analytics
                                .logEvent("aistory_creation_failed", null)
                            Snackbars
                                .makeError(
                                    requireView(),
                                    getString(R.string.story_empty),
                                    Snackbar.LENGTH_SHORT
                                )
                                .show()
                        } else {
                            (activity as MainActivity).trackEvent("story_created")
                            appendAiMessage(chatResponse)
                            // Replacing savedStory means the next edit prompt and the share
                            // navigation both use this newest reply.
                            savedStory = chatResponse

                            // Save the generated story
                            storyHistoryViewModel.saveAiStory(
                                AiStoryModel(
                                    category = args.category,
                                    sub_category = args.subCategory,
                                    mood = args.mood,
                                    customize = args.customText,
                                    story = chatResponse,
                                    date = Date()
                                )
                            )
                        }
                    }
            }
        }
    }

    private fun appendAiMessage(message: String) {
        // Marking the message as not sent by the user is what the report action's findLast lookups
        // depend on to tell AI messages from user messages.
        messages.add(StoryAiChatMessage(message, false))
        chatAdapter.notifyItemInserted(messages.size - 1)
        layoutManager?.scrollToPositionWithOffset(messages.size - 1, Int.MIN_VALUE)
    }

    companion object
}
