/*
 * Holds one wish-list book entry and parcels it by hand so it can be passed between Android
 * components. writeToParcel and WishBookParcelCreator must write and read the same four fields in
 * the same order.
 */
package uk.co.peldaria.booksummary.aistoryteller.data.local.wish

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WishBookModel(
    val id: Int,
    val book_name: String,
    val author: String,
    var isSelected: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(book_name)
        dest.writeString(author)
        // The flag is written as an int, 1 or 0, and createFromParcel turns any nonzero value back
        // into true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WishBookModel> = WishBookParcelCreator()
    }

    class WishBookParcelCreator : Parcelable.Creator<WishBookModel> {
        override fun createFromParcel(parcel: Parcel) = WishBookModel(
            id = parcel.readInt(),
            book_name = parcel.readString()!!,
            author = parcel.readString()!!,
            isSelected = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<WishBookModel>(size)
    }
}
