package app.bookdetail

/**
 * Sealed class representing the different states of the download process.
 */
sealed class DownloadState {
    data object NotStarted : DownloadState()

    data object Downloading : DownloadState()

    /**
     * BookInfoViewModel passes its set of downloaded paths here.
     */
    data class Downloaded(val content: Any?) : DownloadState()

    data class Error(val errorMessage: String) : DownloadState()
}
