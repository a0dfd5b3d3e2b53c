/*
 * Shows the user's library screen as five sections: in-progress books, saved-for-later books,
 * highlights, wish-list books and word cards. The view models push full lists into observers,
 * which cache them in fields and pass them to the show methods. Each show method applies its own
 * section rule, builds a new adapter, and switches between the list and its empty-state view. The
 * search box filters the cached lists and sends the results through the same show methods, so
 * every section is narrowed by the query and then by its own rule. Header and "see all" clicks log
 * an analytics event and then navigate.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.mylibrary

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import dialogs.ConfirmRemoveDialog
import app.ui.highlights.HighlightAdapter
import inprogress.InProgressAdapter
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import grid.GridAdapter
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.highlight.HighlightModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel
import uk.co.peldaria.booksummary.aistoryteller.databinding.FragmentMyLibraryBinding
import app.binding.ItemRowBinding as ItemWishSmallBinding
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults
import uk.co.peldaria.booksummary.aistoryteller.util.TextToSpeechHelper
import ui.wishlist.WishBookAdapter
import ui.wishlist.WishBookSheet
import wordcards.WordCardAdapter

class MyLibraryFragment : BookMenuFragment(Layouts.fragment_my_library) {


    /**
     * Bound in onViewCreated before any setup call runs, because every setup method reads views
     * through it.
     */
    private lateinit var binding: FragmentMyLibraryBinding
    /**
     * These four adapters are replaced on every show call. updateSearchLayoutVisibility checks
     * them with isInitialized, so it does nothing until each of these four sections has been shown
     * once.
     */
    private lateinit var highlightsAdapter: HighlightAdapter
    private lateinit var wishBooksAdapter: WishBookAdapter
    private lateinit var inProgressAdapter: InProgressAdapter
    private lateinit var savedAdapter: GridAdapter
    /**
     * These four fields hold the last full, unfiltered lists from the observers. Each starts
     * empty, so a search typed before any data arrives filters empty lists.
     */
    private var highlights = emptyList<HighlightModel>()
    private var wishBooks = emptyList<WishBookModel>()
    private var inProgressBooks = emptyList<BookModel>()
    private var savedBooks = emptyList<BookModel>()


    /**
     * The setup order matters only in that binding must be assigned before any of these calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMyLibraryBinding.bind(view)
        binding.buttonMenu.setOnClickListener { openDrawer(it) }
        setupHeader()
        observeViewModels()
        setupSeeAllClicks()
        setupSearch()
        setupWordCards()
        // The guide is shown only once
        if(!utilState.isMyLibraryShowCaseShowed) {
            // The flag is set before the tooltip is built, so the guide is attempted at most once
            // even if buildTooltip returns null.
            utilState.isMyLibraryShowCaseShowed = true
            showGuide()
        }
    }

    /**
     * Keeps only favorites from the list it is given. A search for "tol" first keeps books whose
     * name or author contains it, ignoring case, and then this drops any that are not favorites.
     */
    private fun showSavedBooks(list: List<BookModel>) {
        val filtered = list.filter { it.isFavorite }
        savedAdapter = GridAdapter(
            onRemove = { toggleFavorite(it) },
            onBookClicked = { onSavedBookSelected(it) }
        )
        savedAdapter.attachTouchHelper()
        binding.rvSavedForLater.adapter = savedAdapter
        savedAdapter.submit(filtered)
        updateSearchLayoutVisibility()
        binding.rvSavedForLater.visibility = if (filtered.isEmpty()) GONE else VISIBLE
        binding.textSavedForLaterSeeAll.visibility = if (filtered.isNotEmpty()) VISIBLE else GONE
        binding.textNoSavedForLater.visibility = if (filtered.isEmpty()) VISIBLE else GONE
    }

    /**
     * Flips the flag on the shared model object and saves it. The view itself is redrawn only when
     * allBooks delivers a new list.
     */
    private fun toggleFavorite(book: BookModel) {
        book.isFavorite = !book.isFavorite
        allBookViewModel.saveBook(book)
    }

    private fun onSavedBookSelected(book: BookModel) = openBookOptions(book)
    /**
     * Searches the full cached list, not what is currently displayed, so a shorter query widens
     * the results again.
     */
    private fun filterSavedBooks(query: String) {
        val filtered = savedBooks.filter {
            it.book_name.contains(query, true) ||
                    it.author.contains(query, true)
        }
        showSavedBooks(filtered)
    }

    /**
     * Matches only the highlight text. Highlights have no further section rule in showHighlights.
     */
    private fun filterHighlights(query: String) {
        val filtered = highlights.filter { it.highlight.contains(query, true) }
        showHighlights(filtered)
    }

    private fun showHighlights(list: List<HighlightModel>) {
        highlightsAdapter = HighlightAdapter(ItemWishSmallBinding::inflate,  ::removeHighlight)
        binding.rvHighlight.adapter = highlightsAdapter
        highlightsAdapter.setItems(list )
        updateSearchLayoutVisibility()
        binding.rvHighlight.visibility = if (list.isEmpty()) GONE else VISIBLE
        binding.textHighlightSeeAll.visibility = if (list.isNotEmpty()) VISIBLE else GONE
        binding.textNoHighlight.visibility = if (list.isEmpty()) VISIBLE else GONE
    }

    private fun removeHighlight(highlight: HighlightModel) {
        highlightViewModel.deleteHighlight(highlight)
    }

    /**
     * A book counts as in progress when isStarted() is true and isFinished is false. Started books
     * that are finished are left out.
     */
    private fun showInProgressBooks(list: List<BookModel>) {
        val filtered = list.filter { it.isStarted() && !it.isFinished }
        inProgressAdapter = InProgressAdapter(::showResetProgressDialog, ::onInProgressBookSelected)
        binding.rvInProgress.adapter =inProgressAdapter
        inProgressAdapter.setItems( filtered)
        updateSearchLayoutVisibility()
        binding.rvInProgress.visibility = if (filtered.isEmpty()) GONE else VISIBLE
        binding.textInProgressSeeAll.visibility = if (filtered.isNotEmpty()) VISIBLE else GONE
        binding.textNoInProgress.visibility = if (filtered.isEmpty()) VISIBLE else GONE
    }

    /**
     * The reset runs only if the user confirms in the dialog.
     */
    private fun showResetProgressDialog(book: BookModel) = ConfirmRemoveDialog(requireContext()) {
        resetBookProgress(book)
    }.show()

    private fun resetBookProgress(model: BookModel) {
        // Marks every content item unfinished. A null contentList skips the loop, but the model is
        // still saved.
        model.contentList?.forEach { it.isFinished = false }
        allBookViewModel.saveBook(model)
    }

    private fun onInProgressBookSelected(book: BookModel) = openBookOptions(book)
    private fun filterInProgressBooks(query: String) {
        val filtered = inProgressBooks.filter {
            it.book_name.contains(query, true) ||
                    it.author.contains(query, true)
        }
        showInProgressBooks(filtered)
    }

    /**
     * All three observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeViewModels() {
        allBookViewModel.allBooks.observe(viewLifecycleOwner, ::onBooksChanged)
        wishViewModel.wishBooks.observe(viewLifecycleOwner, ::onWishBooksChanged)
        highlightViewModel.highlights.observe(viewLifecycleOwner, ::onHighlightsChanged)
    }

    private fun onBooksChanged(books: List<BookModel>?) {
        // A null emission returns early and leaves the current lists and views as they are.
        if (books == null) return
        // The same book list feeds two sections. Each show method then applies its own rule:
        // started-and-unfinished for in progress, favorites for saved.
        inProgressBooks = books
        showInProgressBooks(books)
        savedBooks = books
        showSavedBooks(books)
    }


    private fun onWishBooksChanged(wishBookList: List<WishBookModel>?) {
        if (wishBookList == null) return
        wishBooks = wishBookList
        showWishBooks(wishBookList)
    }

    private fun onHighlightsChanged(highlightList: List<HighlightModel>?) {
        if (highlightList == null) return
        highlights = highlightList
        showHighlights(highlightList)
    }


    private fun setupHeader() {
        // Remote config sets the first visibility, and later values of the premium state
        // override it.
        binding.layoutPremium.root.visibility = if (RemoteConfigDefaults.isPremiumPageEnabled(xDelegate)) VISIBLE else GONE
        binding.layoutPremium.root.setOnClickListener { openPremiumPage() }
        // Each emission overrides the remote-config default. A value of true hides the premium
        // header and false shows it.
        ocViewModel.premiumStatus.observe(viewLifecycleOwner, ::updateHeaderVisibility)
    }

    /**
     * Assumes the host activity is MainActivity. Any other host would make the cast throw
     * ClassCastException.
     */
    private fun openPremiumPage() =
        (activity as MainActivity).openPremium("my_library")

    private fun updateHeaderVisibility(hidden: Boolean) {
        binding.layoutPremium.root.visibility = if (hidden) GONE else VISIBLE
    }

    private fun setupSearch() {
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, and contains("") is true for every
                // item.
                val query = s?.toString().orEmpty()
                // An empty query matches everything, so clearing the field shows the whole lists.
                filterHighlights(query)
                filterWishBooks(query)
                filterInProgressBooks(query)
                filterSavedBooks(query)
            }
        })
    }

    /**
     * The safe-call chain stops, and nothing is shown, if buildTooltip returns null.
     */
    private fun showGuide() {
        buildTooltip()?.apply {
            setTitle(getString(Strings.guide_title))
            setDescription(getString(Strings.guide_history))
            setAnchor(binding.viewGuideAnchor)
        }?.setLifecycle(lifecycle)?.show()
    }


    private fun showWishBooks(list: List<WishBookModel>) {
        // Only wish books with isSelected set are shown. removeFromWishList clears this flag
        // rather than deleting the book.
        val filtered = list.filter { it.isSelected }
        binding.rvWishList.visibility = if (filtered.isEmpty()) GONE else VISIBLE
        binding.textWishListSeeAll.visibility = if (filtered.isNotEmpty()) VISIBLE else GONE
        binding.layoutNoWishItem.visibility = if (filtered.isEmpty()) VISIBLE else GONE
        // Tapping the empty-state layout opens the wish-list sheet, so the user can pick books
        // from the empty section.
        binding.layoutNoWishItem.setOnClickListener { openWishListManager(it) }

        wishBooksAdapter = WishBookAdapter(ItemWishSmallBinding::inflate, ::removeFromWishList)
        binding.rvWishList.adapter = wishBooksAdapter
        wishBooksAdapter.setItems(filtered)

        updateSearchLayoutVisibility()
    }


    private fun openWishListManager(it: View) {
        WishBookSheet(this, wishViewModel).show()
    }

    /**
     * The book stays in the wish data and is only deselected, so showWishBooks filters it out once
     * the updated list is observed.
     */
    private fun removeFromWishList(wishBook: WishBookModel) {
        wishBook.isSelected = false
        wishViewModel.updateWishBook(wishBook)
    }

    private fun filterWishBooks(query: String) {
        val filtered = wishBooks.filter {
            it.book_name.contains(query, true) ||
                    it.author.contains(query, true)
        }
        showWishBooks(filtered)
    }

    /**
     * Unlike the other sections, this adapter is created once and reused for every emission. Word
     * cards are not touched by the search box.
     */
    private fun setupWordCards() {
        val adapter = WordCardAdapter(::speakWord)
        binding.rvWordCards.adapter = adapter
        wordCardViewModel.wordCards.observe(viewLifecycleOwner) { showWordCards(adapter, it) }
    }

    private fun speakWord(it: WordCardModel) {
        TextToSpeechHelper.speak(requireContext(), it.source_word)
    }

    private fun showWordCards(
        adapter: WordCardAdapter,
        wordCards: List<WordCardModel>?
    ) {
        // Cards with the same words, languages and book are shown once
        adapter.setItems(
            wordCards!!.distinctBy { listOf(it.source_word, it.source_lang,
                it.translated_word, it.translated_lang, it.book_name ) })
        // Visibility is based on the list before duplicates are removed. Removing duplicates never
        // empties a non-empty list, so the result is the same.
        binding.rvWordCards.visibility = if  (wordCards.isEmpty()) GONE else VISIBLE
        binding.textWordCardsForLater.visibility = if (wordCards.isEmpty()) VISIBLE else GONE
    }

    private fun navigateTo(action: NavDirections) {
        // Navigation happens only inside the callback passed to runIfDestinationMatches, not
        // directly here.
        runIfDestinationMatches(ResourceIds.my_library_fragment) {
            navigateWithAction(action)
        }
    }

    private fun navigateWithAction(action: NavDirections){
        // Uses the navigation options held by MainActivity, with the same host-cast assumption as
        // the other activity calls.
        findNavController().navigate(action, (activity as MainActivity).navOptions)
    }

    private fun onFavoriteSeeAllClicked(it: View) {
        // The event is logged before navigateTo, so it is recorded even when the destination check
        // skips the navigation.
        Firebase.analytics.logEvent("my_library_fav_see_all", null)
        navigateTo(MyLibraryFragmentDirections.actionToSavedForLaterFragment())
    }

    private fun onHighlightSeeAllClicked(it: View) {
        Firebase.analytics.logEvent("my_library_highlight_see_all", null)
        navigateTo(MyLibraryFragmentDirections.actionToHighlightListFragment())
    }

    private fun onWishSeeAllClicked(it: View) {
        Firebase.analytics.logEvent("my_library_wish_see_all", null)
        navigateTo(MyLibraryFragmentDirections.actionToWishListFragment())
    }

    private fun onCardsSeeAllClicked(it: View) {
        Firebase.analytics.logEvent("my_library_cards_see_all", null)
        navigateTo(MyLibraryFragmentDirections.actionToWordCardsFragment())
    }

    private fun onHistoryClicked(it: View) {
        Firebase.analytics.logEvent("my_library_history", null)
        navigateTo(MyLibraryFragmentDirections.actionToCompletedBooksListFragment())
    }

    private fun onInProgressSeeAllClicked(it: View) {
        Firebase.analytics.logEvent("my_library_in_progress_see_all", null)
        navigateTo(MyLibraryFragmentDirections.actionToInProgressFragment())
    }

    /**
     * The whole header layout of each section is clickable, not just its "see all" text.
     */
    private fun setupSeeAllClicks() {
        binding.layoutInProgressHeader.setOnClickListener(::onInProgressSeeAllClicked)
        binding.layoutSavedForLaterHeader.setOnClickListener(::onFavoriteSeeAllClicked)
        binding.layoutHighlightHeader.setOnClickListener(::onHighlightSeeAllClicked)
        binding.layoutWishListHeader.setOnClickListener(::onWishSeeAllClicked)
        binding.layoutWordCardsHeader.setOnClickListener(::onCardsSeeAllClicked)
        binding.buttonHistory.setOnClickListener(::onHistoryClicked)
    }

    private fun openBookOptions(model: BookModel) {
        val main = activity as MainActivity
        // The book screen opens only after downloadBookDetails hands back the prepared model.
        main.downloadBookDetails(model) { it?.let { navigateToBookDetail(model, it) } }
    }

    private fun navigateToBookDetail(
        book: BookModel,
        remoteBook: BookModel
    ) {
        navigateTo(MyLibraryFragmentDirections.actionToBookFragment(remoteBook))
    }

    private fun openDrawer(it: View) {
        (activity as MainActivity).openDrawer()
    }

    // The search field is hidden once every list is empty with no query typed
    private fun updateSearchLayoutVisibility() {
        if (!::highlightsAdapter.isInitialized
            || !::wishBooksAdapter.isInitialized
            || !::inProgressAdapter.isInitialized
            || !::savedAdapter.isInitialized
        ) return

        // Word cards are not part of this check, so the search field can be hidden while word
        // cards are still listed.
        val allEmpty =
            highlightsAdapter.isEmpty() &&
                    wishBooksAdapter.isListEmpty() &&
                    inProgressAdapter.isEmpty() &&
                    savedAdapter.isEmpty()
        binding.layoutSearch.visibility = if (allEmpty && binding.editSearch.text.isNullOrEmpty()) GONE else VISIBLE
    }
}
