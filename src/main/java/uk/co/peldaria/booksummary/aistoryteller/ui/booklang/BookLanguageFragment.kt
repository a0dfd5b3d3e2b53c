/*
 * Lists every Language entry as a single-choice list, with the entry named by
 * utilState.bookSelectedLanguageName marked as chosen. Picking an entry writes its name and code
 * into utilState and then refreshes allBookViewModel. Tapping the label navigates up.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.booklang

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import app.binding.LinearRecyclerBinding
import app.language.Language
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import selection.SingleChoiceAdapter

class BookLanguageFragment : BookMenuFragment(Layouts.fragmentBookLanguage) {

    private lateinit var binding: LinearRecyclerBinding

    private lateinit var adapter: SingleChoiceAdapter<Language>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = LinearRecyclerBinding.bind(view)

        adapter = SingleChoiceAdapter<Language>(::selectLanguage)

        binding.recyclerView.adapter = adapter

        adapter.setItems(Language.entries)
        // Language.valueOf throws if the stored name matches no entry, so utilState must always
        // hold a valid enum name here.
        adapter.setSelected(Language.valueOf(utilState.bookSelectedLanguageName))

        binding.labelText.setOnClickListener {
            onBackClicked(it)
        }

    }

    private fun selectLanguage(language: Language) {

        utilState.bookSelectedLanguageName = language.name
        utilState.languageCode = language.code

        // The mark is set from the value just stored in utilState, so the list shows what was
        // saved.
        adapter.setSelected(
            Language.valueOf(
                utilState.bookSelectedLanguageName
            )
        )

        // Refresh runs only after both name and code are updated.
        allBookViewModel.refresh()
    }

    private fun onBackClicked(v: View) {
        findNavController().navigateUp()
    }
}
