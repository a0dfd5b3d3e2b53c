/*
 * Exposes the wish table's rows as LiveData and writes whole lists or single rows through the DAO,
 * off the main thread.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel
import wish.WishDao

/**
 * The books a user can wish for, as stored in the wish table.
 */
class WishBooksViewModel(private val wishDao: WishDao) : ViewModel() {
    val wishBooks: LiveData<List<WishBookModel>> = wishDao.getAll()

    /**
     * The whole list goes to the DAO in one insertAll call on the IO dispatcher.
     */
    fun insertBooks(books: List<WishBookModel>) = viewModelScope.launch(Dispatchers.IO) {
        wishDao.insertAll(books)
    }

    /**
     * Returns the Job; the update runs on IO and is cancelled if the ViewModel is cleared first.
     */
    fun updateWishBook(book: WishBookModel) = viewModelScope.launch(Dispatchers.IO) {
        wishDao.update(book)
    }
}
