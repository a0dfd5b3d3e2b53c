/*
 * Runs the app's download paths against the server at StandIn.baseUrl under Robolectric. The
 * catalogue and the wish list are fetched page by page into Room. One book's content and chapter
 * audio are downloaded and the book saved with them, and failed downloads must come back as
 * errors. Each test waits on a view model's state or on collected callback states before reading
 * results.
 */
package uk.co.peldaria.booksummary.aistoryteller.data

import app.book.dao.AllBookViewModel
import app.bookdetail.BookInfoViewModel
import app.bookdetail.DownloadState
import app.network.ApiClient
import app.state.UiState
import app.viewmodel.BookContentViewModel
import com.tonyodev.fetch2.Fetch
import content.ContentViewModel
import content.RemoteBooksViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.peldaria.booksummary.aistoryteller.data.local.AppRoomDatabase
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel
import uk.co.peldaria.booksummary.aistoryteller.util.FilePathHelper
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ContentServerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Reading the property initialises StandIn before any request of the test is made.
        StandIn.baseUrl
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Blocks on the service's first page and takes its first book; an empty page would throw here.
     */
    private fun firstBook() = runBlocking { ApiClient.service.getBooks(0).first() }

    @Test
    fun catalogueIsPagedIntoRoomUntilAnEmptyPageAndItsIconsDownloaded() {
        val contentViewModel = ContentViewModel()
        val bookViewModel = AllBookViewModel(app, Fetch())
        var page = 0
        // Requests pages from 0 upward and stops at the first empty one; each non-empty page is
        // saved and its icons downloaded before the next.
        while (true) {
            contentViewModel.getBooks(page)
            waitFor { contentViewModel.bookTitles.value is UiState.Success }
            val books = contentViewModel.bookTitles.value.data!!
            if (books.isEmpty()) break
            bookViewModel.saveBooks(books)
            bookViewModel.downloadIcons(books)
            page++
        }

        // Waits until all seven books are stored and both dark icon files of each exist on disk,
        // since downloads finish later.
        val saved = bookViewModel.allBooks.await { books ->
            books.size == 7 && books.all { File(it.category_image_dark).exists() && File(it.genre_image_dark).exists() }
        }
        // Pages 0, 1 and 2 held books and page 3 was empty, hence 3.
        assertEquals(3, page)
        assertEquals(setOf("en", "es"), saved.map { it.book_lang }.toSet())
        assertTrue(saved.first { it.book_id == 1 }.genre_image_dark.endsWith("icon/genre_1.png"))
    }

    @Test
    fun wishBooksArePagedIntoRoomUntilAnEmptyPage() {
        val remoteBooksViewModel = RemoteBooksViewModel()
        val wishDao = AppRoomDatabase.getDatabase(app).getWishDao()
        var page = 0
        while (true) {
            remoteBooksViewModel.loadPage(page)
            waitFor { remoteBooksViewModel.pageState.value is UiState.Success }
            val books = remoteBooksViewModel.pageState.value.data!!
            if (books.isEmpty()) break
            runBlocking { wishDao.insertAll(books) }
            page++
        }

        // Pages 0 and 1 held books and page 2 was empty, giving five rows.
        assertEquals(2, page)
        assertEquals(5, wishDao.getAll().await { it.size == 5 }.size)
    }

    @Test
    fun bookContentAndChapterAudioAreDownloadedAndTheBookSavedWithThem() {
        val book = firstBook()
        val contentViewModel = BookContentViewModel(app)
        contentViewModel.loadBookContent(book, FilePathHelper.getBookContentPath(app, book))
        waitFor { contentViewModel.loadState.value is DownloadState.Downloaded }
        val chapters = book.contentList!!
        assertEquals(listOf("The First Letter", "The Storm", "The Reply"), chapters.map { it.outline })

        // CopyOnWriteArrayList lets the callback append while the test thread reads, whichever
        // thread calls it.
        val states = CopyOnWriteArrayList<DownloadState>()
        BookInfoViewModel(app, Fetch()).downloadAudioFiles(book.book_id, chapters) { states += it }
        waitFor { states.lastOrNull() is DownloadState.Downloaded }
        // The last Downloaded state carries the set of saved file paths, one per chapter.
        val paths = (states.last() as DownloadState.Downloaded).content as Set<*>
        assertEquals(chapters.map { FilePathHelper.getMediaFilePath(app, book.book_id, it) }.toSet(), paths)
        // Each audio file must hold more than 44 bytes.
        assertTrue(paths.all { File(it as String).length() > 44 })

        // As the app does once both downloads are done: each chapter gets its file, then the book is saved.
        chapters.forEach { it.downloadedPath = FilePathHelper.getMediaFilePath(app, book.book_id, it) }
        val bookViewModel = AllBookViewModel(app, Fetch())
        bookViewModel.saveBook(book)
        // The database is a process-wide singleton, so the row may already hold an earlier test's copy of this book.
        val saved = bookViewModel.allBooks.await { books -> books.any { it.book_id == book.book_id && it.downloadedPath == book.downloadedPath } }
        // isDownloaded is checked on the row read back, not on the object saved.
        assertTrue(saved.first { it.book_id == book.book_id }.isDownloaded())
    }

    @Test
    fun failedDownloadsAreReportedAsErrors() {
        // A copy of the first book, given id 99 and a content URL for 99.json, whose loading must
        // end in Error.
        val book = firstBook().copy(book_id = 99, json_content_url = StandIn.baseUrl + "content/99.json")
        val contentViewModel = BookContentViewModel(app)
        contentViewModel.loadBookContent(book, FilePathHelper.getBookContentPath(app, book))
        waitFor { contentViewModel.loadState.value is DownloadState.Error }
        // A failed load leaves the book's contentList unset.
        assertNull(book.contentList)

        val states = CopyOnWriteArrayList<DownloadState>()
        val missing = ContentModel("Lost", "none", mediaUrl = StandIn.baseUrl + "audio/missing.mp3")
        BookInfoViewModel(app, Fetch()).downloadAudioFiles(99, listOf(missing)) { states += it }
        // Downloaded still arrives last even though a file failed; the one Error before it must
        // mention 404.
        waitFor { states.lastOrNull() is DownloadState.Downloaded }
        val error = states.filterIsInstance<DownloadState.Error>().single()
        assertTrue(error.errorMessage.contains("404"))
    }
}
