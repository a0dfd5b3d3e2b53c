/*
 * Starts background downloads of a book's audio files and reports progress through a callback
 * supplied by the caller. Each content item becomes a request in a Fetch group keyed by the book
 * id. After all requests are queued, the group is queried, and the file paths of its downloads are
 * sent as the Downloaded state. Enqueue errors are reported one by one as Error states, so one run
 * may produce Error states as well as Downloaded.
 */
package app.bookdetail

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel
import uk.co.peldaria.booksummary.aistoryteller.util.FilePathHelper

internal class BookInfoViewModel(application: Application, private val mFetch: Fetch) :
    AndroidViewModel(application),
    KoinComponent {
    companion object {
        private const val TAG = "BookInfoViewModelLog"
    }

    fun downloadAudioFiles(
        bookId: Int,
        contentList: List<ContentModel>,
        callback: (DownloadState) -> Unit,
    ): Job {
        // The returned Job lets the caller cancel the loop, which stops further enqueues at the
        // next delay. The callback first runs on an IO thread, so any UI work in it must switch
        // threads.
        return viewModelScope.launch(Dispatchers.IO) {
            Log.d(TAG, "downloadAudioFiles: started")
            callback(DownloadState.Downloading)

            contentList.forEach { content ->
                val url = content.mediaUrl
                val fileName = FilePathHelper.getMediaFilePath(getApplication<Application>().applicationContext, bookId, content)
                Log.d(TAG, "downloadAudioFiles: \n url:$url \n path:$fileName \n")

                // Set up the download request
                val request = Request(url, fileName).apply {
                    // The shared group id is what lets the query after the loop find every request
                    // for this book.
                    groupId = bookId
                    priority = Priority.HIGH
                    networkType = NetworkType.ALL
                }

                // Enqueue the download
                mFetch.enqueue(
                    request,
                    { },
                    { error -> reportError(callback, error) },
                )
                // Waits 100 ms between enqueues, so five items add about half a second before the
                // group query.
                delay(100)
            }

            mFetch.getDownloadsInGroup(bookId) { downloads -> collectDownloaded(callback, downloads) }
        }
    }

    private fun reportError(callback: (DownloadState) -> Unit, error: Error) {
        Log.e(TAG, "downloadAudioFiles: error.throwable?.message:${error.throwable?.message}")
        val message = error.throwable?.message
        // A missing throwable or message becomes an empty string.
        callback(DownloadState.Error(message.orEmpty()))
    }

    private fun collectDownloaded(callback: (DownloadState) -> Unit, downloads: List<Download>) {
        // Duplicate paths collapse because the target is a set; each query reports a new one.
        val downloadedPaths = mutableSetOf<Any>()
        downloads.forEach { download ->
            downloadedPaths.add(download.file)
        }
        callback(DownloadState.Downloaded(downloadedPaths))
    }
}
