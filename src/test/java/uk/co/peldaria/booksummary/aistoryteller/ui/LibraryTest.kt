/*
 * Checks My library and the lists it opens (in progress, saved for later, highlights, wish list
 * and word cards), plus a genre list once its books are finished. setUp empties every table and
 * then reseeds the catalogue with laterRun. Each test writes its own rows through the DAOs and
 * then waits for the screen, or for a DAO's LiveData, to reflect them. startBook goes through
 * MainActivity.prepareBook, so a book in progress holds the chapters the app itself prepares, with
 * only the first one read. Room work runs on a separate thread that is joined, or inside
 * runBlocking, so the rows exist before the next step.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui

import android.content.ClipboardManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowTextToSpeech
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.await
import uk.co.peldaria.booksummary.aistoryteller.data.laterRun
import uk.co.peldaria.booksummary.aistoryteller.data.local.AppRoomDatabase
import uk.co.peldaria.booksummary.aistoryteller.data.local.highlight.HighlightModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel
import uk.co.peldaria.booksummary.aistoryteller.data.waitFor
import kotlin.concurrent.thread
import uk.co.peldaria.booksummary.aistoryteller.data.stopApp

/** My library, opened from the bottom bar in a later run, on what the app's DAOs and book preparation saved. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppRoomDatabase.getDatabase(app)

    @Before
    fun setUp() {
        // The database outlives a test: earlier highlights, wishes and word cards go.
        thread { db.clearAllTables() }.join()
        laterRun(app)
    }

    @After
    fun tearDown() = stopApp()

    /**
     * Waits until the table has books, then takes the first with that name; first throws if none
     * has it.
     */
    private fun book(name: String) = db.getBookDao().getAllBooks().await { it.isNotEmpty() }.first { it.book_name == name }

    /** Room writes off the main thread. */
    private fun save(write: () -> Unit) = thread { write() }.join()

    /**
     * The bottom bar item has the same id as the library's destination, so a click on it opens the
     * library.
     */
    private fun openLibrary(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.my_library_fragment).performClick()
        waitFor { destination(main) == R.id.my_library_fragment }
        return main
    }

    /** The book as the app prepares it when opened, then saved with its first chapter read. */
    private fun startBook(main: MainActivity, name: String) {
        var prepared: BookModel? = null
        // The callback receives the prepared model; waitFor runs the looper until it arrives.
        main.prepareBook(book(name)) { prepared = it }
        waitFor { prepared != null }
        // Only the first chapter is marked read, so the book counts as started but not finished.
        prepared!!.contentList!!.first().isFinished = true
        runBlocking { db.getBookDao().insertAll(listOf(prepared!!)) }
    }

    private fun shown(main: MainActivity, id: Int) = screen(main).findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theOverviewShowsEverySectionAndSearchNarrowsThem() {
        runBlocking {
            // A favourite book is listed under Saved for later.
            db.getBookDao().insertAll(listOf(book("Quiet Courage").apply { isFavorite = true }))
            db.getWishDao().insertAll(listOf(WishBookModel(102, "Maps of the Night Sky", "Omar Haddad", isSelected = true)))
        }
        // The highlight's insert runs through save on a worker thread, unlike the runBlocking
        // calls above.
        save { db.getHighlightDao().insert(HighlightModel(3, "The Ten-Minute Plan", "", "Begin with ten minutes")) }
        val main = openLibrary()
        startBook(main, "The Ten-Minute Plan")
        // Each in-progress row gives its title and then its author; the wish list rows below give
        // the author first.
        waitFor { texts(main, R.id.rvInProgress) == listOf("The Ten-Minute Plan", "Dana Holt") }
        assertEquals(listOf("Quiet Courage", "Lena Ortiz"), texts(main, R.id.rvSavedForLater))
        assertEquals(listOf("The Ten-Minute Plan", "Begin with ten minutes"), texts(main, R.id.rvHighlight))
        assertEquals(listOf("Omar Haddad", "Maps of the Night Sky"), texts(main, R.id.rvWishList))

        val search = screen(main).findViewById<EditText>(R.id.editSearch)
        // An upper-case query still finds "Quiet Courage", so only Saved for later stays shown and
        // the other sections show their empty views.
        search.setText("COURAGE")
        waitFor { texts(main, R.id.rvSavedForLater).isNotEmpty() }
        assertEquals(listOf(true, false, false, false), listOf(R.id.rvSavedForLater, R.id.rvInProgress, R.id.rvHighlight, R.id.rvWishList).map { shown(main, it) })
        assertTrue(shown(main, R.id.textNoInProgress) && shown(main, R.id.textNoHighlight) && shown(main, R.id.layoutNoWishItem))
        // A query that matches nothing keeps the field, so it can be cleared.
        search.setText("no such book")
        waitFor { !shown(main, R.id.rvSavedForLater) }
        // With nothing matched the search layout stays shown, so the query can still be cleared.
        assertTrue(shown(main, R.id.layoutSearch))
        search.setText("")
        // Clearing the query brings all four lists back.
        waitFor { listOf(R.id.rvSavedForLater, R.id.rvInProgress, R.id.rvHighlight, R.id.rvWishList).all { shown(main, it) } }

        // The menu button opens the drawer.
        screen(main).findViewById<View>(R.id.buttonMenu).performClick()
        val drawer = main.findViewById<View>(R.id.navigationView).parent as DrawerLayout
        // Nothing draws here, so the test moves the drawer's animation on.
        waitFor { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        // Closing without animation leaves the library free to be tapped at once.
        drawer.closeDrawer(GravityCompat.START, false)

        // A saved book, never opened, opens prepared, with its chapters.
        tap("Quiet Courage") { screen(main) }
        // The favourite was never opened, yet it arrives prepared, with a non-empty chapter list.
        waitFor { destination(main) == R.id.bookFragment }
        val opened = openedBook(main)
        assertTrue(opened.isDownloaded() && opened.contentList!!.isNotEmpty())
    }

    @Test
    fun resetProgressMakesTheChaptersUnreadAndEmptiesInProgress() {
        val main = openLibrary()
        startBook(main, "The Ten-Minute Plan")
        waitFor { texts(main, R.id.rvInProgress).isNotEmpty() }
        // The in-progress header opens the full in-progress list.
        screen(main).findViewById<View>(R.id.layoutInProgressHeader).performClick()
        waitFor { destination(main) == R.id.inProgressFragment && texts(main, R.id.rvList).contains("The Ten-Minute Plan") }

        screen(main).findViewById<View>(R.id.X0).performClick()
        // Reset asks for confirmation first; the confirm button of the latest dialog carries it
        // out.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmBtn).performClick()
        // Waits until book 3 has no finished chapter left in the table.
        db.getBookDao().getAllBooks().await { books -> books.first { it.book_id == 3 }.contentList!!.none { it.isFinished } }
        // With no chapter read the book leaves the list, and the empty text takes its place.
        waitFor { shown(main, R.id.textNoItem) && !shown(main, R.id.rvList) }
    }

    @Test
    fun removingTheLastHighlightLeavesTheEmptyText() {
        save { db.getHighlightDao().insert(HighlightModel(3, "The Ten-Minute Plan", "", "Begin with ten minutes")) }
        val main = openLibrary()
        waitFor { texts(main, R.id.rvHighlight).isNotEmpty() }
        screen(main).findViewById<View>(R.id.layoutHighlightHeader).performClick()
        waitFor { destination(main) == R.id.highlightListFragment }

        tap(app.getString(R.string.library_remove)) { screen(main) }
        // Waits for the DAO to hold no highlight before checking the screen.
        db.getHighlightDao().getAll().await { it.isEmpty() }
        waitFor { shown(main, R.id.textNoHighlights) && !shown(main, R.id.rvHighlights) }
    }

    @Test
    fun aWordCardIsSpokenAndCopied() {
        save { db.getWordCardDao().insert(WordCardModel(3, "The Ten-Minute Plan", "", "habit", "en", "hábito", "es")) }
        val main = openLibrary()
        // Each card shows its word and then its translation.
        waitFor { texts(main, R.id.rvWordCards) == listOf("habit", "hábito") }
        screen(main).findViewById<View>(R.id.layoutWordCardsHeader).performClick()
        waitFor { destination(main) == R.id.wordCardsFragment }

        tap(app.getString(R.string.library_speak)) { screen(main) }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // ShadowTextToSpeech does not start the engine by itself, so the test delivers SUCCESS to
        // the init listener before checking the spoken text.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("habit", tts.lastSpokenText)

        tap(app.getString(R.string.library_copy)) { screen(main) }
        // Copy puts the word, not its translation, on the clipboard.
        assertEquals("habit", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aGenreListWhoseBooksAreAllFinishedShowsNoOldRows() {
        // Built directly so the test stays on Home and opens a genre list.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap("Productivity") { screen(main) }
        waitFor { destination(main) == R.id.bookListFragment && texts(main, R.id.recyclerView).contains("The Ten-Minute Plan") }

        runBlocking { db.getBookDao().insertAll(listOf(book("The Ten-Minute Plan").apply { isFinished = true })) }
        // Once its only listed book is marked finished, the list must show no rows at all, with no
        // old row left behind.
        waitFor { screen(main).findViewById<RecyclerView>(R.id.recyclerView).childCount == 0 }
    }
}
