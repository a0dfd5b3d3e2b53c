/*
 * Shows an onboarding step with a list of book covers and a list of categories. Once the view
 * exists, the fragment-scoped view model's book list is observed. Each non-empty update is
 * filtered to the language stored in preferences, and the matching covers go to the cover adapter.
 * The category adapter gets a string-array resource. On each resume the fragment reports step 6 to
 * the hosting onboarding activity.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import app.adapter.BookCoverAdapter
import app.adapter.SimpleTextAdapter
import app.onboarding.BaseFragment
import app.binding.RecyclerScreenBinding
import app.language.Language
import uk.co.peldaria.booksummary.aistoryteller.R
import app.book.dao.AllBookViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences

class Onboarding3P6Fragment : BaseFragment(R.layout.fragment_onboarding_3_6) {

    private val coverAdapter: BookCoverAdapter by lazy {
        BookCoverAdapter()
    }
    private val categoryAdapter: SimpleTextAdapter by lazy {
        SimpleTextAdapter()
    }

    /**
     * Scoped to this fragment rather than to the activity, so each instance of this step gets its
     * own view model.
     */
    val onboardingViewModel by viewModel<AllBookViewModel>(
        ownerProducer = { this }
    )

    val preferences by inject<AppPreferences>()

    private var books = listOf<BookModel>()

    override fun onResume() {
        super.onResume()
        val parent = activity
        when (parent) {
            is Onboarding3Activity -> {
                parent.updateProgress(true, 6)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException unless viewBinding is a RecyclerScreenBinding.
        with(viewBinding as RecyclerScreenBinding) {
            primaryList.adapter = coverAdapter
            secondaryList.adapter = categoryAdapter
            emptyText.setText(R.string.onboarding3_p6_empty_text)
        }

        val onBooksLoadedObserver = Observer(::onBooksLoaded)
        // Tied to viewLifecycleOwner, so updates stop arriving once this view is destroyed.
        onboardingViewModel.allBooks.observe(viewLifecycleOwner, onBooksLoadedObserver)
    }

    private fun onBooksLoaded(booksParam: List<BookModel>) {
        // Falls back to "en" when codeFor returns null for the stored language name.
        val language = Language.codeFor(preferences.bookSelectedLanguageName) ?: "en"
        // An empty update changes nothing, so any covers and categories already shown stay in
        // place.
        if (booksParam.isNotEmpty()) {
            books = booksParam.filter { it.book_lang == language }.toList()

            categoryAdapter.setItems(resources.getStringArray(R.array.categories).toList())
            // Show at most 99 covers
            coverAdapter.setItems(books.map { it.book_cover_image }
                .run {
                    // With 150 matching books, subList(0, 99) keeps indices 0 to 98; with 40 books
                    // the list passes through whole.
                    if (size > 99) {
                        subList(0, 99)
                    } else this
                }
            )
        }
    }

}
