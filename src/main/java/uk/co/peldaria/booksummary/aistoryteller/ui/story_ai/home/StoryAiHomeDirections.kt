/*
 * Turns a story's fields into the navigation request that opens the chat screen. Callers use the
 * companion factory, which wraps the values in a private data class, and the navigation library
 * reads its action id and argument bundle.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.home

import androidx.navigation.NavDirections
import android.os.Bundle
import uk.co.peldaria.booksummary.aistoryteller.R

class StoryAiHomeDirections private constructor() {
    /**
     * As a data class, two requests with equal fields compare equal.
     */
    private data class ActionToStoryAiChat(
        val category: String,
        val subCategory: String,
        val mood: String,
        val customText: String,
        val savedStory: String?,
        val isBottomBarVisible: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.storyAiChatAction

        /**
         * A fresh Bundle is built on every read, so edits to one returned bundle never reach later
         * reads.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("category", category)
                    putString("sub_category", subCategory)
                    putString("mood", mood)
                    putString("custom_text", customText)
                    // A null savedStory is stored as a null string under its key.
                    putString("saved_story", savedStory)
                    putBoolean("isBottomBarVisible", isBottomBarVisible)
                }
            }

        override fun toString(): String {
            return "ActionStoryAiHomeFragmentToStoryAiChatFragment(category=" + category +
                ", subCategory=" + subCategory + ", mood=" + mood +
                ", customText=" + customText + ", savedStory=" + savedStory +
                ", isBottomBarVisible=" + isBottomBarVisible + ")"
        }
    }

    companion object {
        /**
         * isBottomBarVisible defaults to false, so five-argument calls send false.
         */
        fun actionToStoryAiChat(
            category: String,
            subCategory: String,
            mood: String,
            customText: String,
            savedStory: String?,
            isBottomBarVisible: Boolean = false
        ): NavDirections {
            return ActionToStoryAiChat(
                category, subCategory, mood, customText, savedStory, isBottomBarVisible
            )
        }
    }
}
