/*
 * Reads the book list screen's arguments from a Bundle, key by key. genreId and genreName are
 * required: a missing key throws IllegalArgumentException, and so does a null stored under
 * genreName. isBottomBarVisible falls back to true and isRomantic to false when their keys are
 * absent.
 */
package app.ui.booklist

import androidx.navigation.NavArgs
import android.os.Bundle

data class BookListFragmentArgs(
    val genreId: Int,
    val genreName: String,
    val isBottomBarVisible: Boolean,
    val isRomantic: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookListFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = BookListFragmentArgs::class.java.classLoader
            val genreId : Int
            if (bundle.containsKey("genreId")) {
                genreId = bundle.getInt("genreId")
            } else {
                throw IllegalArgumentException("Required argument \"genreId\" is missing and does not have an android:defaultValue")
            }
            val genreName : String
            if (bundle.containsKey("genreName")) {
                genreName = bundle.getString("genreName") ?: throw IllegalArgumentException("Argument \"genreName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"genreName\" is missing and does not have an android:defaultValue")
            }
            val isBottomBarVisible : Boolean
            if (bundle.containsKey("isBottomBarVisible")) {
                // A present key is read as stored, even if its value is false.
                isBottomBarVisible = bundle.getBoolean("isBottomBarVisible")
            } else {
                isBottomBarVisible = true
            }
            val isRomantic : Boolean
            if (bundle.containsKey("isRomantic")) {
                isRomantic = bundle.getBoolean("isRomantic")
            } else {
                isRomantic = false
            }
            return BookListFragmentArgs(genreId, genreName, isBottomBarVisible, isRomantic)
        }
    }
}
