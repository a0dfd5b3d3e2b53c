/*
 * The activity that stays in place while fragments change: it wires the drawer and the bottom bar
 * to the navigation host, shows or hides the bottom bar per destination, and on Home sends system
 * back to an exit dialog. Fragments call into it for the drawer, the paywall, analytics events,
 * book downloads and the audio player. prepareBook chains the content download, then the chapter
 * audio download, then saves the book and reports on the UI thread. The player bar is wired on the
 * first loadIntoPlayer call, and lastBookForMusic both records the book in the player and marks
 * that wiring as done.
 */
package uk.co.peldaria.booksummary.aistoryteller.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.binding.NavDrawerBinding
import app.paywall.PaywallFragment
import app.book.dao.AllBookViewModel
import app.bookdetail.BookInfoViewModel
import app.bookdetail.DownloadState
import app.playback.PlayerState
import app.viewmodel.BookContentViewModel
import app.viewmodel.MusicPlayViewModel
import app.viewmodel.PlaybackStateViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.mapper.Music
import uk.co.peldaria.booksummary.aistoryteller.ui.dialog.CustomExitDialog
import uk.co.peldaria.booksummary.aistoryteller.util.FilePathHelper
import uk.co.peldaria.booksummary.aistoryteller.util.PremiumHelper

/** Hosts every screen after the start and onboarding: a drawer, a bottom bar and the navigation host. */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: NavDrawerBinding
    private val bookViewModel: AllBookViewModel by viewModel()
    private val bookContentViewModel: BookContentViewModel by viewModel()
    private val bookInfoViewModel: BookInfoViewModel by viewModel()
    private val musicPlayViewModel: MusicPlayViewModel by viewModel()
    private val playbackStateViewModel: PlaybackStateViewModel by viewModel()
    /**
     * The book whose chapters the player holds; it stays null until the first loadIntoPlayer call,
     * and that null is what tells loadIntoPlayer to run observePlayer.
     */
    private var lastBookForMusic: BookModel? = null

    /** The animations of every move between screens. */
    val navOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.nav_default_enter_anim)
        .setExitAnim(R.anim.nav_default_exit_anim)
        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
        .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        .build()

    /** On Home, the system back asks with the exit dialog whether to leave the app. */
    private val exitOnBack = object : OnBackPressedCallback(false) {
        // The dialog receives bookViewModel; onExit finishes the activity, and onCancel does
        // nothing, so the user stays on Home.
        override fun handleOnBackPressed() = CustomExitDialog(this@MainActivity, bookViewModel, object : CustomExitDialog.ExitListener {
            override fun onExit() = finish()
            override fun onCancel() {}
        }).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NavDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast needs fragmentContainer to hold a NavHostFragment; anything else there throws
        // at start-up.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
        binding.navigationView.setupWithNavController(navController)
        findViewById<BottomNavigationView>(R.id.bottomNavigation).setupWithNavController(navController)
        // Each destination says with its isBottomBarVisible argument whether the bottom bar shows.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            setBottomMenuVisible(arguments?.getBoolean("isBottomBarVisible", true) ?: true)
            // Back is taken over only on Home; elsewhere the callback is disabled, so back goes on
            // to the other handlers.
            exitOnBack.isEnabled = destination.id == R.id.homeFragment
        }
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, exitOnBack)
        // Runs on every onCreate, including after a configuration change recreates the activity.
        PremiumHelper.fetchProfile(this)
    }

    fun openDrawer() = binding.drawerLayout.openDrawer(GravityCompat.START)

    fun closeDrawer() = binding.drawerLayout.closeDrawer(GravityCompat.START)

    /**
     * GONE rather than INVISIBLE, so the footer takes no space and the content gets its height.
     */
    fun setBottomMenuVisible(visible: Boolean) {
        binding.content.footer.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The caller gets no result; closing the paywall is only logged under the placement.
     */
    fun openPaywall(placement: String) {
        Log.d(TAG, "openPaywall: $placement")
        PaywallFragment.show(this, placement) { Log.d(TAG, "paywall $placement closed") }
    }

    /**
     * Another name for openPaywall, with the same placement handling.
     */
    fun openPremium(placement: String) = openPaywall(placement)

    fun showPremium(placement: String) = openPaywall(placement)

    fun trackEvent(name: String) = Firebase.analytics.logEvent(name, null)

    /**
     * Same as prepareBook, under another name.
     */
    fun downloadBookDetails(book: BookModel, onResult: (BookModel?) -> Unit) = prepareBook(book, onResult)

    /**
     * Downloads the book's content and then the audio of its chapters, saves the book with them and
     * hands it to onReady on the main thread; null when a download fails. A book already downloaded
     * is handed on at once.
     */
    fun prepareBook(book: BookModel, onReady: (BookModel?) -> Unit) {
        // A book that is already downloaded is handed back at once, on the calling thread and
        // before any coroutine starts.
        if (book.isDownloaded()) return onReady(book)
        // The content download starts outside the coroutine so its job can be joined; its outcome
        // is read afterwards from loadState, not from the job.
        val contentJob = bookContentViewModel.loadBookContent(book, FilePathHelper.getBookContentPath(this, book))
        lifecycleScope.launch {
            contentJob.join()
            val chapters = book.contentList
            // Null when the content state is not Downloaded or the book still has no chapter list;
            // lifecycleScope runs on the main thread, so onReady(null) arrives there.
            if (bookContentViewModel.loadState.value !is DownloadState.Downloaded || chapters == null) return@launch onReady(null)
            // Only a Downloaded state goes past the first line of the callback; every other state
            // it reports is skipped.
            bookInfoViewModel.downloadAudioFiles(book.book_id, chapters) { state ->
                if (state !is DownloadState.Downloaded) return@downloadAudioFiles
                // The Downloaded content is read as the set of saved file paths. A chapter gets
                // its downloadedPath only when its expected media path is in that set; with paths
                // {a, b}, a chapter that expects c keeps the path it had.
                val paths = state.content as Set<*>
                chapters.forEach { chapter ->
                    FilePathHelper.getMediaFilePath(this@MainActivity, book.book_id, chapter).takeIf { it in paths }?.let { chapter.downloadedPath = it }
                }
                // Saving and onReady both go through runOnUiThread, whatever thread the callback
                // ran on.
                runOnUiThread {
                    // The book is saved, and passed to onReady, only when isDownloaded holds after
                    // the paths are set; otherwise onReady gets null.
                    if (book.isDownloaded()) bookViewModel.saveBook(book)
                    onReady(book.takeIf { it.isDownloaded() })
                }
            }
        }
    }

    /** Puts the book's chapters in the player, unless it already holds them. */
    fun loadIntoPlayer(book: BookModel, isNightTheme: Boolean) {
        // Only the first call wires the player bar; after it lastBookForMusic is never null again.
        if (lastBookForMusic == null) observePlayer()
        // Decided by BookModel equality: the same book again leaves the playlist, and so the
        // playback, untouched.
        if (lastBookForMusic == book) return
        lastBookForMusic = book
        // Each chapter becomes one item with id book_id and index, so book 7's third chapter is
        // 7_2; a local downloadedPath is chosen over the remote mediaUrl.
        musicPlayViewModel.setPlaylist(book.contentList.orEmpty().mapIndexed { index, chapter ->
            Music("${book.book_id}_$index", chapter.outline, book.author, chapter.downloadedPath ?: chapter.mediaUrl, book.book_cover_image)
        })
    }

    /**
     * The player bar shows the chapter playing and plays or pauses it; the screens follow the
     * player's state and each move to another chapter (autoplay).
     */
    private fun observePlayer() {
        // Every observer is bound to this activity, and this method runs once per activity
        // instance, so no observer is added twice.
        val playPause = findViewById<TextView>(R.id.playerPlayPause)
        playPause.setOnClickListener { if (isPlaying()) musicPlayViewModel.pauseMusic() else musicPlayViewModel.playMusic() }
        playbackStateViewModel.showPlayer.observe(this) { findViewById<View>(R.id.miniPlayer).isVisible = it }
        musicPlayViewModel.music.observe(this) { findViewById<TextView>(R.id.playerTitle).text = it.title }
        // Each state change both relabels the button and is passed on to playbackStateViewModel
        // for the screens.
        musicPlayViewModel.playerState.observe(this) { state ->
            playPause.setText(if (state == PlayerState.PLAYING) R.string.player_pause else R.string.player_play)
            playbackStateViewModel.setPlayerState(state)
        }
        musicPlayViewModel.musicChanged.observe(this) { playbackStateViewModel.setAutoplay(it) }
    }

    /**
     * False before any book has been loaded, whatever state the player reports.
     */
    fun isPlaying(): Boolean = lastBookForMusic != null && musicPlayViewModel.playerState.value == PlayerState.PLAYING

    fun seekTo(position: Int, smooth: Boolean) = musicPlayViewModel.seekToMediaItemPosition(position, smooth)

    fun getLastBookForMusic(): BookModel? = lastBookForMusic

    companion object {
        private const val TAG = "MainActivityLog"
    }
}
