/*
 * Holds one content item: an outline, a summary, a media URL, a finished flag and an optional
 * local download path. It parcels itself by hand, so the writer and ContentParcelCreator must keep
 * the same five-field order.
 */
package uk.co.peldaria.booksummary.aistoryteller.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ContentModel(
    val outline: String,
    val summary: String,
    var isFinished: Boolean = false,
    val mediaUrl: String,
    var downloadedPath: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(outline)
        dest.writeString(summary)
        dest.writeInt(if (isFinished) 1 else 0)
        dest.writeString(mediaUrl)
        // This is the only nullable field. writeString accepts null, and createFromParcel reads it
        // back without !!, so an absent download path stays null instead of throwing.
        dest.writeString(downloadedPath)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContentModel> = ContentParcelCreator()
    }

    class ContentParcelCreator : Parcelable.Creator<ContentModel> {
        override fun createFromParcel(parcel: Parcel) = ContentModel(
            outline = parcel.readString()!!,
            summary = parcel.readString()!!,
            isFinished = parcel.readInt() != 0,
            mediaUrl = parcel.readString()!!,
            downloadedPath = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ContentModel>(size)
    }
}
