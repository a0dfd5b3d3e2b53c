package app.state

// UI state: success with data, error with a message, or loading
sealed class UiState<out T>(
    val data: T?,
    val errorMessage: String?
) {
    data class Success<out T>(val _data: T) : UiState<T>(_data, null)

    data class Error(val _data: Any?, val exception: String?) : UiState<Any?>(_data, exception)

    /**
     * Loading holds no data and no message; isLoading is not passed to the base fields.
     */
    data class Loading(val isLoading: Boolean) : UiState<Nothing>(null, null)
}
