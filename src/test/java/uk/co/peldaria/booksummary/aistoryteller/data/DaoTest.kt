/*
 * Exercises the Room DAOs for books, wish books, highlights, AI stories and word cards against an
 * in-memory AppRoomDatabase, closed after each test. Each test writes rows, reads them back
 * through LiveData awaited with a size condition, then checks what came back.
 */
package uk.co.peldaria.booksummary.aistoryteller.data

import androidx.room.Room
import app.book.dao.AllBookRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.peldaria.booksummary.aistoryteller.data.local.AppRoomDatabase
import uk.co.peldaria.booksummary.aistoryteller.data.local.ai_story.AiStoryModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.highlight.HighlightModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    /**
     * allowMainThreadQueries lets the blocking DAO calls run on the test thread; JUnit builds a
     * fresh instance, and so a fresh database, for each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        stopKoin()
    }

    /**
     * Only the id, the genre and the title built from the id vary; every other field is fixed.
     */
    private fun book(id: Int, genre: Int) = BookModel(1, "c", "cd", "cl", genre, "g", "gd", "gl", id, "5 min", "en",
        "Book $id", "cover", "a", "what", "who", "about", "url")

    @Test
    fun bookSavedWhenNewAndReplacedWhenChanged() = runBlocking {
        val repository = AllBookRepository(db.getBookDao())
        repository.insert(book(1, 1))
        repository.insert(book(2, 2))
        val changed = book(1, 1).apply { isFavorite = true; contentList = listOf(ContentModel("o", "s", mediaUrl = "m")) }
        // Inserting id 1 again with isFavorite and a content list set must replace the first row,
        // not add one.
        repository.insert(changed)

        val genreOne = repository.getBooksByGenre(1).await { it.isNotEmpty() }
        assertEquals(listOf(changed), genreOne)
        assertEquals("m", genreOne.single().contentList!!.single().mediaUrl)
        // Three inserts of two ids leave two rows.
        assertEquals(2, repository.allBooks.await { it.size == 2 }.size)
    }

    @Test
    fun wishBooksInsertedListedAndSelected() = runBlocking {
        val dao = db.getWishDao()
        dao.insertAll(listOf(WishBookModel(1, "A", "x"), WishBookModel(2, "B", "y")))
        dao.update(WishBookModel(2, "B", "y", isSelected = true))
        // A page loaded again leaves the selection as it was.
        dao.insertAll(listOf(WishBookModel(2, "B", "y")))

        val books = dao.getAll().await { it.size == 2 }
        // Sorted by id, row 1 keeps its default false and row 2 keeps the true set by update.
        assertEquals(listOf(false, true), books.sortedBy { it.id }.map { it.isSelected })
    }

    @Test
    fun highlightsInsertedWithNewIdsListedAndDeleted() {
        val dao = db.getHighlightDao()
        dao.insert(HighlightModel(1, "Book", "cover", "first"))
        dao.insert(HighlightModel(1, "Book", "cover", "second"))
        val saved = dao.getAll().await { it.size == 2 }
        // Two highlights with equal fields still get two distinct non-null ids, so each can be
        // deleted alone.
        assertEquals(2, saved.mapNotNull { it.id }.toSet().size)

        dao.delete(saved.first { it.highlight == "first" })
        assertEquals(listOf("second"), dao.getAll().await { it.size == 1 }.map { it.highlight })
    }

    @Test
    fun storiesInsertedListedWithTheirDateAndDeleted() {
        val dao = db.getAiStoryDao()
        dao.insert(AiStoryModel("Fantasy", "Dragons", "Happy", "a cat", "Once upon a time", Date(1234)))
        dao.insert(AiStoryModel("Fantasy", "Elves", "Sad", "", "Long ago", Date(5678)))
        val saved = dao.getAll().await { it.size == 2 }
        // The Date stored for a story comes back equal to the one written.
        assertEquals(Date(1234), saved.first { it.sub_category == "Dragons" }.date)

        dao.delete(saved.first { it.sub_category == "Dragons" })
        assertEquals(listOf("Elves"), dao.getAll().await { it.size == 1 }.map { it.sub_category })
    }

    @Test
    fun wordCardsInsertedListedAndDeleted() {
        val dao = db.getWordCardDao()
        dao.insert(WordCardModel(1, "Book", "cover", "cat", "en", "gato", "es"))
        dao.insert(WordCardModel(1, "Book", "cover", "dog", "en", "perro", "es"))
        val saved = dao.getAll().await { it.size == 2 }

        // The card read back is deleted because it carries its id, the only column the delete
        // statement matches.
        dao.delete(saved.first { it.source_word == "cat" })
        assertEquals(listOf("perro"), dao.getAll().await { it.size == 1 }.map { it.translated_word })
    }
}
