/*
 * Shows books as a multi-choice list, narrowed to the genres picked on the genre screen when any
 * are stored, and writes the picked book IDs back to prefs.
 */
package app.onboarding.selection

import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding1.selection.OnBoardingSelectionModel
import uk.co.peldaria.booksummary.aistoryteller.util.joinIds
import uk.co.peldaria.booksummary.aistoryteller.util.parseIntList

class BookSelectionFragment() : OnBoardingSelectionFragment() {
    override fun getTitle() = getString(Strings.bookSelectionTitle)

    override fun isNextVisible(): Boolean = true
    override fun isBackVisible(): Boolean = true

    override fun isSingleChoice(): Boolean = false

    /**
     * Called by the base class after allModels is set; each kept book becomes an item that starts
     * selected only when stored book IDs exist and contain its ID, so a null value gives false.
     */
    override fun createSelectionModels(): List<OnBoardingSelectionModel> {

        // A null or empty stored genre value skips the filter and the elvis falls back to every
        // language-filtered book; e.g. stored genres parse to [2, 5], so a book with genre_id 5 is
        // kept and one with genre_id 3 is dropped.
        val books = prefs.selectedGenreIDs.takeIf { !it.isNullOrEmpty() }
            ?.let { selectedGenreIDs ->

                val result = mutableListOf<BookModel>()
                for (model in allModels) {

                    val ids = prefs.selectedGenreIDs
                        ?.parseIntList().orEmpty()

                    ids.let { genreIds ->
                        if (genreIds.contains(model.genre_id)) result += model
                    }
                }
                result
            } ?: allModels

        // UI-light models for adapter
        return books.map { book ->
            OnBoardingSelectionModel(
                id = book.book_id,
                title = book.book_name,
                isSelected = prefs.selectedBookIDs?.parseIntList()
                    ?.contains(book.book_id) == true
            )
        }
    }

    override fun bindHeaderText() {
        binding.titleText.text = getText(Strings.bookSelectionHeader)
    }


    override fun saveSelection(list: List<OnBoardingSelectionModel>) {
        val ids = list.filter { it.isSelected }.map { it.id }
        // The genre screen is not involved here; this value is read back when items are rebuilt to
        // restore their checked state.
        prefs.selectedBookIDs = ids.joinIds()
    }
}
