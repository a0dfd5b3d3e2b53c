package storyai

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The wizard's current step; it moves one step at a time and stays within the four. */
class StoryAiViewModel : ViewModel() {
    private val steps = listOf(StoryAiState.Title, StoryAiState.Genre, StoryAiState.Tone, StoryAiState.Custom)
    private val state = MutableStateFlow<StoryAiState>(StoryAiState.Title)

    fun state(): StateFlow<StoryAiState> = state

    fun nextStep() = move(1)

    fun previousStep() = move(-1)

    private fun move(by: Int) {
        state.value = steps[(steps.indexOf(state.value) + by).coerceIn(0, steps.lastIndex)]
    }
}
