package storyimage

import android.os.Bundle
import androidx.navigation.NavArgs

/** The story image screen's argument: the story to draw. */
data class StoryAiImageFragmentArgs(val story: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryAiImageFragmentArgs =
            StoryAiImageFragmentArgs(bundle.getString("story") ?: throw IllegalArgumentException("Required argument \"story\" is missing"))
    }
}
