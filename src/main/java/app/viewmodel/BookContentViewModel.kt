package app.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.bookdetail.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.util.JsonDownloader

class BookContentViewModel(application: Application) : AndroidViewModel(application), KoinComponent {
    // Set initial state as NotStarted
    private val _loadState = MutableStateFlow<DownloadState>(DownloadState.NotStarted)
    /**
     * loadBookContent writes this from Dispatchers.IO, which StateFlow allows from any thread.
     * Collectors only ever see the latest state.
     */
    val loadState: StateFlow<DownloadState> get() = _loadState

    // Function to download and load book content
    fun loadBookContent(bookModel: BookModel, filePath: String) = viewModelScope.launch(Dispatchers.IO) {
        // Set state to Downloading
        _loadState.value = DownloadState.Downloading

        // Step 1: Download the content
        val downloaded = JsonDownloader.downloadContent(getApplication<Application>().applicationContext, bookModel)
        // Step 2: Load the content from file
        val contentList = JsonDownloader.loadContentList(filePath)
        // Step 3: Update BookModel and set state to Downloaded if successful
        if (downloaded && !contentList.isNullOrEmpty()) {
            // The model is changed in place before Downloaded is emitted, so collectors get it
            // with contentList and downloadedPath already set.
            bookModel.contentList = contentList
            bookModel.downloadedPath = filePath // Update with downloaded path
            _loadState.value = DownloadState.Downloaded(bookModel)
        } else {
            // Both flags are logged so a failed download can be told apart from an unreadable or
            // empty file.
            Log.w("BookContentDownloadLog","downloaded:$downloaded")
            Log.w("BookContentDownloadLog","contentList.isNullOrEmpty:${contentList.isNullOrEmpty()}")
            // The file is read even after a failed download. Error covers a failed download, a
            // null list and an empty list.
            _loadState.value = DownloadState.Error("Error occurred") // Set state to Error on failure
        }
    }

    companion object
}
