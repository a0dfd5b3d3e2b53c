package storyai

import android.content.Context
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.selection.AiStorySelectionModel

/**
 * The wizard's choices, from string arrays. Ids start at 1, so 0 is no choice. Each title has
 * GENRES_PER_TITLE genres, listed in title order; a genre's id holds its title's id in its
 * hundreds, so genre ids stay unique and titleIdOf links each to its title.
 */
object StoryAiData {
    private const val GENRES_PER_TITLE = 3

    fun getTitles(context: Context) = models(context, R.array.story_ai_titles) { it + 1 }

    fun getGenres(context: Context) =
        models(context, R.array.story_ai_genres) { (it / GENRES_PER_TITLE + 1) * 100 + it % GENRES_PER_TITLE + 1 }

    fun getTones(context: Context) = models(context, R.array.story_ai_tones) { it + 1 }

    fun titleIdOf(genreId: Int): Int = genreId / 100

    private fun models(context: Context, array: Int, id: (Int) -> Int): List<AiStorySelectionModel> =
        context.resources.getStringArray(array).mapIndexed { index, title -> AiStorySelectionModel(id(index), title, false) }
}
