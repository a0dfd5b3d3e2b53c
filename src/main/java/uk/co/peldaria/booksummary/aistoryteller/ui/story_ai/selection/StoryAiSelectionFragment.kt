/*
 * Walks the user through setting up an AI story in four steps: title, genre, tone, then a
 * free-text prompt with suggestions. The view model's state flow picks the step, and each emission
 * rebuilds the shared choice list and the step indicator. A tap records the chosen id, adds the
 * choice to the row of picked chips, highlights it, and moves to the next step after a short
 * delay. Back steps back and drops the last chip, or leaves the screen from the first step. The
 * create action turns the stored ids back into titles, applies the free-trial limit and opens the
 * chat screen with those arguments.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.selection

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import app.binding.SearchBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import storyai.ChoiceAdapter
import storyai.SelectedCategoryAdapter
import storyai.StoryAiData
import storyai.StoryAiState
import storyai.StoryAiViewModel
import storyai.SuggestionAdapter
import topselection.TopSelectionAdapter
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults

class StoryAiSelectionFragment : BookMenuFragment(R.layout.fragment_story_ai_selection) {
    private lateinit var binding: SearchBinding
    private lateinit var mAdapter: ChoiceAdapter
    private lateinit var mTopSelectionAdapter: TopSelectionAdapter
    private lateinit var mStoryAiSelectedCategoryAdapter: SelectedCategoryAdapter
    /**
     * The chosen ids start at 0 and are overwritten by each tap at their step. createStory looks
     * each id up again and passes an empty title when no model has it.
     */
    private var selectedTitleId: Int = 0
    private var selectedGenreId: Int = 0
    private var selectedToneId: Int = 0
    private val viewModel: StoryAiViewModel by viewModel()
    /**
     * Picks are kept in tap order and feed the chip list. A tap adds one entry and a step back
     * removes the newest one, so the list tracks how many pick steps have been passed.
     */
    private val selectedModels = mutableListOf<AiStorySelectionModel>()

    /**
     * startStateCollection runs last because its handlers fill mAdapter, which must already be
     * built. They also use mTopSelectionAdapter, which onViewCreated creates before calling this.
     */
    private fun initStoryRecycler() {
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            setFlexDirection(FlexDirection.ROW)
            setJustifyContent(JustifyContent.FLEX_START)
        }
        binding.listOne.layoutManager = layoutManager
        mAdapter = ChoiceAdapter(
            itemClick = { clickedModel, position ->
                onModelClicked(clickedModel, position)
            }
        )
        binding.listOne.adapter = mAdapter

        startStateCollection()
    }

    /** The pending move to the next step after a tap. */
    private var nextStepJob: Job? = null

    /**
     * Records the pick for the current step, then schedules the move forward. The Custom branch
     * does nothing because the choice list is hidden at that step.
     */
    private fun onModelClicked(clickedModel: AiStorySelectionModel, position: Int) {
        // A tap while the last tap's step is still pending is ignored.
        if (nextStepJob?.isActive == true) return
        when (viewModel.state().value) {
            is StoryAiState.Title -> selectedTitleId = clickedModel.id
            is StoryAiState.Genre -> selectedGenreId = clickedModel.id
            is StoryAiState.Tone -> {

                // Logged when a tone is picked, since that is the last pick step before the custom
                // step.
                Firebase.analytics
                    .logEvent("aistory_tutorial_completed", null)

                selectedToneId = clickedModel.id
            }
            is StoryAiState.Custom -> Unit
        }
        // The same mutable list is handed to the chip adapter on every change, both here and in
        // removeLastSelection.
        selectedModels.add(clickedModel)
        mStoryAiSelectedCategoryAdapter.submitItems(selectedModels)
        updateSelection(position)
        // The 500 ms delay lets the highlighted choice show before the list is replaced. The
        // stored job also lets the check above drop taps made during that delay.
        nextStepJob = lifecycleScope.launch {
            delay(500)
            viewModel.nextStep()
        }
    }

    private fun startStateCollection() {
        lifecycleScope.launch {

            // Each emission sets the step number and heading. The three pick steps show listOne
            // and hide the custom rows, and the Custom step does the reverse.
            viewModel.state().collect { state ->

                when (state) {

                    is StoryAiState.Title -> {
                        mTopSelectionAdapter.setSelectedStep(1)

                        binding.labelThree.text = getString(R.string.select_title)

                        binding.rowOne.visibility = View.GONE
                        binding.rowTwo.visibility = View.GONE
                        binding.labelTwo.visibility = View.GONE

                        binding.listOne.visibility = View.VISIBLE

                        val titles: List<AiStorySelectionModel> =
                            StoryAiData.getTitles(
                                requireContext()
                            )

                        mAdapter.setItems(
                            items = titles
                        )
                    }

                    is StoryAiState.Genre -> {
                        mTopSelectionAdapter.setSelectedStep(2)
                        binding.labelThree.text = getString(R.string.select_genre)

                        binding.rowOne.visibility = View.GONE
                        binding.rowTwo.visibility = View.GONE
                        binding.labelTwo.visibility = View.GONE

                        binding.listOne.visibility = View.VISIBLE

                        // Only genres tied to the chosen title are offered. For example, after
                        // picking title id 3, only genres whose titleIdOf gives 3 stay in the
                        // list.
                        val genres: List<AiStorySelectionModel> =
                            StoryAiData.getGenres(
                                requireContext()
                            ).filter { model ->
                                StoryAiData.titleIdOf(model.id) == selectedTitleId
                            }
                        // The layout animation is set before the new items arrive, so the genre
                        // and tone lists play it when they are filled. The title branch does not
                        // set one here.
                        binding.listOne.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                            requireContext(), R.anim.layout_animation
                        )

                        mAdapter.setItems(
                            items = genres
                        )
                    }

                    is StoryAiState.Tone -> {
                        mTopSelectionAdapter.setSelectedStep(3)
                        binding.labelThree.text = getString(R.string.select_tone)

                        binding.rowOne.visibility = View.GONE
                        binding.rowTwo.visibility = View.GONE
                        binding.labelTwo.visibility = View.GONE

                        binding.listOne.visibility = View.VISIBLE

                        val tones: List<AiStorySelectionModel> =
                            StoryAiData.getTones(
                                requireContext()
                            )
                        binding.listOne.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                            requireContext(), R.anim.layout_animation
                        )

                        mAdapter.setItems(
                            items = tones
                        )
                    }

                    is StoryAiState.Custom -> {
                        mTopSelectionAdapter.setSelectedStep(4)
                        binding.labelThree.text = getString(R.string.customize_your_story)

                        binding.rowOne.visibility = View.VISIBLE
                        binding.rowTwo.visibility = View.VISIBLE
                        binding.labelTwo.visibility = View.VISIBLE

                        binding.listOne.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun initSelectedRecycler() {
        // Shows the choices already made, as fed by onModelClicked and removeLastSelection.
        mStoryAiSelectedCategoryAdapter = SelectedCategoryAdapter()
        binding.listTwo.adapter = mStoryAiSelectedCategoryAdapter
    }

    private fun initSuggestionRecycler() {
        // A tapped suggestion is copied into the prompt field.
        val suggestionAdapter = SuggestionAdapter(
            itemClick = { suggestion ->
                fillPrompt(suggestion)
            }
        )
        binding.listFour.adapter = suggestionAdapter
    }

    private fun fillPrompt(suggestion: String) {
        // The field is cleared before the suggestion is set, so anything watching it sees an empty
        // value first.
        binding.input.setText("")
        binding.input.setText(suggestion)
    }

    /**
     * At the first step back leaves the screen. Otherwise the step goes back and the newest chip
     * is removed. The stored id for the abandoned step is not reset, but the next tap at that step
     * overwrites it.
     */
    private fun removeLastSelection() {
        if (viewModel.state().value is StoryAiState.Title) {
            findNavController().navigateUp()
        } else {
            viewModel.previousStep()
            selectedModels.removeAt(selectedModels.size - 1)
            mStoryAiSelectedCategoryAdapter.submitItems(selectedModels)
        }
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    /**
     * The system back button undoes one step, unlike the clear button, which always leaves the
     * screen.
     */
    private fun handleBackPress(callback: OnBackPressedCallback) {
        removeLastSelection()
    }

    private fun onCreateClicked(view: View) {
        // Creation runs only through runIfDestinationMatches with this screen's destination id.
        runIfDestinationMatches(
            R.id.storyAiSelectionFragment
        ) { createStory() }
    }

    /**
     * Turns the three stored ids back into display titles by searching the same StoryAiData lists
     * the steps showed. If an id is not found, its value becomes an empty string.
     */
    private fun createStory() {
        val selectedTitle =
            StoryAiData.getTitles(
                requireContext()
            ).firstOrNull { model ->
                model.id == selectedTitleId
            }?.title
                ?: ""

        val selectedGenre =
            StoryAiData.getGenres(
                requireContext()
            ).firstOrNull { model ->
                model.id == selectedGenreId
            }?.title
                ?: ""

        val selectedTone =
            StoryAiData.getTones(
                requireContext()
            ).firstOrNull { model ->
                model.id == selectedToneId
            }?.title
                ?: ""

        // Arguments are title, genre, tone and the typed prompt, in that order, with null for the
        // last one.
        val directions = StoryAiSelectionFragmentDirections.toStoryAiChatFragment(
            selectedTitle,
            selectedGenre,
            selectedTone,
            binding.input.text.toString(),
            null
        )

        val freeTrialLimit = RemoteConfigDefaults.getFreeTrialCount(xDelegate)

        Log.d(
            "StoryAiSelectionLog",
            "onViewCreated: prefSettings.userFreeTrialCount:" +
                    utilState.userFreeTrialCount
        )

        // With the limit on, a user whose count has reached the limit is sent to the premium
        // screen. Otherwise the count goes up by one before navigating. For example, with a limit
        // of 3, a count of 2 becomes 3 and the story opens, while a count of 3 opens premium. With
        // the limit off, nothing is counted.
        if (xDelegate.isTrialLimitEnabled()) {
            val actualFreeTrialCount = utilState.userFreeTrialCount
            val showPremium = actualFreeTrialCount >= freeTrialLimit

            if (showPremium) {
                (activity as MainActivity).openPremium("locked_story_ai")
            } else {
                utilState.userFreeTrialCount = utilState.userFreeTrialCount + 1
                Firebase.analytics
                    .logEvent("aistory_creation_started", null)
                findNavController().navigate(
                    directions,
                    (activity as MainActivity).navOptions
                )
            }
        } else {
            findNavController().navigate(
                directions,
                (activity as MainActivity).navOptions
            )
            Firebase.analytics
                .logEvent("aistory_creation_started", null)
        }
    }

    /**
     * Marks only the tapped index as selected and clears the flag on every other item. For
     * example, tapping position 2 of 5 leaves just index 2 true, and the same list is then set
     * back on the adapter.
     */
    private fun updateSelection(position: Int) {
        val items = mAdapter.getItems()
        items.forEachIndexed { index, item ->
            item.isSelected = index == position
        }
        mAdapter.setItems(items = items, loadMore = false)
    }

    /**
     * Order matters here: the binding comes first, then the step adapter, then initStoryRecycler,
     * which starts state collection that touches both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        binding = SearchBinding.bind(view)
        Firebase.analytics.logEvent("aistory_tutorial_started", null)
        binding.clearButton.setOnClickListener { view ->
            onBackClicked(view)
        }
        // Four steps match the Title, Genre, Tone and Custom states, which set steps 1 to 4.
        mTopSelectionAdapter = TopSelectionAdapter(
            itemCount = 4,
            displayNumber = true
        )
        binding.listThree.adapter = mTopSelectionAdapter

        mTopSelectionAdapter.setSelectedStep(1)

        initStoryRecycler()
        initSelectedRecycler()
        initSuggestionRecycler()

        // Handle back press
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { handleBackPress(this) }

        // Handle create button click
        binding.rowTwo.setOnClickListener { view ->
            onCreateClicked(view)
        }
    }

    companion object {
    }
}
