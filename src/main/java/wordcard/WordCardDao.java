package wordcard;

import androidx.lifecycle.LiveData;

import java.util.List;

import uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel;

public interface WordCardDao {
     /**
      * A null id lets the table assign the next one.
      */
     public void insert(   WordCardModel wordCard);

     public LiveData<List<WordCardModel>> getAll();

     public void delete(   WordCardModel wordCard);
}
