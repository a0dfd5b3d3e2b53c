/*
 * Tests Home in a later run, where the catalogue already sits in the book table. Each test sets up
 * MainActivity, waits for the catalogue rows, and then drives search, the wish sheet, opening a
 * book, the paywall or the back-press exit dialog. Views are read through titles, dialogs through
 * ShadowDialog and ShadowToast, and saved rows through the Room DAOs with await. laterRun runs
 * before any activity starts, and stopApp runs after each test.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.home

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.paywall.PaywallAdapter
import app.paywall.PaywallFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.StandIn
import uk.co.peldaria.booksummary.aistoryteller.data.await
import uk.co.peldaria.booksummary.aistoryteller.data.laterRun
import uk.co.peldaria.booksummary.aistoryteller.data.local.AppRoomDatabase
import uk.co.peldaria.booksummary.aistoryteller.data.waitFor
import uk.co.peldaria.booksummary.aistoryteller.ui.dialog.CustomExitDialog
import uk.co.peldaria.booksummary.aistoryteller.ui.openedBook
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import uk.co.peldaria.booksummary.aistoryteller.util.FilePathHelper
import ui.wishlist.WishBookSheet
import java.io.File
import uk.co.peldaria.booksummary.aistoryteller.data.stopApp

/** A later run: the catalogue is in the book table, as the first run's onboarding left it. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The Robolectric application; preferences and the database are built on it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Queried directly to check the wish list, the saved books and the effect of rewriting them.
     */
    private val db = AppRoomDatabase.getDatabase(app)

    @Before
    fun setUp() {
        laterRun(app)
    }

    @After
    fun tearDown() = stopApp()

    /**
     * setup() brings MainActivity to resumed, with Home as the screen shown.
     */
    private fun startHome(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Reads only attached children, so rows scrolled off screen are left out; text is the id of
     * the TextView inside each row.
     */
    private fun titles(activity: MainActivity, list: Int, text: Int): List<String> {
        val recycler = activity.findViewById<RecyclerView>(list)
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(text).text.toString() }
    }

    @Test
    fun homeShowsTheCatalogueInTheSelectedLanguageAndFillsTheWishCatalogue() {
        // Set before the activity starts, so Home picks the Spanish titles from its first load.
        AppPreferences(app).bookSelectedLanguageName = "SPANISH"
        val home = startHome()
        waitFor { titles(home, R.id.rvPopular, R.id.itemTitle).size == 2 }
        // Compared as a set because the order of popular books is not checked.
        assertEquals(setOf("Cartas desde el puerto", "El plan de diez minutos"), titles(home, R.id.rvPopular, R.id.itemTitle).toSet())
        assertEquals(listOf("Romance", "Crecimiento personal"), titles(home, R.id.rvCategories, R.id.text))
        assertEquals(listOf("Romántico", "Productividad"), titles(home, R.id.rvGenres, R.id.text))
        // The wish table is filled to five rows by the time Home is up; await waits for that
        // count.
        assertEquals(5, db.getWishDao().getAll().await { it.size == 5 }.size)
    }

    @Test
    fun searchNarrowsTheListAndOffersToRequestABookWhenNothingMatches() {
        val home = startHome()
        waitFor { titles(home, R.id.rvPopular, R.id.itemTitle).isNotEmpty() }
        val search = home.findViewById<EditText>(R.id.etSearch)
        val requestRow = home.findViewById<View>(R.id.layoutOpenWishDialog)

        search.setText("HARBOUR")
        // The filter runs on the main looper, so it is idled before the results are read.
        shadowOf(Looper.getMainLooper()).idle()
        // "HARBOUR" matches "Letters from the Harbour", so the search ignores case.
        assertEquals(listOf("Letters from the Harbour"), titles(home, R.id.recyclerView, R.id.item_title))
        assertEquals(View.GONE, requestRow.visibility)
        // While search results show, Home's own content and footer are hidden.
        assertEquals(View.GONE, home.findViewById<View>(R.id.homeContent).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.footer).visibility)

        search.setText("no such book")
        shadowOf(Looper.getMainLooper()).idle()
        // No match leaves the result list empty and shows the row that offers to request the book.
        assertEquals(emptyList<String>(), titles(home, R.id.recyclerView, R.id.item_title))
        assertEquals(View.VISIBLE, requestRow.visibility)

        // The request row opens the wish sheet; a tap there wishes for the book.
        requestRow.performClick()
        val sheet = ShadowDialog.getLatestDialog() as WishBookSheet
        val wishList = sheet.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The adapter holds all five wish books and at least one row is laid out before the filter
        // is tried.
        waitFor { wishList.adapter!!.itemCount == 5 && wishList.childCount > 0 }
        // Clearing the sheet's search shows every wish book again.
        val query = sheet.findViewById<EditText>(R.id.search_input)!!
        query.setText("no such book")
        // The sheet filters at once: itemCount is read without idling the looper.
        assertEquals(0, wishList.adapter!!.itemCount)
        query.setText("")
        assertEquals(5, wishList.adapter!!.itemCount)
        wishList.getChildAt(0).performClick()
        // The tap selects exactly one wish book in the database.
        db.getWishDao().getAll().await { books -> books.count { it.isSelected } == 1 }
    }

    @Test
    fun aBookOpenedFromHomeIsPreparedBeforeItsDetailOpens() {
        val home = startHome()
        waitFor { titles(home, R.id.rvPopular, R.id.itemTitle).isNotEmpty() }
        val popular = home.findViewById<RecyclerView>(R.id.rvPopular)
        // The name is taken before the tap, to compare with the book that detail was opened with.
        val name = titles(home, R.id.rvPopular, R.id.itemTitle).first()
        popular.getChildAt(0).performClick()

        val navController = home.findNavController(R.id.fragmentContainer)
        waitFor { navController.currentDestination?.id == R.id.bookFragment }
        // openedBook reads the book from the navigation arguments of the screen now shown.
        val book = openedBook(home)
        assertEquals(name, book.book_name)
        assertTrue(File(FilePathHelper.getBookContentPath(app, book)).exists())
        // Each chapter's downloaded file must exist and be longer than 44 bytes.
        assertTrue(book.contentList!!.all { File(it.downloadedPath!!).length() > 44 })
        db.getBookDao().getAllBooks().await { books -> books.any { it.book_id == book.book_id && it.isDownloaded() } }
        // Book detail lists as many chapters as the prepared book has.
        assertEquals(book.contentList!!.size, home.findViewById<RecyclerView>(R.id.chapterList).adapter!!.itemCount)

        // A book whose content cannot be had is not handed on.
        var result: Any? = Unit
        // A copy with id 99, no chapters and a content URL under StandIn.baseUrl; the null result
        // shows prepareBook gives up on it.
        home.prepareBook(book.copy(book_id = 99, json_content_url = StandIn.baseUrl + "content/99.json", contentList = null)) { result = it }
        waitFor { result != Unit }
        assertNull(result)
    }

    @Test
    fun theUpgradeBannerOpensThePaywallWithTheStoresPlansWhichStaysUnpaidUntilClosed() {
        val home = startHome()
        home.findViewById<View>(R.id.upgradeBanner).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The paywall is a dialog fragment added under the tag "subs_tag", the same tag the other
        // test classes look for.
        val paywall = home.supportFragmentManager.findFragmentByTag("subs_tag") as PaywallFragment
        val dialog = paywall.requireDialog()
        assertTrue(dialog.isShowing)
        // The stand-in store's three plans are rows; the yearly one is chosen, with its free trial on.
        val plans = dialog.findViewById<RecyclerView>(R.id.planRecycler)
        val adapter = plans.adapter as PaywallAdapter
        val trial = dialog.findViewById<SwitchCompat>(R.id.autoRenewableTrialSwitch)
        assertEquals(3, adapter.itemCount)
        assertTrue(trial.isShown && trial.isChecked)
        // The yearly plan with the trial switch on resolves to the base plan "yearly-trial".
        assertEquals("yearly-trial", adapter.getEffectiveProduct()!!.subscriptionDetails!!.basePlanId)
        trial.performClick()
        // Switching the trial off moves the same plan to its "yearly" base plan.
        assertEquals("yearly", adapter.getEffectiveProduct()!!.subscriptionDetails!!.basePlanId)

        // A tap moves the choice; Continue tries the purchase, which the store refuses.
        waitFor { plans.findViewHolderForAdapterPosition(1) != null }
        plans.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("premium_monthly", adapter.getEffectiveProduct()!!.vendorProductId)
        // This view is Continue; the purchase it starts is refused and a toast shows
        // purchase_error.
        dialog.findViewById<View>(R.id.planAutoRenewText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast())
        // Cleared so the next check cannot pass on this toast.
        ShadowToast.reset()

        // Restoring finds no premium: an error, and the paywall stays.
        dialog.findViewById<View>(R.id.pricing).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing removes the fragment from the manager, not only the dialog.
        assertNull(home.supportFragmentManager.findFragmentByTag("subs_tag"))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun backOnHomeAsksWithTheExitDialogWhichStaysOrLeaves() {
        val home = startHome()
        waitFor { titles(home, R.id.rvPopular, R.id.itemTitle).isNotEmpty() }
        // Back on Home shows the exit dialog instead of finishing the activity.
        home.onBackPressedDispatcher.onBackPressed()
        val stay = ShadowDialog.getLatestDialog() as CustomExitDialog
        assertTrue(stay.isShowing)
        // The dialog lists books; it is filled before either button is tried.
        waitFor { stay.findViewById<RecyclerView>(R.id.profileRecyclerView).adapter!!.itemCount > 0 }
        // This view keeps the user in the app: the dialog closes and the activity does not finish.
        stay.findViewById<View>(R.id.profileTitleText).performClick()
        assertTrue(!stay.isShowing && !home.isFinishing)
        // A dismissed dialog follows the book list no more: a later list reaches only the new one.
        val list = stay.findViewById<RecyclerView>(R.id.profileRecyclerView).adapter!!
        // The count the dismissed dialog showed, checked again after the book table changes.
        val shown = list.itemCount
        val books = db.getBookDao().getAllBooks().await { it.isNotEmpty() }
        // Every book is rewritten with book_lang "xx"; the new dialog's list then empties, while
        // the dismissed one keeps its count.
        runBlocking { db.getBookDao().insertAll(books.map { it.copy(book_lang = "xx") }) }

        home.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog() as CustomExitDialog
        assertTrue(exit !== stay && exit.isShowing)
        waitFor { exit.findViewById<RecyclerView>(R.id.profileRecyclerView).adapter!!.itemCount == 0 }
        assertEquals(shown, list.itemCount)
        // The books are put back as they were before the app is left.
        runBlocking { db.getBookDao().insertAll(books) }
        // This view leaves the app, so the activity finishes.
        exit.findViewById<View>(R.id.profileSubtitleText).performClick()
        assertTrue(home.isFinishing)
    }
}
