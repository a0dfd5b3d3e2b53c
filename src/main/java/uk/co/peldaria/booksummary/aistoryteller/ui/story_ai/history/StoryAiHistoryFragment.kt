package uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.history

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import binding.FragmentStoryAiHistoryBinding as StoryAiHistoryBinding
import adapter.StoryAdapter
import viewmodel.AiStoryViewModel
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.local.ai_story.AiStoryModel
import uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.home.StoryAiHomeDirections
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches

/**
 * Lists saved stories. Tapping a row reopens it in the chat screen while this screen is shown;
 * tapping its delete action passes it to deleteStory inside runAfterAd.
 */
class StoryAiHistoryFragment : BookMenuFragment(R.layout.story_ai_history) {

    /**
     * lazy defers requireContext() until first use, which comes from a click after the fragment is
     * attached. Calling it during construction would throw.
     */
    private val viewModel: AiStoryViewModel by lazy {
        AiStoryViewModel(requireContext())
    }
    /**
     * Set in onViewCreated before the stories observer is registered, so updateList always finds
     * it initialised.
     */
    private lateinit var binding: StoryAiHistoryBinding

    private val onBackClick: (View) -> Unit = {
        findNavController().navigateUp()
    }

    /**
     * The `it` inside runIfDestinationMatches' block is the story passed to this lambda, opened
     * only while this screen is the current destination.
     */
    private val launchStoryIfAllowed: (AiStoryModel) -> Unit = {
        runIfDestinationMatches(R.id.storyAiHistoryFragment) { navigateToStory(it) }
    }

    private fun navigateToStory(aiStoryModel: AiStoryModel) {
        // This uses the home screen's directions, so storyAiChatAction must also resolve from this
        // destination or navigate throws.
        findNavController().navigate(
            StoryAiHomeDirections.actionToStoryAiChat(
                aiStoryModel.category,
                aiStoryModel.sub_category,
                aiStoryModel.mood,
                aiStoryModel.customize,
                aiStoryModel.story
            ),
            (activity as MainActivity).navOptions
        )
    }

    private val onDeleteClicked: (AiStoryModel) -> Unit = { aiStoryModel ->
        viewModel.runAfterAd {
            deleteStory(aiStoryModel)
        }
    }
    private fun deleteStory(aiStoryModel: AiStoryModel) {
        storyHistoryViewModel.deleteStory(aiStoryModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding =
            StoryAiHistoryBinding.bind(view)
        // Lets the layout's data bindings follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.toolbar.apply {
            textView.text = getString(R.string.historyTitle)
            iconView.setOnClickListener(onBackClick)
        }
        val storyAdapter = StoryAdapter(launchStoryIfAllowed, onDeleteClicked)
        binding.recyclerView.adapter = storyAdapter
        // Observe the stories
        storyHistoryViewModel.stories.observe(viewLifecycleOwner) {
            updateList(storyAdapter, it)
        }
    }

    private fun updateList(adapter: StoryAdapter, list: List<AiStoryModel>) {
        adapter.submitList(list)
        // Hide the list when there are no stories
        binding.recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

    }
}
