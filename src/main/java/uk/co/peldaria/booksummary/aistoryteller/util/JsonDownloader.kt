package uk.co.peldaria.booksummary.aistoryteller.util

import android.content.Context
import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.converter.ContentModelConverter
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel

object JsonDownloader {
    private val client = OkHttpClient()

    /**
     * Blocks while it saves the book's json_content_url to FilePathHelper.getBookContentPath.
     * Returns false when the request fails or the server does not answer 2xx.
     */
    fun downloadContent(context: Context, bookModel: BookModel): Boolean {
        val file = File(FilePathHelper.getBookContentPath(context, bookModel))
        return try {
            client.newCall(Request.Builder().url(bookModel.json_content_url).build()).execute().use { response ->
                if (response.isSuccessful) {
                    file.parentFile?.mkdirs()
                    file.writeText(response.body!!.string())
                }
                response.isSuccessful
            }
        } catch (e: Exception) {
            Log.e("JsonDownloaderLog", "downloadContent: ${e.message}")
            false
        }
    }

    /** The chapters saved at filePath, or null when there is no such file or it is not their JSON. */
    fun loadContentList(filePath: String): List<ContentModel>? {
        val file = File(filePath)
        if (!file.exists()) return null
        return try {
            ContentModelConverter().fromJson(file.readText())
        } catch (e: Exception) {
            null
        }
    }
}
