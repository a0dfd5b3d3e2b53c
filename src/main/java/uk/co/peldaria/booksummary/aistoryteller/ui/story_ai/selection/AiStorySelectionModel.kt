/*
 * Holds one selectable story option: id, title and a mutable selected flag.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.selection

import androidx.annotation.Keep

@Keep
data class AiStorySelectionModel(
    val id : Int,
    val title: String,
    var isSelected : Boolean)
