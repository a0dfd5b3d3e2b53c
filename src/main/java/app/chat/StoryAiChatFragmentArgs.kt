/*
 * Rebuilds this destination's arguments from a navigation Bundle. It reads each required string
 * key in a fixed order and stops with IllegalArgumentException at the first key that is missing,
 * or whose non-null value is null. Only "saved_story" may carry a null value, and
 * "isBottomBarVisible" is the one optional key, falling back to false.
 */
package app.chat

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Three property names differ from their bundle keys (subCategory is "sub_category", customText is
 * "custom_text", savedStory is "saved_story"), so fromBundle maps between them by hand.
 */
data class StoryAiChatFragmentArgs(
    val category: String,
    val subCategory: String,
    val mood: String,
    val customText: String,
    val savedStory: String?,
    val isBottomBarVisible: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryAiChatFragmentArgs {
            val category: String
            val subCategory: String
            val mood: String
            val customText: String
            val savedStory: String?
            val isBottomBarVisible: Boolean
            // The class loader is set before any value is read, so the Bundle can unparcel its
            // contents with this class's loader.
            bundle.classLoader = StoryAiChatFragmentArgs::class.java.classLoader
            // The checks are nested, so the first absent key in the order category, sub_category,
            // mood, custom_text, saved_story decides which error is thrown, even when later keys
            // are also missing.
            if (bundle.containsKey("category")) {
                category = bundle.getString("category") ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                if (bundle.containsKey("sub_category")) {
                    subCategory = bundle.getString("sub_category") ?: throw IllegalArgumentException("Argument \"sub_category\" is marked as non-null but was passed a null value.")
                    if (bundle.containsKey("mood")) {
                        mood = bundle.getString("mood") ?: throw IllegalArgumentException("Argument \"mood\" is marked as non-null but was passed a null value.")
                        if (bundle.containsKey("custom_text")) {
                            customText = bundle.getString("custom_text") ?: throw IllegalArgumentException("Argument \"custom_text\" is marked as non-null but was passed a null value.")
                            // The saved_story key must exist even though its value may be null; a
                            // bundle with no such key reaches the throw below.
                            if (bundle.containsKey("saved_story")) {
                                savedStory = bundle.getString("saved_story")
                                // A missing key gives false, matching the constructor default; for
                                // example, a bundle holding only the five string keys produces
                                // isBottomBarVisible = false.
                                isBottomBarVisible = if (bundle.containsKey("isBottomBarVisible")) bundle.getBoolean("isBottomBarVisible") else false
                                return StoryAiChatFragmentArgs(category, subCategory, mood, customText, savedStory, isBottomBarVisible)
                            }
                            throw IllegalArgumentException("Required argument \"saved_story\" is missing and does not have an android:defaultValue")
                        }
                        throw IllegalArgumentException("Required argument \"custom_text\" is missing and does not have an android:defaultValue")
                    }
                    throw IllegalArgumentException("Required argument \"mood\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Required argument \"sub_category\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
        }
    }
}
