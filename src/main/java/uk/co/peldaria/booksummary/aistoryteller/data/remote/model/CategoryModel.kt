/*
 * Holds one category paired with one genre, each with an id, a name, and separate dark and light
 * image strings.
 */
package uk.co.peldaria.booksummary.aistoryteller.data.remote.model

import androidx.annotation.Keep

@Keep
data class CategoryModel(
    val category_id: Int,
    val category_name: String,
    val category_image_dark: String,
    val category_image_light: String,
    val genre_id: Int,
    val genre_name: String,
    val genre_image_dark: String,
    val genre_image_light: String,
)
