package uk.co.peldaria.booksummary.aistoryteller.util

import android.content.Context
import java.io.File
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel

object FilePathHelper {

    fun getMediaFilePath(context: Context, bookId: Int, content: ContentModel): String {
        // Only the last URL segment is kept, so two URLs with the same file name in one book
        // share one file.
        val filename = content.mediaUrl.substringAfterLast('/')
        // Files are grouped by book under filesDir. Book 2 with a mediaUrl ending "/a.mp3"
        // gives filesDir/media_2/a.mp3.
        return context.filesDir.absolutePath + File.separator + "media_$bookId" + File.separator + filename
    }

    fun getBookContentPath(context: Context, bookModel: BookModel): String {
        val filename = "${bookModel.book_id}.json"
        return context.filesDir.absolutePath + File.separator + "content" + File.separator + filename
    }
}
