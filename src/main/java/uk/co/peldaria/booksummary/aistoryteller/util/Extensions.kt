/*
 * Small extensions for fragment navigation, for Glide images shown beside TextView text, and for
 * converting book lists to category lists and ID lists to and from comma-joined strings. The
 * navigation helpers return or do nothing when the fragment is detached instead of calling into
 * navigation.
 */
package uk.co.peldaria.booksummary.aistoryteller.util

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController as navHostController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.CategoryModel
import android.graphics.drawable.Drawable

fun Fragment.findNavController(): NavController? {
    return if (isAdded) {
        navHostController()
    } else {
        null
    }
}

/**
 * Glide ties the load to this context; the result is set at its intrinsic size as the left
 * drawable, and the top, right and bottom drawables are set to null.
 */
fun Context.loadImageIntoTextView(
    textView: TextView,
    url: String
) {
    Glide.with(this)
        .load(url) // Load the image from URL
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // Set the loaded drawable as the compoundDrawableLeft
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    resource,
                    null,
                    null,
                    null
                )
            }

            // Nothing is done here, so the drawable already set on the TextView stays.
            override fun onLoadCleared(placeholder: Drawable?) {
                // Handle the cleanup (optional, can be left empty)
            }
        })
}

/**
 * The block runs only when the fragment is attached and the current destination's ID equals
 * destinationId; a missing current destination also skips it.
 */
fun Fragment.runIfDestinationMatches(destinationId: Int, runSafely: () -> Unit) {
    val safeNavController = findNavController()
    if (safeNavController != null &&
        safeNavController.currentDestination?.id == destinationId
    ) {
        runSafely()
    }
}

/**
 * Keeps the first book for each genre_id, in list order, and copies its category and genre fields;
 * two genres in one category give two entries with the same category_id.
 */
fun List<BookModel>.distinctCategories(): List<CategoryModel> {
    return distinctBy { it.genre_id }
        .map { bookModel ->
            // Convert BookModel to CategoryModel using properties from BookModel
            CategoryModel(
                category_id = bookModel.category_id,
                category_name = bookModel.category_name,
                category_image_dark = bookModel.category_image_dark,
                category_image_light = bookModel.category_image_light,
                genre_id = bookModel.genre_id,
                genre_name = bookModel.genre_name,
                genre_image_dark = bookModel.genre_image_dark,
                genre_image_light = bookModel.genre_image_light
            )
        }
}

fun String.parseIntList(): List<Int> {
    // An empty string gives an empty list; a piece that is not a plain integer, such as in "1,,2"
    // or "1, 2", throws NumberFormatException.
    return if (isEmpty()) emptyList() else split(",").map { it.toInt() }
}

/**
 * For example, [3, 7] becomes "3,7" and an empty list becomes "", which parseIntList turns back
 * into the same list.
 */
fun List<Int>.joinIds(): String {
    return joinToString(",")
}
