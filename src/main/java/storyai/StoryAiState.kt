package storyai

/** The wizard's steps, in order: a title, a genre, a tone, then the free text. */
sealed class StoryAiState {
    object Title : StoryAiState()
    object Genre : StoryAiState()
    object Tone : StoryAiState()
    object Custom : StoryAiState()
}
