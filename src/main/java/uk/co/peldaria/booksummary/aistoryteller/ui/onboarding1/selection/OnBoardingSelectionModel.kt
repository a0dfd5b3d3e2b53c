/*
 * One onboarding option: id, title, optional text or numeric icon, and a mutable selection flag.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding1.selection

import androidx.annotation.Keep

@Keep
data class OnBoardingSelectionModel(
    val id: Int,
    val title: String,
    val titleIcon: String? = null,
    val titleIconInt: Int? = null,
    var isSelected: Boolean
)
