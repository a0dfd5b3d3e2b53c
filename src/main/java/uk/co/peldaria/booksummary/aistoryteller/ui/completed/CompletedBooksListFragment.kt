/*
 * Shows a grid of finished books, with a header whose icon navigates up. onViewCreated builds a
 * GridAdapter with openBook as its click handler and then observes allBookViewModel.allBooks. On
 * each emission, submitCompletedBooks keeps only the finished books and switches between the grid
 * and the title view. A tapped book reaches navigateToBook through navigateIfCurrent, which sends
 * a CompletedDirections action with the activity's navOptions.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.completed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import grid.GridAdapter
import app.binding.PanelBinding
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches

class CompletedBooksListFragment :
    BookMenuFragment(R.layout.panel) {

    private lateinit var binding: PanelBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PanelBinding.bind(view)

        with(binding.section) {
            textView.text = getString(R.string.fav_books)
            iconView.setOnClickListener { navigateBack() }
        }

        // openBook is passed as a function reference that takes one BookModel, and the first
        // argument is null.
        val completedBooksAdapter = GridAdapter(
            null,
            ::openBook
        )

        // setupGrid() is called before the adapter is attached to the list.
        completedBooksAdapter.setupGrid()
        binding.list.adapter = completedBooksAdapter

        allBookViewModel.allBooks.observe(viewLifecycleOwner) { completedBooksModels ->
            submitCompletedBooks(
                completedBooksAdapter,
                completedBooksModels
            )
        }
    }

    private fun submitCompletedBooks(
        completedBooksAdapter: GridAdapter,
        completedBooksModels: List<BookModel>
    ) {
        with(completedBooksAdapter) {
            // The filter runs again on each emission. For example, with three books of which one
            // is finished, submit gets one book, the grid shows and the title hides. With none
            // finished, the grid hides and the title shows.
            val finishedBooks = completedBooksModels.filter { it.isFinished }
            submit(finishedBooks)
            // The list and the title always get opposite visibility. When no book is finished,
            // only the text shows.
            with(binding.list) {
                isVisible = finishedBooks.isNotEmpty()
            }

            // Toggle visibility based on whether there are completed books
            with(binding.title) {
                isVisible = finishedBooks.isEmpty()
            }
        }
    }

    private fun openBook(
        book: BookModel,
    ) {
        // navigateToBook runs only if runIfDestinationMatches invokes it.
        navigateIfCurrent {
            navigateToBook(book)
        }
    }

    private fun navigateToBook(book: BookModel) {
        // Only the book is passed, so the action uses isBottomBarVisible true and isRomantic
        // false.
        val action = CompletedDirections.actionToBookFragment(book)
        findNavController().navigate(action, (activity as MainActivity).navOptions)

    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateIfCurrent(navigation: () -> Unit) {
        // The check is tied to this screen's own destination id.
        runIfDestinationMatches(
            R.id.completed_books_list_fragment,
            navigation
        )
    }
}
