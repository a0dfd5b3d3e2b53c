/*
 * Lets Room store a Date as epoch milliseconds in text, so Date(1500) becomes "1500" and "1500"
 * becomes Date(1500) again.
 */
package uk.co.peldaria.booksummary.aistoryteller.data.local.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun dateToString(date: Date): String {
        return date.time.toString()
    }

    @TypeConverter
    fun stringToDate(str: String): Date {
        return Date(str.toLong())
    }
}
