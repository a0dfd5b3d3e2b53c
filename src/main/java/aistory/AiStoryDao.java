package aistory;

import androidx.lifecycle.LiveData;

import java.util.List;

import uk.co.peldaria.booksummary.aistoryteller.data.local.ai_story.AiStoryModel;

public interface AiStoryDao {
     /**
      * A null id lets the table assign the next one.
      */
     public void insert(   AiStoryModel story);

     public LiveData<List<AiStoryModel>> getAll();

     public void delete(   AiStoryModel story);
}
