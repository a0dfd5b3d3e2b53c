package uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.home

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import app.binding.ListDetailBinding
import adapter.StoryAdapter
import viewmodel.AiStoryViewModel
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.local.ai_story.AiStoryModel
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches

/**
 * Entry screen. It lists recent stories and offers a history link and a new-story button, each
 * navigating only while this screen is the current destination.
 */
class StoryAiHomeFragment : BookMenuFragment(R.layout.story_ai_home) {

    private val viewModel: AiStoryViewModel by lazy {
        AiStoryViewModel(requireContext())
    }
    /**
     * Assigned in onViewCreated before any listener or observer that reads it is attached.
     */
    private lateinit var binding: ListDetailBinding

    /**
     * Click handlers are properties built at construction. They call findNavController() only when
     * invoked, after the view exists, so declaring onCreateStoryClick below onViewCreated is
     * harmless.
     */
    private val onHistoryClick: (View) -> Unit = {
        runIfDestinationMatches(R.id.storyAiFragment) { navigateToHistory() }
    }
    private fun navigateToHistory() {
        val action = R.id.new_story_action
        findNavController().navigate(action)
    }
    private val onBackClick: (View) -> Unit = {
        findNavController().navigateUp()
    }
    private val launchStoryIfAllowed: (AiStoryModel) -> Unit = {
        runIfDestinationMatches(R.id.storyAiFragment) { navigateToStory(it) }
    }

    /**
     * Arguments are positional and must follow actionToStoryAiChat's order: story becomes
     * savedStory, and isBottomBarVisible keeps its false default.
     */
    private fun navigateToStory(aiStoryModel: AiStoryModel) {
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

    /**
     * The binding is bound first because the adapter, click listeners and observer below all reach
     * views through it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ListDetailBinding.bind(view)
        binding.detail.apply {
            textView.text = getString(R.string.newStoryTitle)
            iconView.setOnClickListener(onBackClick)
        }
        val storyAdapter = StoryAdapter(launchStoryIfAllowed, onDeleteClicked)
        binding.list.adapter = storyAdapter
        binding.subtitle.paintFlags = binding.subtitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Observe the stories
        storyHistoryViewModel.stories.observe(viewLifecycleOwner) {
            updateList(storyAdapter, it)
        }
        binding.footer.setOnClickListener(onCreateStoryClick)
        binding.subtitle.setOnClickListener(onHistoryClick)
    }

    /**
     * One emptiness check drives three views. An empty list hides the list, its heading and the
     * history link together, and any stories show all three.
     */
    private fun updateList(adapter: StoryAdapter, list: List<AiStoryModel>) {
        adapter.submitList(list)
        binding.list.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.title.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.subtitle.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private val onCreateStoryClick: (View) -> Unit = {
        runIfDestinationMatches(R.id.storyAiFragment) { navigateToStoryWizard() }
    }

    private fun navigateToStoryWizard() {
        val action = R.id.secondary_action
        findNavController().navigate(action)
    }
}
