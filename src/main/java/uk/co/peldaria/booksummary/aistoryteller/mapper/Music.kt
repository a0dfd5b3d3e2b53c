/*
 * Holds five string fields; @Keep exempts the class from code shrinking.
 */
package uk.co.peldaria.booksummary.aistoryteller.mapper

import androidx.annotation.Keep

@Keep
data class Music(
    val id:String,
    val title: String,
    val artist: String,
    val source: String,
    val image: String
)
