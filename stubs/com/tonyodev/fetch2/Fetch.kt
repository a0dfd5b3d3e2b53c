// Stand-in for the Fetch2 downloader (com.tonyodev.fetch2, not served): a small working downloader
// with only the members the app calls. Requests run one at a time on a worker thread over OkHttp,
// and callbacks come on that thread.
package com.tonyodev.fetch2

import okhttp3.OkHttpClient
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

fun interface Func<R> {
    fun call(result: R)
}

enum class Priority { HIGH }

enum class NetworkType { ALL }

class Request(val url: String, val file: String) {
    var priority: Priority? = null
    var networkType: NetworkType? = null
    var groupId: Int = 0
}

class Download(val file: String, val group: Int)

class Error(val name: String, val throwable: Throwable?)

class Fetch {
    private val client = OkHttpClient()
    private val worker = Executors.newSingleThreadExecutor()
    private val completed = mutableListOf<Download>()

    /** Downloads the request's URL to its file; calls [func] with the request, or [func2] on failure. */
    fun enqueue(request: Request, func: Func<Request>, func2: Func<Error>): Fetch {
        worker.execute {
            try {
                client.newCall(okhttp3.Request.Builder().url(request.url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url}")
                    val file = File(request.file)
                    file.parentFile?.mkdirs()
                    file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
            } catch (e: Exception) {
                func2.call(Error("REQUEST_NOT_SUCCESSFUL", e))
                return@execute
            }
            completed += Download(request.file, request.groupId)
            func.call(request)
        }
        return this
    }

    /** Lists the finished downloads of a group once every request enqueued before this call has run. */
    fun getDownloadsInGroup(groupId: Int, func: Func<List<Download>>): Fetch {
        worker.execute { func.call(completed.filter { it.group == groupId }) }
        return this
    }
}
