/*
 * Holds one saved word card: a source word and its translation, the language of each, and the book
 * it came from. The class parcels itself by hand, with writeToParcel and WordCardParcelCreator
 * sharing a fixed field order, so a new field must sit at the same position in both.
 */
package uk.co.peldaria.booksummary.aistoryteller.data.local.words

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WordCardModel(
    val book_id: Int,
    val book_name: String,
    val book_cover_image: String,

    val source_word: String,
    val source_lang: String,
    val translated_word: String,
    val translated_lang: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(book_id)
        dest.writeString(book_name)
        dest.writeString(book_cover_image)
        dest.writeString(source_word)
        dest.writeString(source_lang)
        dest.writeString(translated_word)
        dest.writeString(translated_lang)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WordCardModel> = WordCardParcelCreator()
    }

    /**
     * This is declared outside the constructor, so it is never parceled and is left out of equals,
     * hashCode, copy and toString. A card read back from a Parcel always has id null.
     */
    var id: Int? = null

    class WordCardParcelCreator : Parcelable.Creator<WordCardModel> {
        override fun createFromParcel(parcel: Parcel) = WordCardModel(
            book_id = parcel.readInt(),
            book_name = parcel.readString()!!,
            book_cover_image = parcel.readString()!!,
            source_word = parcel.readString()!!,
            source_lang = parcel.readString()!!,
            translated_word = parcel.readString()!!,
            translated_lang = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<WordCardModel>(size)
    }
}
