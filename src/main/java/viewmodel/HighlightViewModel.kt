/*
 * Exposes the DAO's highlight list as LiveData and runs inserts and deletes on the IO dispatcher
 * in the ViewModel's scope.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import highlight.HighlightDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.peldaria.booksummary.aistoryteller.data.local.highlight.HighlightModel

/**
 * The highlights a user has made in books.
 */
class HighlightViewModel(private val highlightDao: HighlightDao) : ViewModel() {
    /**
     * The DAO's LiveData is taken once, at construction; observers see whatever it emits.
     */
    val highlights: LiveData<List<HighlightModel>> = highlightDao.getAll()

    /**
     * Returns the launched Job; a write still pending is cancelled when the ViewModel is cleared.
     */
    fun insert(highlight: HighlightModel) = viewModelScope.launch(Dispatchers.IO) {
        highlightDao.insert(highlight)
    }

    fun deleteHighlight(highlight: HighlightModel) = viewModelScope.launch(Dispatchers.IO) {
        highlightDao.delete(highlight)
    }
}
