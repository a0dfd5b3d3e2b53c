/*
 * Offers three fixed single-choice options with IDs 1 to 3 and drawable icons; the items appear
 * only once the book list emits a non-empty value, since the base class builds them there.
 */
package app.onboarding.selection

import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding1.selection.OnBoardingSelectionModel

class OptionSelectionFragment() : OnBoardingSelectionFragment() {

    override fun getTitle() = getString(Strings.optionSelectionTitle)

    override fun isNextVisible(): Boolean = true
    override fun isBackVisible(): Boolean = true

    override fun isSingleChoice(): Boolean = true

    override fun createSelectionModels(): List<OnBoardingSelectionModel> {
        // Every option starts unselected, so the next button starts disabled on each rebuild.
        return mutableListOf(
            OnBoardingSelectionModel(
                id          = 1,
                title       = getString(Strings.optionOneTitle),
                titleIconInt = Drawables.optionOneIcon,
                isSelected  = false
            ),
            OnBoardingSelectionModel(
                id          = 2,
                title       = getString(Strings.optionTwoTitle),
                titleIconInt = Drawables.optionTwoIcon,
                isSelected  = false
            ),
            OnBoardingSelectionModel(
                id          = 3,
                title       = getString(Strings.optionThreeTitle),
                titleIconInt = Drawables.optionThreeIcon,
                isSelected  = false
            )
        )
    }

    override fun bindHeaderText() {
        binding.titleText.text = getText(Strings.optionSelectionHeader)
    }


    /**
     * Nothing is stored, so a pick is lost whenever a new book emission rebuilds the list.
     */
    override fun saveSelection(list: List<OnBoardingSelectionModel>) {}

}
