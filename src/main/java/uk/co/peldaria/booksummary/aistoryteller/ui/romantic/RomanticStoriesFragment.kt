/*
 * Shows the romantic category screen with three parts: a grid of romantic books, a second grid
 * holding one random romantic book per genre, and a panel for one random romantic book. Two
 * observers on the same allBooks LiveData drive the screen. The first filters category 1 into the
 * first grid; the second passes the category 1 books to showBooksByGenre, which rebuilds the
 * second grid and picks the panel book. A tapped book goes through
 * MainActivity.downloadBookDetails and only navigates after a non-null result arrives, via
 * runIfDestinationMatches with this fragment's destination id. The lateinit panel book must be
 * assigned before any panel method reads it.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.romantic

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import grid.GridAdapter
import coil.Coil
import coil.transform.RoundedCornersTransformation
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.binding.FormBinding
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches

class RomanticStoriesFragment : BookMenuFragment(R.layout.fragment_romantic_stories) {

    private lateinit var binding: FormBinding
    private lateinit var mForYouBookModel: BookModel
    private var books: List<BookModel> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding must be bound before setupRecycler and observeBooks run, because both of them
        // reach views through it.
        binding = FormBinding.bind(view)
        binding.clearButton.setOnClickListener { onBackClick(it) }
        setupRecycler()
        observeBooks()
        binding.sectionTwo.includedPanel.title.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.primary_text)
        )
        // showForYouBook later sets the description to primary_text, so this color lasts only
        // until the first panel book is shown.
        binding.sectionTwo.includedPanel.description.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.description_text)
        )
    }

    private fun setupRecycler() {
        binding.sectionTwo.statusView.paint.isUnderlineText = true

        val bookAdapter = GridAdapter { book ->
            openBook(book)
        }

        binding.sectionTwo.chapterList.adapter = bookAdapter

        // Each emission replaces the first grid's contents with the category 1 books from the new
        // list.
        allBookViewModel.allBooks.observe(viewLifecycleOwner) { allBooks ->
            showFilteredBooks(bookAdapter, allBooks)
        }

        binding.sectionTwo.contentLayout.setOnClickListener { onViewAllClick(it) }
    }


    private fun showFilteredBooks(bookAdapter: GridAdapter, list: List<BookModel>) {
        // Keeps the unfiltered list, not just the romantic books.
        books = list
        bookAdapter.submit(list.filter { it.category_id == 1 })
    }

    private fun onViewAllClick(view: View) {
        // isBottomBarVisible is left at its default of true.
        val action = RomanticStoriesActions.Actions.toBookListAction(
            genreId = 1,
            genreName = "Romantic",
            isRomantic = true
        )
        navigateTo(action)
    }

    private fun showForYouBook() {
        updateIcons()
        with(binding.sectionTwo.includedPanel) {
            favorite.setOnClickListener { toggleFavorite(it) }

            // Coil loads the image asynchronously at size 200 with rounded corners of radius 16,
            // straight into imageBook.
            val req = coil.request.ImageRequest.Builder(imageBook.context)
                .data(mForYouBookModel.book_cover_image)
                .target(imageBook)
                .crossfade(true)
                .size(200)
                .transformations(RoundedCornersTransformation(16f))
                .build()

            Coil.imageLoader(imageBook.context).enqueue(req)

            title.text = mForYouBookModel.book_name
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))

            author.text = mForYouBookModel.author
            author.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_text))

            description.text = mForYouBookModel.what_is_it_for
            description.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
        }

        // These click listeners are set only after mForYouBookModel is assigned, so a tap never
        // reads the uninitialized property.
        binding.sectionTwo.headerLayout.setOnClickListener { onForYouClick(it) }
    }

    private fun toggleFavorite(view: View) {
        // Flips the flag on mForYouBookModel itself, then redraws the icons from that same object.
        mForYouBookModel.isFavorite = !mForYouBookModel.isFavorite
        updateIcons()
    }

    private fun onForYouClick(view: View) {
        openBook(mForYouBookModel)
    }

    private fun showBooksByGenre(books: List<BookModel>?) {
        // A null list leaves both the second grid and the panel unchanged.
        books ?: return

        // A new adapter is created on every call and replaces the previous one on noteList.
        val popularAdapter = GridAdapter { book ->
            openPopularBook(book)
        }

        popularAdapter.setHasStableIds(true)
        binding.sectionTwo.noteList.adapter = popularAdapter

        // One random book from each genre
        val randomPerGenre = books
            .groupBy { it.genre_id }
            .values
            .map { it.random() }

        popularAdapter.submit(randomPerGenre)

        // Needs a non-empty list, because random() throws NoSuchElementException on an empty one.
        // This is the only assignment of the lateinit mForYouBookModel, so showForYouBook,
        // toggleFavorite, onForYouClick and updateIcons must not run before it.
        mForYouBookModel = books.random()
        showForYouBook()
    }

    private fun openPopularBook(book: BookModel) {
        // The event is logged with no parameters, before the download starts.
        Firebase.analytics.logEvent("romantic_popular_book", null)
        openBook(book)
    }

    private fun observeBooks() {
        // Registers a second observer on the same LiveData as setupRecycler, so every emission
        // updates both grids.
        allBookViewModel.allBooks.observe(viewLifecycleOwner) { allBooks ->
            onBooksLoaded(allBooks)
        }
    }

    private fun onBooksLoaded(list: List<BookModel>) {
        // An emission with no romantic book is ignored, so the panel and list keep showing the
        // previous books.
        val romantic = list.filter { it.category_id == 1 }
        if (romantic.isNotEmpty()) {
            showBooksByGenre(romantic)
        }
    }


    // ---------------- 🔹 NAVIGATION ----------------

    private fun navigateTo(action: NavDirections) {
        // navigateInternal runs only through runIfDestinationMatches, checked against this
        // fragment's destination id.
        runIfDestinationMatches(
            destinationId = R.id.romanticStoriesFragment,
            runSafely = { navigateInternal(action) }
        )
    }

    private fun navigateInternal(action: NavDirections) {
        // The host activity must be MainActivity, otherwise the cast throws ClassCastException.
        findNavController().navigate(
            action,
            (activity as MainActivity).navOptions
        )
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun openBook(book: BookModel) {
        (activity as MainActivity).downloadBookDetails(book) { downloadBook ->
            openDownloadedBook(downloadBook)
        }
    }

    private fun openDownloadedBook(model: BookModel?) {
        if (model != null) {
            runIfDestinationMatches(
                destinationId = R.id.romanticStoriesFragment,
                runSafely = { navigateAfterDownload(model) }
            )
        } else {
            // A null result only logs an error; no navigation happens.
            Log.e("RomanticStoriesLog", "onViewCreated: downloadAudio: FAILED")
        }
    }

    /**
     * This runs inside runIfDestinationMatches' block, so it navigates directly rather than
     * through navigateTo, which would check the destination a second time.
     */
    private fun navigateAfterDownload(model: BookModel) {
        // The bottom bar stays visible by default, and isRomantic is set to true.
        val action = RomanticStoriesActions.Actions.toBookAction(
            model,
            isRomantic = true
        )
        findNavController().navigate(
            action,
            (activity as MainActivity).navOptions
        )
    }

    private fun updateIcons() = with(binding.sectionTwo) {
        // Both panel buttons are hidden on every call; the favorite and download state is shown
        // instead on menuIcon and backIcon.
        includedPanel.favorite.visibility = View.INVISIBLE
        includedPanel.download.visibility = View.INVISIBLE
        // Reads mForYouBookModel, so this throws if it runs before showBooksByGenre has assigned
        // the panel book.
        menuIcon.setImageResource(if (mForYouBookModel.isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite)
        backIcon.setImageResource(if (mForYouBookModel.isDownloaded()) R.drawable.ic_downloaded else R.drawable.ic_download)
    }

    companion object
}
