package tb

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel
import wordcard.WordCardDao

/**
 * The word cards a user has saved from translations.
 */
class WordCardViewModel(wordCardDao: WordCardDao) : ViewModel() {
    val wordCards: LiveData<List<WordCardModel>> = wordCardDao.getAll()
}
