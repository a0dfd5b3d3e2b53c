/*
 * Shows the books of one genre, whose id and name come from navigation arguments. It observes
 * allBookViewModel.getBooksByGenre and passes each emitted list through a language and unfinished
 * filter before handing it to BookListAdapter. Adapter callbacks route as follows: a book tap
 * downloads details through MainActivity and then opens book info, the info button downloads and
 * saves the book with a snackbar, and the favourite toggle flips the flag and saves. The
 * isRomantic argument sets the background, sets the adapter's dark mode and is forwarded to the
 * book info screen.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.booklist

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.booklist.BookListAdapter
import app.ui.booklist.BookListFragmentArgs
import app.bookmenu.BookMenuFragment
import app.binding.FragmentBookListBinding
import app.language.Language
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import com.google.android.material.snackbar.Snackbar
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches

class BookListFragment : BookMenuFragment(Layouts.fragmentBookList) {


    private lateinit var binding: FragmentBookListBinding
    /**
     * Arguments are read lazily from the fragment's arguments on first access, which happens in
     * onViewCreated.
     */
    private val args by navArgs<BookListFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentBookListBinding.bind(view)

        binding.backButton.setOnClickListener {
            onBackClicked(it)
        }

        if (args.isRomantic) {
            applyRomanticBackground()
        }

        binding.titleText.text = args.genreName

        val bookAdapter =
            BookListAdapter(
                ::onBookClicked,
                ::toggleFavorite,
                ::onBookInfoClicked,
            )

        binding.recyclerView.adapter = bookAdapter
        bookAdapter.setDarkMode(args.isRomantic)

        val booksLiveData =
            allBookViewModel.getBooksByGenre(
                args.genreId
            )

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // Every emission re-filters the whole genre list instead of patching the adapter.
        booksLiveData.observe(viewLifecycleOwner) { books ->
            filterByLanguage(bookAdapter, books)
        }
    }

    private fun applyRomanticBackground() {
        binding.root.setBackgroundResource(
            Drawables.romanticBackground
        )
    }

    private fun openBookInfo(bookModel: BookModel) {

        runIfDestinationMatches(
            ResourceIds.bookListFragment
        ) {
            // Navigation happens only while the book list is the current screen.
            navigateToBookInfo(bookModel)
        }
    }

    private fun navigateToBookInfo(bookModel: BookModel) {

        val action =
            BookListDirections.createAction(
                bookModel,
                isRomantic = args.isRomantic
            )

        // The cast to MainActivity throws if the fragment is hosted elsewhere, which also holds
        // for the callbacks below.
        findNavController().navigate(
            action,
            (activity as MainActivity).navOptions
        )
    }

    private fun onBackClicked(v: View) {
        findNavController().popBackStack()
    }

    private fun onBookClicked(bookModel: BookModel) {
        (activity as MainActivity).apply {
            // A null preparedBook marks a failed preparation. In that case only an error is logged
            // and no navigation happens.
            downloadBookDetails(bookModel) { preparedBook ->


                preparedBook?.let {
                    openBookInfo(preparedBook)

                } ?: {
                    Log.e(
                        "BookListFragmentLog",
                        "onViewCreated: downloadAudio: FAILED"
                    )

                }.invoke()

            }
        }
    }

    private fun toggleFavorite(bookModel: BookModel) {

        // The passed model is mutated in place and then saved whole.
        bookModel.isFavorite = !bookModel.isFavorite

        allBookViewModel.saveBook(
            bookModel
        )
    }

    private fun onBookInfoClicked(bookModel: BookModel) {

        (activity as MainActivity).downloadBookDetails(
            bookModel
        ) { preparedBook ->

            preparedBook?.let {

                // The prepared book is saved rather than the tapped one, so the downloaded details
                // are stored.
                allBookViewModel.saveBook(
                    it
                )

                Snackbar.make(
                    binding.root,
                    getString(
                        Strings.bookDownloaded
                    ),
                    Snackbar.LENGTH_SHORT
                ).show()

            } ?: Log.e(
                "BookListFragmentLog",
                "onViewCreated: downloadAudio: FAILED"
            )
        }
    }

    private fun filterByLanguage(
        bookAdapter: BookListAdapter,
        booksList: List<BookModel>
    ) {

        val language =
            utilState.languageCode ?: "en"

        val filtered =
            booksList.filter {
                // For example, with code "fr", a list of [en, fr finished, fr unfinished] yields
                // only the unfinished fr book.
                it.book_lang == language &&
                        !it.isFinished
            }

        bookAdapter.setBooks(filtered)

        Log.d(
            "BookListFragmentLog",
            "onViewCreated: filterByLangList.size:${filtered.size}"
        )
    }

    companion object
}
