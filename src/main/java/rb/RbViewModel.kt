package rb

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import highlight.HighlightDao
import uk.co.peldaria.booksummary.aistoryteller.data.local.highlight.HighlightModel

/**
 * The highlights a user has made in books.
 */
class RbViewModel(highlightDao: HighlightDao) : ViewModel() {
    val highlights: LiveData<List<HighlightModel>> = highlightDao.getAll()
}
