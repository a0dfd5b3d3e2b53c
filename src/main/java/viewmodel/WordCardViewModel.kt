package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel
import wordcard.WordCardDao

/**
 * The word cards a user has saved from translations.
 */
class WordCardViewModel(private val wordCardDao: WordCardDao) : ViewModel() {
    val wordCards: LiveData<List<WordCardModel>> = wordCardDao.getAll()

    fun insertWordCard(card: WordCardModel) = viewModelScope.launch(Dispatchers.IO) {
        wordCardDao.insert(card)
    }

    /** Every card listed is saved, so toggling one removes it. */
    fun deleteWordCard(card: WordCardModel) = viewModelScope.launch(Dispatchers.IO) {
        wordCardDao.delete(card)
    }
}
