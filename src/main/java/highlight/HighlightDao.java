package highlight;

import androidx.lifecycle.LiveData;

import java.util.List;

import uk.co.peldaria.booksummary.aistoryteller.data.local.highlight.HighlightModel;

public interface HighlightDao {
     /**
      * A null id lets the table assign the next one.
      */
     public void insert(   HighlightModel highlight);

     public LiveData<List<HighlightModel>> getAll();

     public void delete(   HighlightModel highlight);
}
