/*
 * Builds the navigation action from the story selection screen to the chat screen.
 * toStoryAiChatFragment wraps its values in a private NavDirections data class. That class's
 * actionId names the navigation action, and its arguments getter packs each value into a new
 * Bundle under fixed keys. When callers omit isBottomBarVisible, it defaults to false.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.selection

import androidx.navigation.NavDirections
import android.os.Bundle
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds

class StoryAiSelectionFragmentDirections private constructor() {
  public companion object {
    public fun toStoryAiChatFragment(
      category: String,
      subCategory: String,
      mood: String,
      customText: String,
      savedStory: String?,
      isBottomBarVisible: Boolean = false,
    ): NavDirections = ActionStoryAiSelectionFragmentToStoryAiChatFragment(
      category,
      subCategory,
      mood,
      customText,
      savedStory,
      isBottomBarVisible
    )
  }

  private data class ActionStoryAiSelectionFragmentToStoryAiChatFragment(
    private val category: String,
    private val subCategory: String,
    private val mood: String,
    private val customText: String,
    private val savedStory: String?,
    private val isBottomBarVisible: Boolean,
  ) : NavDirections {
    // Navigation action id
    override val actionId: Int get() = ResourceIds.actionStoryAiSelectionFragmentToStoryAiChatFragment

    // Navigation arguments
    override val arguments: Bundle get() {
        // A fresh Bundle is built on every read, so changes to a returned Bundle do not carry
        // over.
        val result = Bundle()
        // The receiving side reads these exact key strings, which mix snake_case with the
        // camelCase isBottomBarVisible.
        result.putString("category", this.category)
        result.putString("sub_category", this.subCategory)
        result.putString("mood", this.mood)
        result.putString("custom_text", this.customText)
        // savedStory may be null, and putString still stores the key with a null value.
        result.putString("saved_story", this.savedStory)
        result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
        return result
      }
  }
}
