/*
 * Holds one book together with its category and genre details, the user's favourite and finished
 * flags, an optional list of content parts and an optional download path. The class is sent
 * through Android's Parcel by hand: writeToParcel writes every field in a fixed order, and
 * BookModelCreator reads them back in that same order, so the two methods must change together.
 * The progress, download and started checks are all worked out from contentList alone, and each
 * gives a false or zero result when the list is null.
 */
package uk.co.peldaria.booksummary.aistoryteller.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel

@Keep
data class BookModel(

    val category_id: Int,
    val category_name: String,
    var category_image_dark: String,
    val category_image_light: String,

    val genre_id: Int,
    val genre_name: String,
    var genre_image_dark: String,
    val genre_image_light: String,

    val book_id: Int,
    val book_duration: String,
    val book_lang: String,
    val book_name: String,
    val book_cover_image: String,
    val author: String,
    val what_is_it_for: String,
    val who_is_it_for: String,
    val about_the_author: String,
    val json_content_url: String,
    var isFavorite: Boolean = false,
    var isFinished: Boolean = false,
    var contentList: List<ContentModel>? = null,
    var downloadedPath:String? = null
) : Parcelable {

    /**
     * Every field is written in the order createFromParcel reads it. Inserting, removing or
     * reordering a write on only one side shifts all later fields and corrupts the object that
     * gets rebuilt.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(category_id)
        writeString(category_name)
        writeString(category_image_dark)
        writeString(category_image_light)
        writeInt(genre_id)
        writeString(genre_name)
        writeString(genre_image_dark)
        writeString(genre_image_light)
        writeInt(book_id)
        writeString(book_duration)
        writeString(book_lang)
        writeString(book_name)
        writeString(book_cover_image)
        writeString(author)
        writeString(what_is_it_for)
        writeString(who_is_it_for)
        writeString(about_the_author)
        writeString(json_content_url)
        // The Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (isFavorite) 1 else 0)
        writeInt(if (isFinished) 1 else 0)
        val list = contentList
        // A presence flag of 0 marks a null list, while 1 is followed by the size and then each
        // element. This keeps a null list apart from an empty one after a round trip.
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            for (c in list) c.writeToParcel(dest, flags)
        }
        writeString(downloadedPath)
    }

    override fun describeContents(): Int = 0

    /**
     * This is the whole-number percentage of finished parts, rounded down. For example, 1 finished
     * part out of 3 gives 33.33, which becomes 33. A null list gives 0. An empty list divides 0f
     * by 0, which is NaN, and Kotlin's toInt turns that into 0.
     */
    fun getProgress(): Int{
        return contentList?.let{
            val total = it.size
            val progressCount = it.count { it.isFinished }
            ((progressCount.toFloat() / total) * 100).toInt()
        } ?: 0
    }

    /**
     * The result is true only when the list exists and every part has a downloadedPath. Because
     * all() is true on an empty list, an empty list counts as downloaded.
     */
    fun isDownloaded(): Boolean{
        return contentList != null && contentList!!.all { it.downloadedPath != null }
    }

    /**
     * The result is true once at least one part is finished, and false for a null or empty list.
     */
    fun isStarted(): Boolean{
        return contentList != null && contentList!!.any { it.isFinished }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookModel> = BookModelCreator()
    }

    class BookModelCreator : Parcelable.Creator<BookModel> {
        override fun createFromParcel(parcel: Parcel): BookModel {
            return BookModel(
                category_id = parcel.readInt(),
                category_name = parcel.readString()!!,
                category_image_dark = parcel.readString()!!,
                category_image_light = parcel.readString()!!,

                genre_id = parcel.readInt(),
                genre_name = parcel.readString()!!,
                genre_image_dark = parcel.readString()!!,
                genre_image_light = parcel.readString()!!,

                book_id = parcel.readInt(),
                book_duration = parcel.readString()!!,
                book_lang = parcel.readString()!!,
                book_name = parcel.readString()!!,
                book_cover_image = parcel.readString()!!,
                author = parcel.readString()!!,
                what_is_it_for = parcel.readString()!!,
                who_is_it_for = parcel.readString()!!,
                about_the_author = parcel.readString()!!,
                json_content_url = parcel.readString()!!,
                isFavorite = parcel.readInt() != 0,
                isFinished = parcel.readInt() != 0,
                contentList = if (parcel.readInt() == 0) null else {
                    // The size is read only when the flag was nonzero. MutableList then calls
                    // ContentModel's creator size times, which reads each element in the order it
                    // was written.
                    val size = parcel.readInt()
                    MutableList(size) { ContentModel.CREATOR.createFromParcel(parcel) }
                },
                downloadedPath = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookModel?> = arrayOfNulls(size)
    }
}
