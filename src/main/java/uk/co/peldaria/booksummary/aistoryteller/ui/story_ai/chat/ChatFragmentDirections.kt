/*
 * Builds the navigation action that goes from the chat screen to the image screen and passes the
 * story text as a string argument named "story".
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.chat

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.peldaria.booksummary.aistoryteller.R

/**
 * The private constructor means this class is never created; callers use only the companion
 * function.
 */
abstract class ChatFragmentDirections private constructor() {
  private data class ActionStoryAiChatFragmentToStoryAiImageFragment(
    val story: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_storyAiChatFragment_to_storyAiImageFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        result.putString("story", this.story)
        return result
      }
  }

  companion object {
    public fun actionToStoryAiImage(story: String): NavDirections =
        ActionStoryAiChatFragmentToStoryAiImageFragment(story)
  }
}
