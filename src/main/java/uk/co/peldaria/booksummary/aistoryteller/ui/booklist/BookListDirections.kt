/*
 * Builds the navigation action from the book list to the book info screen. createAction wraps a
 * book and two flags in a private data class. That class reports a fixed action id, and its
 * arguments getter packs the three values into a new Bundle under the keys "bookModel",
 * "isBottomBarVisible" and "isRomantic". The outer class has a private constructor, so callers get
 * directions only through the companion.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.booklist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import java.io.Serializable

abstract class BookListDirections private constructor() {
    private data class ActionBookListFragmentToBookInfoFragment(
        val bookModel: BookModel,
        val isBottomBarVisible: Boolean,
        val isRomantic: Boolean,
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionBookListFragmentToBookInfoFragment

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs on the BookModel class each time arguments is read.
                // Parcelable is tried first, so a class implementing both interfaces is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(BookModel::class.java)) {
                    result.putParcelable("bookModel", this.bookModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookModel::class.java)) {
                    result.putSerializable("bookModel", this.bookModel as Serializable)
                } else {
                    // If BookModel implements neither interface, reading arguments throws instead
                    // of returning a partial Bundle.
                    throw UnsupportedOperationException(BookModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
                result.putBoolean("isRomantic", this.isRomantic)
                return result
            }
    }

    companion object {
        /**
         * By default the bottom bar is visible and the romantic flag is off. BookListFragment
         * passes only isRomantic and leaves the bottom bar flag at its default.
         */
        public fun createAction(
            bookModel: BookModel,
            isBottomBarVisible: Boolean = true,
            isRomantic: Boolean = false,
        ): NavDirections = ActionBookListFragmentToBookInfoFragment(bookModel, isBottomBarVisible, isRomantic)
    }
}
