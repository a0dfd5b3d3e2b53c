/*
 * Exposes the stored book lists to the UI as LiveData and writes books back through the repository
 * on the IO dispatcher. downloadIcons groups the given books first by category and then by genre,
 * and enqueues one Fetch download per group into filesDir/icon. When a download succeeds, the
 * matching dark-image field of every book in that group is set to the local file path, and each
 * book is saved. All writes are launched in viewModelScope and return their Job without being
 * awaited.
 */
package app.book.dao

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import java.io.File
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.AppRoomDatabase

class AllBookViewModel(
    application: Application,
    private val mFetch : Fetch
) : AndroidViewModel(application) {

    private val bookDao: BookDao =
        AppRoomDatabase.getDatabase(application).getBookDao()

    private val repository = AllBookRepository(bookDao)

    val allBooks = repository.allBooks

    fun getBooksByGenre(genreId: Int): LiveData<List<BookModel>> {
        return repository.getBooksByGenre(genreId)
    }

    /**
     * The filter runs again each time allBooks emits; each call builds a new LiveData, so an
     * observer should keep the instance it got rather than calling this again.
     */
    fun favoriteBooks(): LiveData<List<BookModel>> = allBooks.map { books -> books.filter { it.isFavorite } }

    /**
     * Makes every observer of the book table get the list again, e.g. to filter it by a new
     * book language.
     */
    fun refresh() = AppRoomDatabase.getDatabase(getApplication()).invalidationTracker.notifyObserversByTableNames("all_book_table")

    /**
     * Makes one request per distinct category and one per distinct genre: for 5 books in 2
     * categories and 3 genres, that is 5 requests with about 500 ms of pauses.
     */
    fun downloadIcons(list: List<BookModel>) = viewModelScope.launch {
        val groupedByCategory = list.groupBy { it.category_id }
        for (group in groupedByCategory.entries) {
            val books = group.value
            // first() cannot throw here, because groupBy only makes non-empty groups; the group's
            // icon URL comes from its first book alone.
            val singleBookModel = books.first()
            val fileName = "category_${singleBookModel.category_id}"
            // For example, category 7 gives filesDir/icon/category_7.png, so the same id always
            // maps to the same file.
            val filePath = "${getApplication<Application>().filesDir.absolutePath}${File.separator}icon${File.separator}$fileName.png"
            val request = Request(singleBookModel.category_image_dark, filePath).apply {
                priority = Priority.HIGH
                networkType = NetworkType.ALL
            }
            mFetch.enqueue(
                request,
                { updatedRequest ->
                    books.forEach { model ->
                        model.category_image_dark = updatedRequest.file
                        // Each book gets its own IO launch, so the saves in a group are not
                        // ordered among themselves.
                        saveBook(model)
                    }
                },
                { error ->
                    val msg = "downloadIconAndUpdate: error:${error.name}"
                    Log.e("AllBookViewModelLog", msg)
                }
            )
            // Suspends the coroutine, not the thread, for 100 ms between enqueues.
            delay(100)
        }

        val groupedByGenre = list.groupBy { it.genre_id }
        for (group in groupedByGenre.entries) {
            val books = group.value
            val singleBookModel = books.first()
            val fileName = "genre_${singleBookModel.genre_id}"
            val filePath = "${getApplication<Application>().filesDir.absolutePath}${File.separator}icon${File.separator}$fileName.png"
            val request = Request(singleBookModel.genre_image_dark, filePath).apply {
                priority = Priority.HIGH
                networkType = NetworkType.ALL
            }
            mFetch.enqueue(
                request,
                { updatedRequest ->
                    books.forEach { model ->
                        Log.d("AllBookViewModelLog", "downloadIconAndUpdate: updatedRequest.file:${updatedRequest.file}")
                        model.genre_image_dark = updatedRequest.file
                        // Same path as the category loop, but it fills genre_image_dark from the
                        // genre's file.
                        saveBook(model)
                    }
                },
                { error ->
                    val msg = "downloadIconAndUpdate: error:${error.name}"
                    Log.e("AllBookViewModelLog", msg)
                }
            )
            delay(100)
        }
    }

    fun saveBooks(bookModels: List<BookModel>) = viewModelScope.launch(Dispatchers.IO) {
        repository.insertAll(bookModels)
    }

    /**
     * Goes through insertAll with a one-element list, so it follows the same conflict rules as
     * saveBooks.
     */
    fun saveBook(bookModel: BookModel) = viewModelScope.launch(Dispatchers.IO) {
        repository.insert(bookModel)
    }

    companion object

}
