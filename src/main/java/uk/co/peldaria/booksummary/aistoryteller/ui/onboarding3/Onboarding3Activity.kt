/*
 * Runs a twelve-page onboarding flow that ends in MainActivity and, meanwhile, fills the book
 * store in the background. When the observed book list is empty, it sets the loading flag and asks
 * ContentViewModel for book titles one page at a time. Each non-empty page is saved, its icons are
 * downloaded and the next page is requested, until an empty page or an error clears the flag. The
 * next button moves on only while a network connection is present. updateProgress and
 * setLayoutBackgroundColor are public, so other code can change the progress bar, back button and
 * background.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3

import ads.InterstitialAd
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import content.ContentViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.book.dao.AllBookViewModel
import loading.LoadingViewModel
import utils.ConnectivityUtils
import app.onboarding.BaseFragment
import app.onboarding.OnboardingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds
import app.state.UiState
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P10Fragment
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P11Fragment
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P12Fragment
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P14Fragment
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P1Fragment
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P3Fragment
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P4Fragment
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P5Fragment
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P6Fragment
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P7Fragment
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P8Fragment
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments.Onboarding3P9Fragment
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper

class Onboarding3Activity : OnboardingActivity() {
    private val contentViewModel by viewModel<ContentViewModel>()
    val bookViewModel by viewModel<AllBookViewModel>()
    val loadingViewModel: LoadingViewModel by viewModel()

    /**
     * Page number passed to getBooks: it starts at 0 and rises by one after each non-empty page is
     * saved.
     */
    private var pageIndex = 0

    /**
     * No interstitial ad is created for this flow.
     */
    override fun createInterstitialAd(): InterstitialAd? = null
    /**
     * The twelve page fragments are built once, when the activity is constructed.
     */
    override val pages: MutableList<*> = mutableListOf<BaseFragment>(
        Onboarding3P1Fragment(),
        Onboarding3P3Fragment(),
        Onboarding3P4Fragment(),
        Onboarding3P5Fragment(),
        Onboarding3P6Fragment(),
        Onboarding3P7Fragment(),
        Onboarding3P8Fragment(),
        Onboarding3P9Fragment(),
        Onboarding3P10Fragment(),
        Onboarding3P11Fragment(),
        Onboarding3P12Fragment(),
        Onboarding3P14Fragment(),
    )

    /**
     * Views are looked up on first access, so they must not be read before binding exists. Only
     * nextButton is nullable; the other three are declared non-null, so a missing id fails when
     * they are first used.
     */
    val nextButton: TextView? by lazy { binding.root.findViewById<TextView>(ResourceIds.tvNext) }
    val backgroundLayout: ConstraintLayout by lazy { binding.root.findViewById(ResourceIds.clBackground) }
    val progressbar: ProgressBar by lazy { binding.root.findViewById<ProgressBar>(ResourceIds.progressbar) }
    val btnBack: ImageView by lazy { binding.root.findViewById<ImageView>(ResourceIds.btnBack) }
    override fun getNextActivityClass() = MainActivity::class.java
    override fun hasBackButton(): Boolean = true
    fun setLayoutBackgroundColor(color: Int) {
        // color is a resource id, not a colour value, and any failure, such as an unknown id, is
        // swallowed, leaving the background unchanged.
        runCatching { backgroundLayout.setBackgroundColor(ContextCompat.getColor(this, color)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base onCreate already finished the activity, the rest of the setup is skipped.
        if (isFinishing) return
        btnBack.setOnClickListener { onBackPressed() }
        nextButton?.setOnClickListener { v ->
            if (!ConnectivityUtils.isConnected(v.context)) return@setOnClickListener
            goToNextPage(v)
            // A review flow is requested on every tap that gets past the connectivity check.
            AppReviewHelper.requestReviewFlow(this)
        }

        val decorView = window.decorView
        val windowInsetsController = WindowCompat.getInsetsController(window, decorView)
        // The status bar is hidden while navigation bars stay visible, and FLAG_LAYOUT_NO_LIMITS
        // lets the window extend past the screen's insets.
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Hidden bars reappear for a short time when the user swipes.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        observeBooks()
    }

    private fun observeBooks() {
        bookViewModel.allBooks.observe(this) { books ->
            updateLoadingState(books)
        }
    }

    /**
     * An empty list starts a fetch with the loading flag set, and any non-empty list clears the
     * flag.
     */
    private fun updateLoadingState(books: List<*>) {
        if (books.isEmpty()) {
            loadingViewModel.setLoading(true)
            loadBooks()
        } else {
            loadingViewModel.setLoading(false)
        }
    }

    private fun submitBooks(books: List<BookModel>) {
        bookViewModel.downloadIcons(books)
    }

    private fun loadBooks() {
        contentViewModel.getBooks(pageIndex)
        lifecycleScope.launch {
            // collectLatest cancels handling of an older state when a newer one arrives.
            contentViewModel.bookTitles.collectLatest { state ->
                when (state) {
                    is UiState.Loading -> Unit

                    is UiState.Success -> {
                        val books = state.data
                        // Null data is ignored, so the loading flag keeps its current value.
                        if (books != null) {
                            // An empty page means no more books are available, which ends the
                            // paging.
                            if (books.isEmpty()) {
                                loadingViewModel.setLoading(false)
                            } else {
                                bookViewModel.saveBooks(books)
                                // For example, page 0 is saved, pageIndex becomes 1 and
                                // getBooks(1) is called, which continues the loop through this
                                // same collector.
                                pageIndex++
                                contentViewModel.getBooks(pageIndex)
                                submitBooks(books)
                            }
                        }
                    }

                    is UiState.Error -> {
                        Log.e("BaseActivityLog", "onViewCreated: error:" + state.exception)
                        // The flag is cleared on error as well, so the loading state does not stay
                        // on after a failed request.
                        loadingViewModel.setLoading(false)
                    }
                }
            }
        }
    }

    /**
     * showProgress shows or hides both the progress bar and the back button, and progress is set
     * even while they are hidden.
     */
    fun updateProgress(showProgress: Boolean, progress: Int) {
        progressbar.visibility = if (showProgress) View.VISIBLE else View.GONE
        btnBack.visibility = if (showProgress) View.VISIBLE else View.GONE
        progressbar.progress = progress
    }
}
