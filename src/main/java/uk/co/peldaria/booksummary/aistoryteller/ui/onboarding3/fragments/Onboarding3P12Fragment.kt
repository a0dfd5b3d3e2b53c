/*
 * Page twelve shows book covers in the chosen language: onViewCreated attaches a
 * SelectableBookAdapter and observes allBooks, and each emission goes through
 * filterBooksByLanguage, which keeps matching books in books and hands only their cover images to
 * the adapter.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import android.os.Bundle
import android.view.View
import app.adapter.SelectableBookAdapter
import binding.FragmentOnboarding312Binding as Onboarding3P12Binding
import app.book.dao.AllBookViewModel
import app.language.Language
import app.onboarding.BaseFragment
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences

class Onboarding3P12Fragment : BaseFragment(Layouts.fragment_onboarding_3_12) {
    private val viewModel: AllBookViewModel by viewModel()
    private val preferences: AppPreferences by inject()
    private var books = listOf<BookModel>()
    private val adapter: SelectableBookAdapter by lazy {
        SelectableBookAdapter()
    }

    override fun onResume() {
        super.onResume()
        (activity as? Onboarding3Activity)?.nextButton?.visibility = View.VISIBLE
        (activity as? Onboarding3Activity)?.updateProgress(true, 12)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireBinding() as Onboarding3P12Binding).listView.adapter = adapter
        // Tied to viewLifecycleOwner, so the observer is dropped with the view and
        // requireBinding() in the filter runs only while a view exists.
        viewModel.allBooks.observe(viewLifecycleOwner) { books ->
            filterBooksByLanguage(books)
        }
    }

    private fun filterBooksByLanguage(list: List<BookModel>) {
        // The stored language name is mapped to a code, and "en" is used when codeFor returns
        // null.
        val bookLang = Language.codeFor(preferences.bookSelectedLanguageName) ?: "en"
        // An empty emission changes nothing on screen, but a non-empty list with no book in the
        // chosen language still sets an empty cover list and shows both shadows.
        if (list.isNotEmpty()) {
            books = list.filter { book ->
                book.book_lang == bookLang
            }
            adapter.setItems(books.map { it.book_cover_image })
            (requireBinding() as Onboarding3P12Binding).viewShadow1.visibility = View.VISIBLE
            (requireBinding() as Onboarding3P12Binding).viewShadow2.visibility = View.VISIBLE
        }
    }
}
