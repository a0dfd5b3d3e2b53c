/*
 * Offers one multi-choice item per genre, drawn from books in the categories chosen on the
 * previous screen, or from all language-filtered books when none are stored; the genre IDs it
 * saves drive the book screen's filter.
 */
package app.onboarding.selection

import android.util.Log
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding1.selection.OnBoardingSelectionModel
import uk.co.peldaria.booksummary.aistoryteller.util.joinIds
import uk.co.peldaria.booksummary.aistoryteller.util.parseIntList

class GenreSelectionFragment() : OnBoardingSelectionFragment() {
    companion object {}

    override fun getTitle() = getString(Strings.categoryGenreTitle)

    override fun isNextVisible(): Boolean = true
    override fun isBackVisible(): Boolean = true

    override fun isSingleChoice(): Boolean = false

    override fun createSelectionModels(): List<OnBoardingSelectionModel> {

        Log.d("GenreSelectionLog" , "getOnBoardingSelectionModel: prefSettings.selectedCategoryIDs:${prefs.selectedCategoryIDs}")

        // The grouping applies to the filtered list and the elvis fallback alike; e.g. stored
        // categories parse to [1] and books (category 1, genre 3), (category 1, genre 3),
        // (category 2, genre 7) yield one group, genre 3.
        val genreModels: Map<Int?, List<BookModel>> = (prefs.selectedCategoryIDs.takeIf { !it.isNullOrEmpty() }
            ?.let { it ->
                val result = mutableListOf<BookModel>()
                for (model in allModels) {
                    val ids = prefs.selectedCategoryIDs?.parseIntList().orEmpty()
                    ids.let { categoryIds ->
                        if (categoryIds.contains(model.category_id)) result += model
                    }
                }
                result
            } ?: allModels).groupBy { it.genre_id }

        // Each item takes ID, name and light icon from its group's first book and starts selected
        // when the stored genre IDs contain that ID; the cast needs a non-null genre_id.
        return genreModels.values.map { genre ->
            OnBoardingSelectionModel(
                id       = genre[0].genre_id as Int,
                title    = genre[0].genre_name,
                titleIcon = genre[0].genre_image_light,
                isSelected = prefs.selectedGenreIDs?.parseIntList()
                    ?.contains(genre[0].genre_id) == true
            )
        }
    }

    override fun bindHeaderText() {
        binding.titleText.text = getText(Strings.categoryGenreHeader)
    }


    override fun saveSelection(list: List<OnBoardingSelectionModel>) {
        val ids = list.filter { it.isSelected }.map { it.id }
        prefs.selectedGenreIDs = ids.joinIds()
    }
}
