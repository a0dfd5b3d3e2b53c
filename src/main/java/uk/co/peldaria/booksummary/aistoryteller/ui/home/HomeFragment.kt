/*
 * Builds the home screen from the shared book list, keeping only books whose book_lang equals the
 * selected language's code. Two observers on allBookViewModel.allBooks each apply that filter. One
 * fills the category and genre lists and stores the result in allBooks, which search and the
 * genres see-all read later. The other rebuilds the popular, For You, romantic and search
 * sections. A wish-list observer starts paging remote books into the wish database whenever that
 * list is empty. Book opens go through MainActivity.prepareBook before navigating. Every
 * navigation runs only while Home is the current destination.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.home

import adapters.BookSearchAdapter
import adapters.CategoryAdapter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import databinding.HomeFragmentBinding
import grid.GridAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.language.Language
import permission.PermissionUtils
import app.state.UiState
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.CategoryModel
import uk.co.peldaria.booksummary.aistoryteller.util.ActivityHelper
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults
import uk.co.peldaria.booksummary.aistoryteller.util.distinctCategories
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches
import ui.wishlist.WishBookSheet

/**
 * Home screen. Its sections are filled from booksViewModel.allBooks, keeping only books whose
 * book_lang matches the selected language code, or "en" when there is none.
 */
class HomeFragment : BookMenuFragment(R.layout.home_fragment) {

    /**
     * Remote page index for loadNextPage. It starts at 0 and grows by one after each non-empty
     * page is stored.
     */
    private var currentPage = 0
    /**
     * Set in showGenreSections. updateForYouButtons and the For You click listeners read it, so
     * they must not run before a non-empty list has arrived, or lateinit access throws.
     */
    private lateinit var mForYouBookModel: BookModel
    private lateinit var binding: HomeFragmentBinding
    /**
     * Language-filtered list stored by the category observer. It stays empty until the first
     * emission, so a search typed before then matches nothing and shows the wish prompt.
     */
    private var allBooks: List<BookModel> = emptyList()
    /**
     * A new adapter replaces this on each setupSearchResults call, and filterBookList submits to
     * whichever one is current.
     */
    private lateinit var mBookSearchAdapter: BookSearchAdapter

    /**
     * Runs on every non-empty emission in initBookListCollector. setOnKeyListener replaces the
     * previous key listener, while addTextChangedListener adds one more watcher on each call.
     */
    private fun setupSearchResults(bookList: List<BookModel>?) {
        mBookSearchAdapter = BookSearchAdapter { bookModel ->
            openBookDetail(bookModel)
        }
        binding.resultsContainer.recyclerView.adapter = mBookSearchAdapter
        // The full list is submitted up front, but the results container stays hidden until the
        // search text is non-empty.
        mBookSearchAdapter.submit(bookList)

        // Back with text in the box clears the text instead of leaving the screen. With an empty
        // box, or for any other key, returning false lets the event go on as usual.
        binding.etSearch.setOnKeyListener { view, keyCode, event ->
            return@setOnKeyListener if (binding.etSearch.text?.isNotEmpty() == true) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // Clearing the text fires afterTextChanged with an empty string, which brings
                    // back the home content and the bottom menu.
                    binding.etSearch.setText("")
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // Typing "a" hides the home content, shows the results and filters them. Clearing the
            // box reverses the visibility without filtering, so the adapter keeps the last
            // filtered list until the next query.
            override fun afterTextChanged(editable: Editable?) {
                val s = editable?.toString() ?: ""
                binding.homeContent.root.visibility = if (s.isEmpty()) View.VISIBLE else View.GONE
                binding.resultsContainer.root.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                // Hide bottom menu for searching
                (activity as MainActivity).setBottomMenuVisible(s.isEmpty())
                if (s.isNotEmpty()) {
                    filterBookList(s)
                }
            }
        })
    }

    private fun setupCategoryLists() {
        // Both adapters are created once per call and captured by the observer below, which
        // resubmits into them on each emission.
        val categoryAdapter = CategoryAdapter(true, onCategoryClick = { onCategoryClicked(it) })
        binding.homeContent.rvCategories.adapter = categoryAdapter

        val genreAdapter = CategoryAdapter(false, onCategoryClick = { onGenreClicked(it) })
        binding.homeContent.rvGenres.adapter = genreAdapter

        binding.homeContent.tvViewAllCategories.setOnClickListener {
            Firebase.analytics.logEvent("home_categories_see_all", null)
            navigate(
                HomeFragmentDirections.actionToCategoryListFragment()
            )
        }

        binding.homeContent.tvViewAllFromGenres.setOnClickListener {
            Firebase.analytics.logEvent("home_genres_see_all", null)
            // Passes each category id once, so every genre shows. For example, books with category
            // ids 3, 3 and 5 pass [3, 5].
            val categoryIds = allBooks.map { it.category_id }.distinct().toIntArray()
            navigate(
                HomeFragmentDirections.actionToExploreGenreListFragment(categoryIds)
            )
        }

        binding.homeContent.tvViewAllFromRomantic.setOnClickListener {
            Firebase.analytics.logEvent("home_romantic_see_all", null)
            navigate(
                HomeFragmentDirections.actionToRomanticStoriesFragment()
            )
        }

        // The language code comes from Language.codeFor, with "en" when it returns null. Books
        // match only on an exact book_lang equality.
        allBookViewModel.allBooks.observe(viewLifecycleOwner) { result ->
            val currentLang = Language.codeFor(utilState.bookSelectedLanguageName) ?: "en"
            allBooks = result!!.filter { book -> book.book_lang == currentLang }

            val uniqueCategories = allBooks.distinctCategories()
                .distinctBy { it.category_id }
            categoryAdapter.submit(uniqueCategories)

            // The genre list is submitted as distinctCategories returns it, without the distinctBy
            // step above.
            val genres = allBooks.distinctCategories()
            genreAdapter.submit(genres)
        }
    }

    private fun onCategoryClicked(category: CategoryModel) {
        // The category name is appended straight after the prefix with no separator. For example,
        // a category named Fiction logs home_categoriesFiction.
        Firebase.analytics.logEvent("home_categories${category.category_name}", null)
        // Opens the same explore destination as the genres see-all, but with a one-element id
        // array.
        navigate(
            HomeFragmentDirections.actionToExploreGenreListFragment(
                intArrayOf(category.category_id)
            )
        )
    }

    private fun onGenreClicked(category: CategoryModel) {
        Firebase.analytics.logEvent("home_genres_${category.genre_name}", null)
        navigate(
            HomeFragmentDirections.actionToBookListFragment(
                category.genre_id,
                category.genre_name
            )
        )
    }

    /**
     * Hides the card's own bookmark and download buttons and shows the state on the ivBookmarkBook
     * and ivDownloadBook icons instead. mForYouBookModel must already be assigned.
     */
    private fun updateForYouButtons() {
        binding.homeContent.forYouCard.btnBookmark.visibility = View.INVISIBLE
        binding.homeContent.forYouCard.btnDownload.visibility = View.INVISIBLE
        // Update bookmark icon
        binding.homeContent.ivBookmarkBook.setImageResource(
            if (mForYouBookModel.isFavorite)
                R.drawable.ic_toolbar_bookmark
            else
                R.drawable.ic_toolbar_unbookmark
        )
        // Update download icon
        binding.homeContent.ivDownloadBook.setImageResource(
            if (mForYouBookModel.isDownloaded())
                R.drawable.ic_download_score
            else
                R.drawable.svg_download
        )
    }

    private fun filterBookList(query: String) {
        // Case-insensitive substring match on title or author. For example, "row" matches an
        // author named Rowling.
        val filteredList = allBooks.filter { bookModel ->
            bookModel.book_name.contains(query, ignoreCase = true)
                    || bookModel.author.contains(query, ignoreCase = true)
        }
        Log.d(TAG, "updateRvLists: filteredBookList.size:" + filteredList.size)
        mBookSearchAdapter.submit(filteredList)
        // The wish prompt shows only when nothing matches. The click listener is set again on
        // every query, replacing the previous one.
        binding.resultsContainer.layoutOpenWishDialog.visibility = if (filteredList.isEmpty()) View.VISIBLE else View.GONE
        binding.resultsContainer.layoutOpenWishDialog.setOnClickListener {
            showWishDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be created here before any helper below touches views, because they all
        // read the lateinit binding.
        binding = HomeFragmentBinding.bind(view)

        Firebase.analytics.logEvent("home_page_seen", null)

        // Leave for the permission flow when notifications are not allowed
        if (!PermissionUtils.hasNotificationPermission(requireContext())) {
            // Navigates to onboarding only if Home is still current. The rest of the setup still
            // runs either way.
            runIfDestinationMatches(R.id.homeFragment) {
                findNavController().navigate(R.id.action_homeFragment_to_onboardingFragment)
            }
        }
        setupUpgradeBanner()

        // Underlines through the TextView's paint flag rather than through a span.
        binding.homeContent.tvMoreAbout.paint.isUnderlineText = true
        binding.homeContent.tvBook.paint.isUnderlineText = true

        binding.menuButton.setOnClickListener {
            (activity as MainActivity).openDrawer()
        }

        // DARK MODE
        // Initialize and set up the initial state of the switch and background based on the current theme.
        ocViewModel.updateDarkTheme(requireActivity() as AppCompatActivity)
        // Set up a click listener for the themeToggle.
        binding.themeToggle.setOnClickListener {
            // Toggle the theme.
            ActivityHelper.toggleThemeWithEvent(requireActivity() as AppCompatActivity)
            // After toggling, update the UI to reflect the new theme.
            ocViewModel.updateDarkTheme(requireActivity() as AppCompatActivity)
        }
        // In the dark theme the icon shows the sun and the dark thumb; in the light theme it shows
        // the moon and the light thumb.
        ocViewModel.isDarkTheme.observe(viewLifecycleOwner) { isDark ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Light navigation bars in the light theme, off in the dark one. It only runs on
                // API 30 and above, where insetsController exists.
                activity?.window?.insetsController?.setSystemBarsAppearance(
                    if (isDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
            binding.imageTheme.setImageResource(if (isDark) R.drawable.ic_sun_light else R.drawable.ic_moon_dark)
            binding.imageThemeThumbDark.visibility = if (isDark) View.VISIBLE else View.GONE
            binding.imageThemeThumbLight.visibility = if (!isDark) View.VISIBLE else View.GONE
        }

        // CATEGORIES
        setupCategoryLists()

        // Book list collector
        initBookListCollector()

        // WISH DATABASE
        initWishDatabase()

        // STORY AI
        binding.homeContent.storyAiContainer.root.setOnClickListener {
            Firebase.analytics.logEvent("home_story_ai", null)
            runIfDestinationMatches(R.id.homeFragment) {
                findNavController().navigate(R.id.action_homeFragment_to_aiStoryFragment)
            }
        }

        // A true value stops audio and starts the tooltip chain. Clicking the second tutorial's
        // tooltip opens showTutorial.
        ocViewModel.isFavourite.observe(viewLifecycleOwner) {
            if (it) {
                ocViewModel.setIsPlayingAudio(false)
                showSecondTutorial()
            }
        }
    }

    private fun setupUpgradeBanner() {
        // At first the banner needs both the remote flag and a non-premium user. The premiumStatus
        // observer below recomputes it from premium status alone, without the remote flag.
        binding.upgradeBanner.root.visibility = if (RemoteConfigDefaults.isPremiumPageEnabled(xDelegate) && !xDelegate.isPremium()) View.VISIBLE else View.GONE
        binding.upgradeBanner.root.setOnClickListener {
            (activity as MainActivity).openPaywall(placement = "toolbar")
        }
        ocViewModel.premiumStatus.observe(viewLifecycleOwner) {
            binding.upgradeBanner.root.visibility = if (!xDelegate.isPremium()) View.VISIBLE else View.GONE
        }
    }

    private fun initWishDatabase() {
        // Each empty emission starts a new paging run through loadNextPage. Once inserted books
        // make the list non-empty, no further runs are triggered.
        wishViewModel.wishBooks.observe(viewLifecycleOwner) { list ->
            Log.d(TAG, "initWishDatabase: list.size:" + list.size)
            if (list.isEmpty()) {
                loadNextPage()
            }
        }
    }

    private fun initBookListCollector() {
        allBookViewModel.allBooks.observe(viewLifecycleOwner) { list ->
            val currentLang = Language.codeFor(utilState.bookSelectedLanguageName) ?: "en"
            val filteredList = list!!.filter {
                it.book_lang == currentLang
            }
            // An empty filtered list leaves the earlier sections and search adapter as they were.
            // It also keeps showGenreSections from calling random() on an empty list.
            if (filteredList.isNotEmpty()) {
                showGenreSections(filteredList)
                showRomanticSection(filteredList)
                setupSearchResults(filteredList)
            }
        }
    }

    private fun showSecondTutorial() {
        // Returns without showing anything when buildTooltip gives null.
        val tooltip = buildTooltip() ?: return
        tooltip.setText(getString(R.string.pop_up_this_button_helps_your_select_other_user))
        tooltip.setAnchor(binding.themeToggle)
        tooltip.setOnClickListener {
            showTutorial()
        }
        tooltip.build(lifecycle).show()
    }

    private fun showTutorial() {
        Firebase.analytics.logEvent("book_summary_tutorial_completed", null)
        val tooltip = buildTooltip() ?: return
        tooltip.setTitle(getString(R.string.pop_up_this_button_is_for_menu_options))
        tooltip.setText(getString(R.string.you_may_favourite_this_android_app_using_this_favorite_button))
        tooltip.setAnchor(binding.homeContent.rvCategories)
        tooltip.build(lifecycle).show()
    }

    /**
     * Returns null only for null input and Unit otherwise. The caller ignores the result.
     */
    private fun showRomanticSection(filteredList: List<BookModel>?): Unit? {
        if (filteredList == null) return null

        if (RemoteConfigDefaults.isRomanticEnabled(xDelegate)) {
            // A new grid adapter is attached on every emission.
            val romanticAdapter = GridAdapter(
                onBookClicked = { book ->
                    onRomanticBookClicked(book)
                }
            ).apply {
                setGridMode(true)
            }
            // Set the adapter on your romantic stories RecyclerView.
            binding.homeContent.romanticStories.adapter = romanticAdapter
            // Only books of genre 1 are shown here.
            val romanticList = filteredList.filter { book ->
                book.genre_id == 1
            }
            // Only genre_id 1 books are submitted. For example, books with genre ids 1, 2 and 1
            // give a two-book list.
            romanticAdapter.submit(romanticList)
            // Show the section only when there are romantic stories.
            binding.homeContent.layoutRomantic.visibility = if (romanticList.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            // Hide the section if romantic stories are disabled.
            binding.homeContent.layoutRomantic.visibility = View.GONE
        }
        return Unit
    }

    /**
     * Returns null only for null input and Unit otherwise. The caller passes non-empty lists only.
     */
    private fun showGenreSections(filteredList: List<BookModel>?): Unit? {
        if (filteredList == null) return null

        // --- MOST POPULAR SECTION ---
        val popularAdapter = GridAdapter(
            onBookClicked = { book -> onPopularBookClicked(book) }
        )
        binding.homeContent.rvPopular.adapter = popularAdapter

        // Group by genre and randomly select one book from each genre
        val groupedByGenre = filteredList.groupBy { it.genre_id }
        // Picks one random book per genre, in the order each genre first appears. For example,
        // genre ids 2, 1 and 2 give one book from genre 2, then one from genre 1.
        val popularBooks = groupedByGenre.map { it.value.random() }
        popularAdapter.submit(popularBooks)

        // --- FOR YOU ---
        mForYouBookModel = filteredList.random()

        // Set up "For You" buttons; call this after you have defined 'mForYouBookModel'
        updateForYouButtons()

        // Logs the current title, then flips isFavorite on the shared model and redraws the icons.
        binding.homeContent.forYouCard.btnBookmark.setOnClickListener {
            Firebase.analytics.logEvent("book_summary_bookmarked", bundleOf("book_name" to mForYouBookModel.book_name))
            mForYouBookModel.isFavorite = !mForYouBookModel.isFavorite
            updateForYouButtons()
        }

        // Determine image URL or resource
        val bookImageUrl = mForYouBookModel.book_cover_image
        // Load with Coil
        val imageLoader = binding.homeContent.forYouCard.imageBook.context.imageLoader
        // Coil loads the cover asynchronously at size 200, with 16f rounded corners and a
        // crossfade.
        val request = ImageRequest.Builder(binding.homeContent.forYouCard.imageBook.context)
            .data(bookImageUrl)
            .target(binding.homeContent.forYouCard.imageBook)
            .crossfade(true)
            .size(200)
            .transformations(RoundedCornersTransformation(16f))
            .build()
        imageLoader.enqueue(request)
        // Set texts and colors

        with(binding.homeContent.forYouCard) {
            tvBookName.text = mForYouBookModel.book_name
            // Colours are resolved from resources each time, so they follow the current theme.
            tvBookName.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            tvAuthor.text = mForYouBookModel.author
            tvAuthor.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
            tvBookDescription.text = mForYouBookModel.what_is_it_for
            tvBookDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
        }

        // The listener reads mForYouBookModel when clicked, so it opens whichever book the latest
        // emission picked.
        binding.homeContent.layoutForYou.setOnClickListener {
            Firebase.analytics.logEvent("home_for_you_book_selected", bundleOf("book_name" to mForYouBookModel.book_name))
            openBookDetail(mForYouBookModel)
        }

        return Unit
    }

    private fun onPopularBookClicked(book: BookModel) {
        Firebase.analytics.logEvent("home_popular_clicked", bundleOf("book_name" to book.book_name))
        openBookDetail(book)
    }

    /**
     * Romantic clicks pass isRomantic true and all others pass false.
     */
    private fun openBookDetail(book: BookModel, isRomantic: Boolean = false) {
        (activity as MainActivity).prepareBook(
            book = book,
            onReady = { updatedBook ->
                // Called after download or if already downloaded
                if (updatedBook != null) {
                    runIfDestinationMatches(R.id.homeFragment) {
                        val action = HomeFragmentDirections.actionToBookInfoFragment(
                            bookModel = updatedBook,
                            isRomantic = isRomantic
                        )
                        findNavController().navigate(action, (activity as MainActivity).navOptions)
                    }
                } else {
                    Log.e("HomeFragmentLog", "onViewCreated: downloadAudio: FAILED")
                }
            }
        )
    }

    private fun onRomanticBookClicked(book: BookModel) {
        Firebase.analytics.logEvent("home_romantic_book", null)
        openBookDetail(book, isRomantic = true)
    }

    /**
     * Each call starts a new collector on pageState, beginning at the current currentPage. The
     * collector ends with the view, and a new view's wish-list observer starts paging again.
     */
    private fun loadNextPage() {
        // Requests the current page, then collects pageState with collectLatest. Each non-empty
        // success stores the books, advances the page and requests the next one. For example, if
        // pages 0 and 1 have books and page 2 is empty, paging stops with currentPage at 2.
        remoteBooksViewModel.loadPage(currentPage)
        viewLifecycleOwner.lifecycleScope.launch {
            remoteBooksViewModel.pageState.collectLatest { value ->
                when (value) {
                    is UiState.Loading -> {
                    }

                    is UiState.Success -> {
                        val wishBooks = value.data

                        // A null or empty page ends the chain without changing currentPage.
                        if (wishBooks != null && wishBooks.isNotEmpty()) {
                            wishViewModel.insertBooks(wishBooks)
                            currentPage++
                            remoteBooksViewModel.loadPage(currentPage)
                        }
                    }

                    is UiState.Error -> {
                        // An error is logged, and the chain stops at the page that failed.
                        Log.e(TAG, "onViewCreated: error:" + value.exception)
                    }
                }
            }
        }
    }

    private fun showWishDialog() {
        // The sheet receives this fragment and the shared wish view model.
        WishBookSheet(this, wishViewModel).show()
    }

    /**
     * Every navigation from this screen runs only while Home is the current destination, with the
     * activity's navOptions.
     */
    private fun navigate(direction: NavDirections) {
        // Uses the activity's navOptions so every transition from Home looks the same.
        runIfDestinationMatches(R.id.homeFragment) {
            findNavController().navigate(direction, (activity as MainActivity).navOptions)
        }
    }

    companion object {
        /**
         * Log tag shared by this fragment's debug and error messages.
         */
        private const val TAG = "HomeFragmentLog"
    }
}
