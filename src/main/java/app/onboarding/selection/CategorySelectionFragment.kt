/*
 * Offers one multi-choice item per category found in the language-filtered books and saves the
 * picked category IDs, which the genre screen reads to narrow its list.
 */
package app.onboarding.selection

import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding1.selection.OnBoardingSelectionModel
import uk.co.peldaria.booksummary.aistoryteller.util.joinIds
import uk.co.peldaria.booksummary.aistoryteller.util.parseIntList

class CategorySelectionFragment() : OnBoardingSelectionFragment() {
    override fun getTitle() = getString(Strings.categoryGenreTitle)

    override fun isNextVisible(): Boolean = true
    override fun isBackVisible(): Boolean = true

    override fun isSingleChoice(): Boolean = false

    override fun createSelectionModels(): List<OnBoardingSelectionModel> {

        // groupBy keeps first-seen order, so books with category_ids 1, 1, 4 give two items,
        // category 1 then category 4.
        val categoryModels: Map<Int?, List<BookModel>> = allModels.groupBy { it.category_id }

        // The first book of each group supplies ID, name and light icon, and the item starts
        // selected when stored category IDs contain that ID; the cast needs a non-null
        // category_id.
        return categoryModels.values.map { category ->
            OnBoardingSelectionModel(
                id       = category[0].category_id as Int,
                title    = category[0].category_name,
                titleIcon = category[0].category_image_light,
                isSelected = prefs.selectedCategoryIDs
                    ?.parseIntList()
                    ?.contains(category[0].category_id) == true
            )
        }
    }

    override fun bindHeaderText() {
        binding.titleText.text = getText(Strings.categoryGenreHeader)
    }


    override fun saveSelection(list: List<OnBoardingSelectionModel>) {
        val ids = list.filter { it.isSelected }.map { it.id }
        prefs.selectedCategoryIDs = ids.joinIds()
    }

}
