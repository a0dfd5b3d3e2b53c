package app.book.dao

import androidx.lifecycle.LiveData
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

class AllBookRepository(private val allBookDao: BookDao) {
    /**
     * Getter, so every read calls the DAO again instead of keeping one result.
     */
    val allBooks get() = allBookDao.getAllBooks()

    fun getBooksByCategory(categoryId: Int): LiveData<List<BookModel>> {
        return allBookDao.getBooksByGenre(categoryId)
    }

    suspend fun insertAll(bookModels: List<BookModel>){
        allBookDao.insertAll(bookModels)
    }

    fun insert(bookModel: BookModel){
        allBookDao.update(bookModel)
    }
}
