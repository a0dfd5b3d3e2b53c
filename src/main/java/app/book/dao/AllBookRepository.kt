/*
 * Thin wrapper that forwards book queries and inserts to BookDao; insert wraps one book in a
 * one-element list, so every write goes through insertAll.
 */
package app.book.dao

import androidx.lifecycle.LiveData
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

class AllBookRepository(private val allBookDao: BookDao) {
    val allBooks get() = allBookDao.getAllBooks()

    fun getBooksByGenre(genreId: Int): LiveData<List<BookModel>> {
        return allBookDao.getBooksByGenre(genreId)
    }

    suspend fun insertAll(bookModels: List<BookModel>){
        allBookDao.insertAll(bookModels)
    }

    suspend fun insert(bookModel: BookModel){
        allBookDao.insertAll(listOf(bookModel))
    }
}
