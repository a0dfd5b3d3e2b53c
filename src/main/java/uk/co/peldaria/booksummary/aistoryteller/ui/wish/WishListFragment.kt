/*
 * Shows the wish-list books that are marked selected, and opens a bottom sheet for adding more.
 * Once the view exists, it binds the layout, sets the header title and back action, attaches an
 * adapter, and observes wishViewModel.wishBooks. Each emission is refiltered and toggles the
 * empty-state text. Tapping a book clears its selected flag, logs an analytics event and writes
 * the book back through wishViewModel, but only when vm.runAfterAd calls the block.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.wish

import app.bookmenu.BookMenuFragment
import viewmodel.AiStoryViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ui.wishlist.WishBookAdapter
import ui.wishlist.WishBookSheet
import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel
import app.binding.ItemHeaderBinding
import app.binding.ItemHeaderBinding as ItemWishBigBinding
import app.binding.WishListBinding

class WishListFragment : BookMenuFragment(Layouts.fragmentWishList) {

    private lateinit var binding: WishListBinding

      /**
       * The view model is created on first tap; requireContext throws if the fragment is not
       * attached at that moment.
       */
      private val vm by lazy {
        AiStoryViewModel(
            requireContext()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned before observeWishList registers the observer, because
        // updateWishList reads it.
        binding = WishListBinding.bind(view)
        initViews(binding)
    }

    private fun initViews(binding: WishListBinding) = with(binding) {
        setupHeader(header)
        val adapter: WishBookAdapter = setupAdapter()

        rvWishList.adapter = adapter

        observeWishList(adapter)
        addButton.setOnClickListener(this@WishListFragment::showWishListDialog)

    }

    private fun setupHeader(header: ItemHeaderBinding) = with(header) {
        title.text = getString(Strings.wishList)
        icon.setOnClickListener(this@WishListFragment::navigateUp)
    }

    private fun setupAdapter() = WishBookAdapter(ItemWishBigBinding::inflate) {
        onWishBookClick(it)
    }

    private fun observeWishList(adapter: WishBookAdapter) {
            wishViewModel.wishBooks.observe(viewLifecycleOwner) {
            wishList -> updateWishList(adapter, wishList)
        }
    }

    private fun updateWishList(adapter: WishBookAdapter, wishList: List<WishBookModel>) = with(
        binding
    ) {
        // Only books with isSelected true are listed; for example, three books with one selected
        // give one row.
        val books = wishList.filter { it.isSelected }
        adapter.setItems(books)
        // The two flags are opposites, so exactly one of the list and the empty message shows.
        rvWishList.isVisible = books.isNotEmpty()
        textNoWishList.isVisible = books.isEmpty()
    }

    private fun onWishBookClick(wishBook: WishBookModel) {
        // The save runs only if and when runAfterAd invokes this block.
        vm.runAfterAd {
            saveWishBook(wishBook)
        }
    }

    private fun saveWishBook(wishBook: WishBookModel) {
        // Clearing the flag drops this book from the next filtered list once the update is
        // observed.
        wishBook.isSelected = false
        Firebase.analytics.logEvent("wish_book_added", null)
        wishViewModel.updateWishBook(wishBook)
    }

    private fun navigateUp(view: View) {
        findNavController().navigateUp()
    }

    private fun showWishListDialog(view: View) {
        WishBookSheet(this, wishViewModel).apply {
            show()
        }
    }
}
