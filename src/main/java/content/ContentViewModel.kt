/*
 * Loads one page of the catalogue into a state flow that the screen collects. Each getBooks call
 * posts Loading(true), then replaces it with Success holding the server's list, or with Error
 * carrying the exception's message.
 */
package content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import app.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

/**
 * Pages the book catalogue from the content server.
 */
class ContentViewModel : ViewModel() {
    /**
     * Holds Loading(false) until the first getBooks call.
     */
    private val _bookTitles = MutableStateFlow<UiState<List<BookModel>?>>(UiState.Loading(false))
    val bookTitles: StateFlow<UiState<List<BookModel>?>> get() = _bookTitles

    @Suppress("UNCHECKED_CAST")
    fun getBooks(page: Int) = viewModelScope.launch {
        _bookTitles.value = UiState.Loading(true)
        _bookTitles.value = try {
            UiState.Success(ApiClient.service.getBooks(page))
        } catch (e: Exception) {
            UiState.Error(null, e.message) as UiState<List<BookModel>?>
        }
    }
}
