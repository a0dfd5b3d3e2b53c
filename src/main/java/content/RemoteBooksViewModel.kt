/*
 * Fetches one page of wishable books and publishes it as a state flow. loadPage posts
 * Loading(true), then Success with the server's list or Error with the exception's message.
 */
package content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import app.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel

/**
 * Pages the books a user can wish for from the content server.
 */
class RemoteBooksViewModel : ViewModel() {
    private val _pageState = MutableStateFlow<UiState<List<WishBookModel>?>>(UiState.Loading(false))
    val pageState: StateFlow<UiState<List<WishBookModel>?>> get() = _pageState

    @Suppress("UNCHECKED_CAST")
    fun loadPage(page: Int) = viewModelScope.launch {
        _pageState.value = UiState.Loading(true)
        // Calls are not cancelled against each other, so with two pages in flight, whichever
        // finishes last sets the state.
        _pageState.value = try {
            UiState.Success(ApiClient.service.getWishBooks(page))
        } catch (e: Exception) {
            UiState.Error(null, e.message) as UiState<List<WishBookModel>?>
        }
    }
}
