package ui.wishlist

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.binding.WishBookSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import viewmodel.WishBooksViewModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel

class WishBookSheet(
    private val fragment: Fragment,
    private val viewModel: WishBooksViewModel
) : BottomSheetDialog(fragment.requireContext()) {

    private lateinit var binding: WishBookSheetBinding
    private lateinit var adapter: BookSelectAdapter
    private var wishBooks: List<WishBookModel> = emptyList()
    /** Removed when the sheet is dismissed, so a dismissed sheet stops following the list. */
    private val booksObserver = Observer<List<WishBookModel>> { books -> updateBooks(books) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = WishBookSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = BookSelectAdapter { book -> toggleSelection(book) }
        binding.recyclerView.adapter = adapter

        // Tied to the fragment's view lifecycle, so updates stop when that view is destroyed even
        // if this dialog is still open, and when the sheet is dismissed. Each emission replaces
        // both the search source and the shown list, which drops any active filter.
        viewModel.wishBooks.observe(fragment.viewLifecycleOwner, booksObserver)

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString() ?: ""
                // Matching is case-insensitive on book name or author; an empty query shows every
                // book.
                adapter.setItems(
                    wishBooks.filter {
                        it.book_name.contains(query, true) || it.author.contains(query, true)
                    }
                )
            }
        })
    }

    override fun onStart() {
        super.onStart()

        // The sheet is 75% of screen height; for example, 1600 px gives 1200 px. If
        // design_bottom_sheet is not found, the default size and state stay.
        val height = (fragment.resources.displayMetrics.heightPixels * 0.75).toInt()
        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val params = bottomSheet.layoutParams
            params.height = height
            bottomSheet.layoutParams = params

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.wishBooks.removeObserver(booksObserver)
    }

    private fun toggleSelection(wishModel: WishBookModel) {
        // The event is sent only when the book was not selected before this tap. After that,
        // the flag is flipped in place and the model is saved through the view model.
        if (!wishModel.isSelected) {
            Firebase.analytics
                .logEvent("book_summary_wishlist_added", bundleOf("wishlist_book" to wishModel.book_name))
        }
        wishModel.isSelected = !wishModel.isSelected
        viewModel.updateWishBook(wishModel)
    }

    private fun updateBooks(books: List<WishBookModel>) {
        wishBooks = books
        adapter.setItems(books)
    }
}
