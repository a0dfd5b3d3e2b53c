package uk.co.peldaria.booksummary.aistoryteller.ui.home

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.StandIn
import uk.co.peldaria.booksummary.aistoryteller.data.await
import uk.co.peldaria.booksummary.aistoryteller.data.local.AppRoomDatabase
import uk.co.peldaria.booksummary.aistoryteller.data.waitFor
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences

/** A later run: the catalogue is in the book table, as the first run's onboarding left it. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppRoomDatabase.getDatabase(app)

    @Before
    fun setUp() {
        StandIn.baseUrl
        runBlocking { db.getBookDao().insertAll((0..2).flatMap { ApiClient.service.getBooks(it) }) }
        AppPreferences(app).isOnboardingShowed = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = stopKoin()

    private fun startHome(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun titles(activity: MainActivity, list: Int, text: Int): List<String> {
        val recycler = activity.findViewById<RecyclerView>(list)
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(text).text.toString() }
    }

    @Test
    fun homeShowsTheCatalogueInTheSelectedLanguageAndFillsTheWishCatalogue() {
        AppPreferences(app).bookSelectedLanguageName = "SPANISH"
        val home = startHome()
        waitFor { titles(home, R.id.rvPopular, R.id.itemTitle).size == 2 }
        assertEquals(setOf("Cartas desde el puerto", "El plan de diez minutos"), titles(home, R.id.rvPopular, R.id.itemTitle).toSet())
        assertEquals(listOf("Romance", "Crecimiento personal"), titles(home, R.id.rvCategories, R.id.text))
        assertEquals(listOf("Romántico", "Productividad"), titles(home, R.id.rvGenres, R.id.text))
        assertEquals(5, db.getWishDao().getAll().await { it.size == 5 }.size)
    }
}
