package pb

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import aistory.AiStoryDao
import uk.co.peldaria.booksummary.aistoryteller.data.local.ai_story.AiStoryModel

/**
 * The AI stories a user has saved.
 */
class PbViewModel(aiStoryDao: AiStoryDao) : ViewModel() {
    val stories: LiveData<List<AiStoryModel>> = aiStoryDao.getAll()
}
