package uk.co.peldaria.booksummary.aistoryteller.data.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel

/**
 * A book's chapters are stored as Gson JSON text; null stays null both ways.
 */
class ContentModelConverter {
    private val gson = Gson()

    @TypeConverter
    fun toJson(list: List<ContentModel>?): String? {
        return list?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun fromJson(json: String?): List<ContentModel>? {
        return json?.let { gson.fromJson(it, object : TypeToken<List<ContentModel>>() {}.type) }
    }
}
