package app.bookdetail

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent as KoinComponentType
import r9.d_2
import r9.a_2
import r9.c_2
import r9.l_2
import r9.m_2
import r9.o_2
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel
import uk.co.peldaria.booksummary.aistoryteller.util.FilePathHelper

internal class BookInfoViewModel(application: Application, private val mFetch: d_2) :
    AndroidViewModel(application),
    KoinComponentType {
    companion object {
        private const val TAG = "BookInfoViewModelLog"
    }

    /**
     * Kept across calls, so paths from earlier downloads stay in the set and are reported again
     * with later ones.
     */
    private var downloadedPaths = emptySet<Any>().toMutableSet()
    fun downloadAudioFiles(
        bookId: Int,
        contentList: List<ContentModel>,
        callback: (DownloadState) -> Unit,
    ): Job {
        // Runs on the IO dispatcher, so every callback arrives off the main thread. Callers must
        // switch threads before touching views.
        return viewModelScope.launch(Dispatchers.IO) {
            Log.d(TAG, "downloadAudioFiles: started")
            callback(DownloadState.Downloading)

            contentList.forEach { content ->
                val url = content.mediaUrl
                val fileName = FilePathHelper.getMediaFilePath(getApplication<Application>().applicationContext, bookId, content)
                Log.d(TAG, "downloadAudioFiles: \n url:$url \n path:$fileName \n")

                // Set up the download request
                val request = o_2(url, fileName).apply {
                    j(bookId)
                    q(m_2.HIGH)
                    l(l_2.ALL)
                }

                // Enqueue the download
                mFetch.a(
                    request,
                    { },
                    { error -> reportError(callback, error) },
                )
                // Waits 100 ms after each enqueue, so ten items add about one second before the
                // final query.
                delay(100)
            }

            // Each enqueue's success handler is empty, so Downloaded is only ever sent from this
            // query, after every request has been enqueued.
            mFetch.b(bookId) { downloads -> collectDownloaded(callback, downloads) }
        }
    }

    private fun reportError(callback: (DownloadState) -> Unit, error: c_2) {
        Log.e(TAG, "downloadAudioFiles: error.throwable?.message:${error.b()?.message}")
        // A missing message becomes an empty string. This can fire once for each failed request.
        val message = error.b()?.message
        callback(DownloadState.Error(message.orEmpty()))
    }

    private fun collectDownloaded(callback: (DownloadState) -> Unit, downloads: List<a_2>) {
        // Duplicate paths collapse because the target is a set.
        downloads.forEach { download ->
            downloadedPaths.add(download.Y())
        }
        callback(DownloadState.Downloaded(downloadedPaths))
    }
}
