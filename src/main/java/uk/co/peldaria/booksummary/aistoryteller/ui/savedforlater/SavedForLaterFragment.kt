package uk.co.peldaria.booksummary.aistoryteller.ui.savedforlater

import grid.GridAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import app.binding.ListPanelBinding
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches

/**
 * Displays all books marked as favourite and lets the user
 * open or remove them from the list.
 */
class SavedForLaterFragment : BookMenuFragment(Layouts.fragment_saved_for_later) {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ListPanelBinding

    /** Called after the view is created */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind layout views
        binding = ListPanelBinding.bind(view)

        // header setup
        binding.header.textView.text = getString(Strings.saved_for_later)
        binding.header.iconView.setOnClickListener { navigateBack(it) }

        // prepare recycler list
        val adapter = GridAdapter(
            onRemove = { toggleFavorite(it) },
            onBookClicked = { openBook(it) },
        ).apply { setupGrid() }
        binding.list.adapter = adapter

        // observe books and show the favourites
        allBookViewModel.favoriteBooks().observe(viewLifecycleOwner) { books ->
            submitFavorites(adapter, books)
        }
    }

    /** Navigates to previous screen */
    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    /** Toggles the book's favourite flag and saves it */
    private fun toggleFavorite(book: BookModel) {
        // Flips the flag and saves it. On this screen every book is a favourite, so this clears
        // the flag and the book is filtered out on the next update.
        book.isFavorite = !book.isFavorite
        allBookViewModel.saveBook(book)
    }

    /** Opens the selected book */
    private fun openBook(book: BookModel) {
        // Navigation runs only while this screen is the current destination.
        runIfDestinationMatches(ResourceIds.saved_for_later_fragment) { navigateToBook(book) }
    }

    /** Navigates to book detail screen */
    private fun navigateToBook(model: BookModel) {
        val action = SavedForLaterDirections.create(model)
        // The cast requires MainActivity as host; any other activity throws ClassCastException
        // here.
        findNavController().navigate(action, (activity as MainActivity).navOptions)
    }

    /** Filters and displays favourite books */
    private fun submitFavorites(adapter: GridAdapter, list: List<BookModel>) {
        // Only flagged books are shown, so a book whose flag was cleared drops out. An empty list
        // clears the adapter.
        adapter.submit(list.filter { it.isFavorite })
    }
}
