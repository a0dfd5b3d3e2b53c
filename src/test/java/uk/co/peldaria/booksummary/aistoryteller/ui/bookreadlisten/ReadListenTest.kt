/*
 * Drives the read and listen screen under Robolectric. Each test sets up MainActivity, prepares
 * the first book through prepareBook, navigates to its detail and taps a chapter to reach the read
 * screen. From there the tests scroll, select text, tap dialogs and the player. They then check
 * what the Room database saved, which views changed and which files the media session played.
 * setUp turns real service binding on before any activity is built. tearDown tears the activity
 * down before it clears that property and resets the process-wide night mode.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.bookreadlisten

import android.content.ComponentName
import android.content.res.Configuration
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.os.bundleOf
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiClient
import dialogs.TranslateBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import selection.SelectionAction
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.await
import uk.co.peldaria.booksummary.aistoryteller.data.local.AppRoomDatabase
import uk.co.peldaria.booksummary.aistoryteller.data.local.highlight.HighlightModel
import uk.co.peldaria.booksummary.aistoryteller.data.waitFor
import uk.co.peldaria.booksummary.aistoryteller.service.MusicPlaybackService
import uk.co.peldaria.booksummary.aistoryteller.util.PurchaseStore
import uk.co.peldaria.booksummary.aistoryteller.view.BookTextView
import uk.co.peldaria.booksummary.aistoryteller.data.laterRun
import uk.co.peldaria.booksummary.aistoryteller.data.stopApp

/** The read and listen screen, opened from book detail of the stand-in's first book (three chapters). */
@RunWith(RobolectricTestRunner::class)
class ReadListenTest {
    /**
     * The Robolectric application of this test; the database, PurchaseStore and the media
     * controller are all built on it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read directly so the tests can check what the screens saved; savedBook and the highlight and
     * word card tests query it.
     */
    private val db = AppRoomDatabase.getDatabase(app)
    /**
     * Only a controller here: openBookDetail creates the activity with setup(), and tearDown
     * destroys it through this same controller. After a theme change activity.get() returns a new
     * instance, which is why the style test reads it again.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java)

    /**
     * Runs before any test builds the activity, so the binding property is already set when the
     * screen connects to the playback service.
     */
    @Before
    fun setUp() {
        laterRun(app)
        // Robolectric binds a service for real only when asked; the player is the app's media session service.
        System.setProperty("robolectric.bindRealServices", "true")
    }

    @After
    fun tearDown() {
        // Its player connection ends with the activity, so the playback service goes and takes its session along.
        activity.pause().stop().destroy()
        // Default night mode is static across activities, and the style test turns night on;
        // putting it back keeps later tests on the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // Runs the main-looper tasks posted by the destroy and the mode change before global state
        // is reset.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("robolectric.bindRealServices")
        stopApp()
    }

    /** Opens book detail of the first book, prepared (content and chapter audio downloaded) as Home does. */
    private fun openBookDetail(): Pair<MainActivity, BookModel> {
        // setup() takes the activity through create, start and resume, so Home is up before the
        // book is prepared.
        val main = activity.setup().get()
        var book: BookModel? = null
        // The book list is fetched blocking on the test thread. prepareBook hands the prepared
        // copy to the callback, possibly later, so book is polled below.
        main.prepareBook(runBlocking { ApiClient.service.getBooks(0).first() }) { book = it }
        waitFor { book != null }
        // The prepared model goes under the argument name that openedBook in Screens reads back
        // through BookFragmentArgs.
        main.findNavController(R.id.fragmentContainer).navigate(R.id.bookFragment, bundleOf("bookModel" to book))
        // Three rows are the first book's three chapters; waiting for them means the detail list
        // is bound before a chapter is tapped.
        waitFor { main.findViewById<RecyclerView>(R.id.chapterList)?.childCount == 3 }
        return main to book!!
    }

    /** Taps a chapter in book detail, which opens the read screen at it. */
    private fun openChapter(main: MainActivity, position: Int): RecyclerView {
        // getChildAt takes a child index, not an adapter position; the two match here because all
        // three chapter rows are attached.
        main.findViewById<RecyclerView>(R.id.chapterList).getChildAt(position).performClick()
        waitFor { main.findNavController(R.id.fragmentContainer).currentDestination?.id == R.id.baseReadListenFragment }
        // Looked up only after navigation, because this list belongs to the read screen.
        val list = main.findViewById<RecyclerView>(R.id.screen_main_list)
        waitFor { list.childCount > 0 }
        return list
    }

    /**
     * await gets a check on the whole book list, and book 1 is then taken from the list it
     * returns. The check names book 1 as well, so first cannot throw for a missing row.
     */
    private fun savedBook(until: (BookModel) -> Boolean) =
        db.getBookDao().getAllBooks().await { books -> books.any { it.book_id == 1 && until(it) } }.first { it.book_id == 1 }

    /**
     * Works only for a position whose view holder is bound; a chapter scrolled out of view makes
     * the !! fail.
     */
    private fun chapterText(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<BookTextView>(R.id.E5)

    /** Selects the passage in a chapter's text and picks an action of its selection menu. */
    private fun select(list: RecyclerView, position: Int, passage: String, action: SelectionAction) {
        val text = chapterText(list, position)
        // indexOf finds the first occurrence, so a passage that appears twice selects its first
        // copy.
        val start = text.text.indexOf(passage)
        Selection.setSelection(text.text as Spannable, start, start + passage.length)
        // A MenuBuilder made in the test receives the items that the selection callback adds in
        // onCreateActionMode.
        val menu = MenuBuilder(text.context)
        val callback = text.customSelectionActionModeCallback!!
        // No ActionMode is passed: the callback gets only the menu.
        callback.onCreateActionMode(null, menu)
        // Items are looked up by the action's ordinal, so the callback must add each
        // SelectionAction with its ordinal as the item id.
        callback.onActionItemClicked(null, menu.findItem(action.ordinal))
        // Runs the work the action posted, such as saving or showing a sheet, before the test
        // checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun readOpensAtTheTappedChapterAndScrollingSavesTheProgress() {
        val (main, _) = openBookDetail()
        // Opens at the last chapter, position 2, so scrolling back to the top passes through the
        // earlier ones.
        val list = openChapter(main, 2)
        val layoutManager = list.layoutManager as LinearLayoutManager
        // On Robolectric's 320x470 screen the last chapter lies below the end until the screen scrolls to it.
        waitFor { layoutManager.findLastCompletelyVisibleItemPosition() == 2 }

        // Scrolling back to the top is what marks chapters as read; the wait below holds until
        // chapter 0 is saved as finished.
        list.smoothScrollToPosition(0)
        val saved = savedBook { it.contentList!![0].isFinished }
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // Every chapter up to the last visible one counts as finished. For example, lastVisible 1
        // expects [true, true, false].
        assertEquals((0..2).map { it <= lastVisible }, saved.contentList!!.map { it.isFinished })
        // Both bars follow reading: the night theme shows the second.
        for (bar in listOf(R.id.screen_main_progress_one, R.id.screen_main_progress_two)) {
            // Integer percent of chapters read: with lastVisible 1 this gives (1 + 1) * 100 / 3 =
            // 66.
            assertEquals((lastVisible + 1) * 100 / 3, main.findViewById<ProgressBar>(bar).progress)
        }
    }

    @Test
    fun listenPlaysTheChaptersAudioFileThroughThePlayer() {
        val (main, book) = openBookDetail()
        openChapter(main, 1)
        val title = main.findViewById<TextView>(R.id.playerTitle)
        // "The Storm" is the title of chapter 1, so the mini player shows the chapter that was
        // tapped.
        waitFor { main.findViewById<View>(R.id.miniPlayer).visibility == View.VISIBLE && title.text == "The Storm" }

        // A controller of the test's own on the app's playback service notes each file it plays.
        val future = MediaController.Builder(app, SessionToken(app, ComponentName(app, MusicPlaybackService::class.java))).buildAsync()
        // buildAsync returns a future; polling isDone keeps the test thread free while the main
        // looper connects it.
        waitFor { future.isDone }
        val played = mutableListOf<String>()
        future.get().addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                val file = player.currentMediaItem?.mediaId
                // A file is added only while playing and only when it differs from the last one
                // noted, so repeated events for one item do not duplicate it.
                if (player.isPlaying && file != null && played.lastOrNull() != file) played += file
            }
        })
        main.findViewById<View>(R.id.playerPlayPause).performClick()
        waitFor { future.get().playbackState == Player.STATE_ENDED }
        // Released before the asserts, so a failing assert does not leave the controller
        // connected.
        MediaController.releaseFuture(future)
        // The media id of the played item is the chapter's downloaded path, and chapter 1 is the
        // first one played.
        assertEquals(book.contentList!![1].downloadedPath, played.first())
        // The player went on to the last chapter by itself, and its bar followed.
        assertEquals("The Reply", title.text)
    }

    @Test
    fun aChapterPickedInTheChapterListIsShownAndThePlayerFollows() {
        val (main, _) = openBookDetail()
        val list = openChapter(main, 0)
        // This row opens the chapter list as a dialog, which ShadowDialog then reports as the
        // latest one.
        main.findViewById<View>(R.id.screen_main_row_one).performClick()
        val chapters = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list)!!
        waitFor { chapters.childCount == 3 }
        chapters.getChildAt(2).performClick()
        val title = main.findViewById<TextView>(R.id.playerTitle)
        // Both must change: the read list shows the last chapter in full, and the player has moved
        // to its title.
        waitFor { (list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == 2 && title.text == "The Reply" }
    }

    @Test
    fun theStyleButtonFlipsTheReadingTheme() {
        // Starts from the light theme, so the flip has a known result.
        PurchaseStore(app).setDarkTheme(false)
        val (main, _) = openBookDetail()
        openChapter(main, 0)
        main.findViewById<View>(R.id.screen_main_icon_five).performClick()
        // The theme change recreates the activity; the controller's get() then returns a new
        // instance, which must have its list again.
        waitFor { activity.get() !== main && activity.get().findViewById<View>(R.id.screen_main_list) != null }
        assertTrue(PurchaseStore(app).isDarkTheme())
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun aHighlightIsSavedAndShownInThisBookOnly() {
        val (main, _) = openBookDetail()
        // Book 2's highlight is "lighthouse", a word that chapter 0 of book 1 also holds, so
        // drawing it would add a second span.
        runBlocking(Dispatchers.IO) { db.getHighlightDao().insert(HighlightModel(2, "Another book", "", "lighthouse")) }
        val list = openChapter(main, 0)

        select(list, 0, "Two strangers", SelectionAction.HIGHLIGHT)
        db.getHighlightDao().getAll().await { all -> all.any { it.book_id == 1 && it.highlight == "Two strangers" } }
        // Spans from 0 to 1000 cover the start of the chapter text; this waits until any highlight
        // is drawn.
        waitFor { (chapterText(list, 0).text as Spannable).getSpans(0, 1000, BackgroundColorSpan::class.java).isNotEmpty() }
        val text = chapterText(list, 0).text as Spannable
        // single() fails if the other book's highlight was drawn too.
        val span = text.getSpans(0, text.length, BackgroundColorSpan::class.java).single()
        assertEquals("Two strangers", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
    }

    @Test
    fun aTranslationIsSavedAsAWordCard() {
        val (main, _) = openBookDetail()
        val list = openChapter(main, 0)

        select(list, 0, "lighthouse", SelectionAction.TRANSLATE)
        // The translate action shows its sheet as the latest dialog.
        val sheet = ShadowDialog.getLatestDialog() as TranslateBottomSheet
        waitFor { sheet.findViewById<TextView>(R.id.footerText)!!.text == "[es] lighthouse" }
        val card = db.getWordCardDao().getAll().await { cards -> cards.any { it.source_word == "lighthouse" } }.first { it.source_word == "lighthouse" }
        // Compared as one list, so a failure shows all four card fields at once.
        assertEquals(listOf(1, "English", "[es] lighthouse", "Español"), listOf(card.book_id, card.source_lang, card.translated_word, card.translated_lang))
    }

    @Test
    fun theFinishDialogReadsAgainOrFinishesTheBook() {
        val (main, _) = openBookDetail()
        val list = openChapter(main, 0)
        fun finishButton(): View {
            // The finish button lives in the last chapter's row, so the list must scroll there
            // before the row has a view holder.
            list.smoothScrollToPosition(2)
            waitFor { list.findViewHolderForAdapterPosition(2) != null }
            return list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.S5)
        }

        finishButton().performClick()
        // Scrolled to the end, every chapter is read.
        savedBook { book -> book.contentList!!.all { it.isFinished } }
        // In the finish dialog this view reads the book again, resetting every chapter and the
        // book to unread.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.playerValueText).performClick()
        savedBook { book -> !book.isFinished && book.contentList!!.none { it.isFinished } }
        // Reading again also scrolls the list back to the first chapter.
        waitFor { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 }

        finishButton().performClick()
        // This view finishes the book: all chapters and the book are saved as finished, and the
        // screen goes back to book detail.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.playerCaptionText).performClick()
        savedBook { book -> book.isFinished && book.contentList!!.all { it.isFinished } }
        waitFor { main.findNavController(R.id.fragmentContainer).currentDestination?.id == R.id.bookFragment }
    }
}
