/*
 * Drives Home and the screens reached from it in MainActivity: categories, genre lists, romantic
 * stories, a book's menu, the book language picked from the drawer, the notification permission
 * flow and night mode. setUp calls laterRun, so each test starts with the onboarding marked shown,
 * notifications granted and the server's catalogue already in the book table. startHome returns
 * only once Home's genre list has rows, so taps find their targets. Checks wait with waitFor or
 * LiveData.await, which run the main looper in step with real time, because loading goes through
 * the server and Room off the main thread. tearDown resets the remote defaults and the default
 * night mode, both of which outlive a test, and then calls stopApp.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import app.ui.booklist.BookListFragmentArgs
import com.google.android.material.navigation.NavigationView
import dialogs.NotificationPermissionDialog
import kotlinx.coroutines.runBlocking
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.await
import uk.co.peldaria.booksummary.aistoryteller.data.laterRun
import uk.co.peldaria.booksummary.aistoryteller.data.local.AppRoomDatabase
import uk.co.peldaria.booksummary.aistoryteller.data.waitFor
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import uk.co.peldaria.booksummary.aistoryteller.util.RemoteConfigDefaults
import uk.co.peldaria.booksummary.aistoryteller.data.stopApp
import uk.co.peldaria.booksummary.aistoryteller.ui.romantic.RomanticStoriesFragment

/** Browsing from Home, a later run with the stand-in catalogue in the book table (English books unless said). */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppRoomDatabase.getDatabase(app)

    @Before
    fun setUp() {
        // Seeds the book table and preferences before any activity is built; each test then starts
        // from that state.
        laterRun(app)
    }

    @After
    fun tearDown() {
        AdManager.getInstance(app).setDefaults(RemoteConfigDefaults.getDefaults())
        // setDefaultNightMode is static, so the night test's MODE_NIGHT_YES would otherwise carry
        // into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        stopApp()
    }

    /**
     * Waits on Home's genre texts, which appear only after the catalogue has been read, before
     * handing Home to the test.
     */
    private fun startHome(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { home -> waitFor { texts(home, R.id.rvGenres).isNotEmpty() } }

    @Test
    fun categoriesListTheGenresOfACategoryAndAGenreOpensItsBooks() {
        val home = startHome()
        home.findViewById<View>(R.id.tvViewAllCategories).performClick()
        waitFor { destination(home) == R.id.category_list_fragment }
        // The first tap picks the category and the second picks one of its genres; the book list
        // must then show that genre's books under its name.
        tap("Personal Growth") { screen(home) }
        tap("Mindset") { screen(home) }
        waitFor { destination(home) == R.id.bookListFragment }
        waitFor { texts(home, R.id.recyclerView).contains("Quiet Courage") }
        assertEquals("Mindset", screen(home).findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun exploreGenresListsTheGenresOfTheGivenCategories() {
        val home = startHome()
        // A category tapped on Home opens the explore list with only that category's genres, in
        // this order.
        tap("Personal Growth") { screen(home) }
        waitFor { destination(home) == R.id.exploreGenreListFragment }
        waitFor { texts(home, R.id.list_recycler) == listOf("Productivity", "Mindset") }

        home.onBackPressedDispatcher.onBackPressed()
        // Back returns to Home, and the genres must be listed again before the next button is
        // pressed.
        waitFor { destination(home) == R.id.homeFragment && texts(home, R.id.rvGenres).isNotEmpty() }
        home.findViewById<View>(R.id.tvViewAllFromGenres).performClick()
        // View all lists the genres of every category in one list, in this order.
        waitFor { texts(home, R.id.list_recycler) == listOf("Romantic", "Productivity", "Mindset", "Ancient Worlds") }
    }

    @Test
    fun aBookOpenedFromItsGenresListIsPreparedAndShowsItsAuthor() {
        val home = startHome()
        tap("Productivity") { screen(home) }
        waitFor { destination(home) == R.id.bookListFragment }
        tap("The Ten-Minute Plan") { screen(home) }
        waitFor { destination(home) == R.id.bookFragment }
        val book = openedBook(home)
        // Opening a book from a genre list prepares it first, so it is already downloaded when the
        // book screen shows.
        assertTrue(book.isDownloaded())
        assertEquals("By ${book.author}", screen(home).findViewById<TextView>(R.id.authorText).text.toString())
    }

    @Test
    fun romanticStoriesListTheRomanticBooksOpenAGridBookPreparedAndOpenTheirBookList() {
        // The romantic section on Home depends on this flag, so it is added to the defaults for
        // this test only.
        AdManager.getInstance(app).setDefaults(RemoteConfigDefaults.getDefaults() + ("romantic_enabled" to true))
        val home = startHome()
        home.findViewById<View>(R.id.tvViewAllFromRomantic).performClick()
        waitFor { destination(home) == R.id.romanticStoriesFragment }
        // The expected titles are read from the table itself: every book with genre_id 1.
        val romantic = db.getBookDao().getAllBooks().await { it.isNotEmpty() }.filter { it.genre_id == 1 }.map { it.book_name }
        val list = screen(home).findViewById<RecyclerView>(R.id.m3)
        // Waits until the grid holds as many items as there are romantic books and at least one
        // row is laid out.
        waitFor { list.adapter!!.itemCount == romantic.size && list.childCount > 0 }
        // Only laid-out rows have views, so containsAll checks that every title on screen is
        // romantic without needing every title to be shown.
        assertTrue(romantic.containsAll(list.textViews().filter { it.id == R.id.itemTitle }.map { it.text.toString() }))

        // A book tapped in the grid is prepared first and shows its chapters.
        list.textViews().first { it.id == R.id.itemTitle }.let { title -> tap(title.text.toString()) { list } }
        waitFor { destination(home) == R.id.bookFragment && screen(home).findViewById<RecyclerView>(R.id.chapterList).childCount > 0 }
        val book = openedBook(home)
        assertTrue(book.isDownloaded())
        // The count and the word are joined by two spaces, as the screen writes them.
        assertEquals("${book.contentList!!.size}  ${app.getString(R.string.chapters)}", screen(home).findViewById<TextView>(R.id.chapterCountText).text.toString())
        home.onBackPressedDispatcher.onBackPressed()
        waitFor { destination(home) == R.id.romanticStoriesFragment }
        // A list with no romantic book among them leaves the screen as it was.
        val books = db.getBookDao().getAllBooks().await { it.isNotEmpty() }
        runBlocking { db.getBookDao().insertAll(books.map { it.copy(category_id = 2) }) }
        (shownFragment(home) as RomanticStoriesFragment).allBookViewModel.allBooks.await { all -> all.none { it.category_id == 1 } }
        runBlocking { db.getBookDao().insertAll(books) }

        // See all must still work after the empty update, opening the book list for genre 1 marked
        // as romantic.
        tap(app.getString(R.string.home_see_all)) { screen(home) }
        waitFor { destination(home) == R.id.bookListFragment }
        val args = BookListFragmentArgs.fromBundle(home.findNavController(R.id.fragmentContainer).currentBackStackEntry!!.arguments!!)
        // Both arguments are compared as one pair, so a failure shows them together.
        assertEquals(1 to true, args.genreId to args.isRomantic)
    }

    @Test
    fun theBookMenuSharesAndMarksAsFinishedWhichMovesTheBookToCompleted() {
        val home = startHome()
        tap("Productivity") { screen(home) }
        tap("The Ten-Minute Plan") { screen(home) }
        waitFor { destination(home) == R.id.bookFragment }
        // Sharing, where the media store takes no image (as here), leaves the app running.
        screen(home).findViewById<View>(R.id.imageMore).performClick()
        tap(app.getString(R.string.menu_share)) { shadowOf(app).latestPopupWindow.contentView }
        // There is no state to wait for, so the looper runs for a fixed 80 × 25 ms = 2 s of real
        // and looper time; the menu is then used again, which needs the app still running.
        repeat(80) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); Thread.sleep(25) }
        screen(home).findViewById<View>(R.id.imageMore).performClick()
        tap(app.getString(R.string.menu_mark_as_finished)) { shadowOf(app).latestPopupWindow.contentView }
        // Waits for the row written by Mark as finished, then checks that every chapter was marked
        // too.
        val book = db.getBookDao().getAllBooks().await { books -> books.any { it.book_name == "The Ten-Minute Plan" && it.isFinished } }
            .first { it.book_name == "The Ten-Minute Plan" }
        assertTrue(book.contentList!!.all { it.isFinished })
    }

    @Test
    fun aNewBookLanguageFromTheDrawerNarrowsHomesLists() {
        val home = startHome()
        home.findViewById<View>(R.id.menuButton).performClick()
        // performIdentifierAction runs the drawer item's action as a tap on it would.
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.bookLanguageFragment, 0)
        waitFor { destination(home) == R.id.bookLanguageFragment }
        tap("Español") { screen(home) }
        // The picked language is stored by its upper-case name.
        assertEquals("SPANISH", AppPreferences(app).bookSelectedLanguageName)

        screen(home).findViewById<View>(R.id.linearLabelText).performClick()
        // Back on Home, only the Spanish genres are listed, by their Spanish names.
        waitFor { destination(home) == R.id.homeFragment && texts(home, R.id.rvGenres) == listOf("Romántico", "Productividad") }
    }

    @Test
    fun withNotificationsRefusedHomeShowsThePermissionFlowAndIsBackOnceAllowed() {
        // Denying the permission and turning the dialog flag on sends Home to the permission flow.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AdManager.getInstance(app).setDefaults(RemoteConfigDefaults.getDefaults() + ("show_notif_permission_dialog" to true))
        // Built directly rather than through startHome, whose wait for Home's genres would not be
        // met here.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { destination(home) == R.id.onboardingFragment }
        val dialog = ShadowDialog.getLatestDialog() as NotificationPermissionDialog
        assertTrue(dialog.isShowing)

        // The dialog's button must ask for exactly the notification permission.
        dialog.findViewById<View>(R.id.plusBtn).performClick()
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric does not answer a permission request, so the test grants the permission and
        // delivers the result itself, using the request's own code.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { destination(home) == R.id.homeFragment && !dialog.isShowing }
    }

    @Test
    fun inNightModeHomesLabelsStayReadableOnItsBackground() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val home = startHome()
        // Color.luminance runs from 0 for black to 1 for white; the label must be brighter than
        // the background by more than 0.5, so for example 0.9 on 0.1 passes. The cast assumes the
        // screen's background is a plain colour.
        val background = Color.luminance((screen(home).background as ColorDrawable).color)
        val label = Color.luminance(screen(home).findViewById<RecyclerView>(R.id.rvGenres).textViews().first().currentTextColor)
        assertTrue("label $label on background $background", label - background > 0.5f)
    }
}
