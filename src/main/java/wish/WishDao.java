package wish;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel;

public interface WishDao {
     /**
      * Returns through the continuation; rows already in the table keep their isSelected.
      */
     public Object insertAll( List<WishBookModel> wishBooks,
                              Continuation<? super Unit> continuation);

     public LiveData<List<WishBookModel>> getAll();

     public void update(   WishBookModel wishBook);
}
