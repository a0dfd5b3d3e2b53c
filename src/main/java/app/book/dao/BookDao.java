/*
 * Declares the data-access operations for stored books: a suspending bulk insert, two observable
 * queries (all rows or one genre) and a blocking single-row update.
 */
package app.book.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import uk.co.peldaria.booksummary.aistoryteller.data.BookModel;

public interface BookDao {
     public Object insertAll( List<BookModel> allBooks,
                              Continuation<? super Unit> continuation);


     public LiveData<List<BookModel>> getAllBooks();

     public LiveData<List<BookModel>> getBooksByGenre(int genre_id);

     public void update(   BookModel book);


}
