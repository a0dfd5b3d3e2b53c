/*
 * Represents a saved highlight tied to a book by id, name and cover image. It is parcelled by hand
 * in a fixed order: the int book_id, then three strings.
 */
package uk.co.peldaria.booksummary.aistoryteller.data.local.highlight

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.PrimaryKey

@Keep
data class HighlightModel(
    val book_id: Int,
    val book_name: String,
    val book_cover_image: String,
    val highlight: String
) : Parcelable {

    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(book_id)
        parcel.writeString(book_name)
        parcel.writeString(book_cover_image)
        parcel.writeString(highlight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HighlightModel> {
        /**
         * Reads fields back in the order they were written, and a null string fails at !! with a
         * NullPointerException. id is not restored and stays null.
         */
        override fun createFromParcel(parcel: Parcel): HighlightModel {
            return HighlightModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HighlightModel?> {
            return arrayOfNulls(size)
        }
    }
}
