package storyimage

import android.os.Bundle
import androidx.navigation.NavArgs

/** The story image screen's argument: the story to draw. */
data class StoryViewModel(val story: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryViewModel =
            StoryViewModel(bundle.getString("story") ?: throw IllegalArgumentException("Required argument \"story\" is missing"))
    }
}
