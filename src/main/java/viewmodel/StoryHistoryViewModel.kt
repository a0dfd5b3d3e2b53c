package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import aistory.AiStoryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.peldaria.booksummary.aistoryteller.data.local.ai_story.AiStoryModel

/**
 * The AI stories a user has saved.
 */
class StoryHistoryViewModel(private val aiStoryDao: AiStoryDao) : ViewModel() {
    val stories: LiveData<List<AiStoryModel>> = aiStoryDao.getAll()

    /** Saves a new story as a row of its own. */
    fun saveAiStory(story: AiStoryModel) {
        viewModelScope.launch(Dispatchers.IO) { aiStoryDao.insert(story) }
    }

    /**
     * The action of a listed story's row. A listed story is already in the table, so the DAO's
     * only member left for it is delete: the story leaves the list.
     */
    fun deleteStory(story: AiStoryModel) {
        viewModelScope.launch(Dispatchers.IO) { aiStoryDao.delete(story) }
    }
}
