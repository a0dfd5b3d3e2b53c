/*
 * Represents a generated story with its category, sub-category, mood, custom input and date, made
 * Parcelable by hand. writeToParcel and CREATOR must keep the same field order: five strings, then
 * the Date as a Serializable.
 */
package uk.co.peldaria.booksummary.aistoryteller.data.local.ai_story

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.PrimaryKey
import java.util.Date

@Keep
data class AiStoryModel(
    val category: String,
    val sub_category: String,
    val mood: String,
    val customize: String,
    val story: String,
    val date: Date
) : Parcelable {

    /**
     * id sits outside the constructor, so it is not parcelled and equals and hashCode ignore it; a
     * copy rebuilt from a Parcel has a null id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(sub_category)
        parcel.writeString(mood)
        parcel.writeString(customize)
        parcel.writeString(story)
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiStoryModel> {
        override fun createFromParcel(parcel: Parcel): AiStoryModel {
            return AiStoryModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<AiStoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
