/*
 * Lists the books that are started but not finished. The list is rebuilt every time the shared
 * allBookViewModel emits allBooks. Each row can open the book, or, after a confirmation dialog,
 * clear the finished flag of all its sections. The reset is saved through the same view model
 * whose allBooks this screen observes.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.progress

import inprogress.InProgressAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import databinding.InProgressBinding
import dialogs.ConfirmRemoveDialog
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

class InProgressFragment : BookMenuFragment(R.layout.fragment_in_progress) {

    private lateinit var binding: InProgressBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = InProgressBinding.bind(view)

        with(binding.header) {
            textView.text = getString(R.string.in_progress_books)
            iconView.setOnClickListener(::onBackClicked)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        allBookViewModel.allBooks.observe(viewLifecycleOwner) { books ->
            updateList(books)
        }
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Each emission builds a fresh adapter instead of updating the old one. For example, if every
     * book is finished, filtered is empty, so the list is hidden and textNoItem is shown.
     */
    private fun updateList(books: List<BookModel>) {
        // 1) filter out only in-progress books
        val filtered = books.filter { it.isStarted() && !it.isFinished }
        // 2) render
        binding.rvList.adapter = InProgressAdapter(
            onResetProgress = ::showResetDialog,
            onItemClick     = ::navigateToBook
        ).apply {
            setItems(filtered)
        }
        binding.rvList.visibility  = if (filtered.isEmpty()) View.GONE else View.VISIBLE
        binding.textNoItem.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showResetDialog(book: BookModel) {
        ConfirmRemoveDialog(requireContext()) { resetProgress(book) }.show()
    }

    private fun resetProgress(book: BookModel) {
        // With a null contentList, nothing is reset, but the book is still saved.
        book.contentList?.forEach { section ->
            section.isFinished = false
        }
        allBookViewModel.saveBook(book)
    }

    private fun navigateToBook(book: BookModel) {
        // The cast assumes the host is MainActivity. The directions keep their defaults: bottom
        // bar visible, not romantic.
        findNavController().navigate(
            InProgressFragmentDirections.actionInProgressFragmentToBookFragment(book),
            (activity as MainActivity).navOptions
        )
    }
}
