/*
 * Rebuilds the book screen's arguments from a Bundle: a required book model and two flags that
 * take the constructor's defaults when their keys are absent. The model is read first, so a bad
 * model throws before either flag is read.
 */
package app.bookdetail

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

public data class BookFragmentArgs(
    public val bookModel: BookModel,
    public val isBottomBarVisible: Boolean = true,
    public val isRomantic: Boolean = false,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BookFragmentArgs {
            // Uses this class's loader so the bundle can rebuild the stored model.
            bundle.setClassLoader(BookFragmentArgs::class.java.classLoader)
            val __bookModel : BookModel?
            if (bundle.containsKey("bookModel")) {
                // With the key present, a model type that is neither Parcelable nor Serializable
                // throws here.
                if (Parcelable::class.java.isAssignableFrom(BookModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(BookModel::class.java)) {
                    __bookModel = bundle.get("bookModel") as BookModel?
                } else {
                    throw UnsupportedOperationException(BookModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null value fails like a missing key, so the result always holds a model.
                if (__bookModel == null) {
                    throw IllegalArgumentException("Argument \"bookModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookModel\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle with only bookModel and isRomantic=true gives
            // isBottomBarVisible=true and isRomantic=true.
            val __isBottomBarVisible : Boolean
            if (bundle.containsKey("isBottomBarVisible")) {
                __isBottomBarVisible = bundle.getBoolean("isBottomBarVisible")
            } else {
                __isBottomBarVisible = true
            }
            val __isRomantic : Boolean
            if (bundle.containsKey("isRomantic")) {
                __isRomantic = bundle.getBoolean("isRomantic")
            } else {
                __isRomantic = false
            }
            return BookFragmentArgs(__bookModel, __isBottomBarVisible, __isRomantic)
        }
    }
}
