package language

import app.language.Language
import app.onboarding.selection.OnBoardingSelectionFragment
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding1.selection.OnBoardingSelectionModel

/** The book-language page: one language to choose, the saved one checked. */
class LanguageFragment : OnBoardingSelectionFragment() {
    override fun isSingleChoice() = true

    override fun createSelectionModels() = Language.entries.map {
        OnBoardingSelectionModel(id = it.ordinal, title = it.displayName, isSelected = it.name == prefs.bookSelectedLanguageName)
    }

    override fun bindHeaderText() {
        binding.titleText.setText(R.string.languageHeader)
    }

    /** A newly checked language replaces the saved one, and only it stays checked. */
    override fun saveSelection(list: List<OnBoardingSelectionModel>) {
        val picked = list.firstOrNull { it.isSelected && Language.entries[it.id].name != prefs.bookSelectedLanguageName } ?: return
        prefs.bookSelectedLanguageName = Language.entries[picked.id].name
        list.forEach { it.isSelected = it === picked }
    }
}
