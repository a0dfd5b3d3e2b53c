/*
 * Builds the navigation action from the completed-books list to the book screen, carrying a whole
 * BookModel and two flags. Callers can get it only through actionToBookFragment. Each time
 * arguments is read, the action decides at run time how to store the book, by testing whether the
 * BookModel class is Parcelable or Serializable.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.completed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

class CompletedDirections private constructor() {
    private class ActionToBookFragment(
        private val bookModel: BookModel,
        private val isBottomBarVisible: Boolean,
        private val isRomantic: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_completed_books_list_fragment_to_book_fragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is tested first, so a BookModel that implements both is stored as a
                // Parcelable. The test looks at the declared BookModel class, not at the runtime
                // class of the instance.
                if (Parcelable::class.java.isAssignableFrom(BookModel::class.java)) {
                    putParcelable("bookModel", bookModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookModel::class.java)) {
                    putSerializable("bookModel", bookModel as Serializable)
                } else {
                    // This branch is reached when BookModel implements neither interface. The
                    // exception is thrown when arguments is read, such as when navigate builds the
                    // Bundle, and not when actionToBookFragment is called.
                    throw UnsupportedOperationException(BookModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putBoolean("isBottomBarVisible", isBottomBarVisible)
                putBoolean("isRomantic", isRomantic)
            }

        /**
         * Equality depends on BookModel's own equals method.
         */
        override fun equals(other: Any?): Boolean =
            this === other ||
                    (other is ActionToBookFragment &&
                            this.bookModel == other.bookModel &&
                            this.isBottomBarVisible == other.isBottomBarVisible &&
                            this.isRomantic == other.isRomantic)

        override fun hashCode(): Int {
            // Each flag adds Boolean.hashCode, which is 1231 for true and 1237 for false. For a
            // book hash h with the default flags, the result is (h*31+1231)*31+1237, with Int
            // overflow wrapping.
            var res = bookModel.hashCode()
            res = res * 31 + isBottomBarVisible.hashCode()
            res = res * 31 + isRomantic.hashCode()
            return res
        }

        override fun toString(): String =
            "ActionCompletedBooksListFragmentToBookFragment(bookModel=$bookModel, isBottomBarVisible=$isBottomBarVisible," +
                    " isRomantic=$isRomantic)"
    }

    companion object {
        /**
         * @return A [NavDirections] object that navigates to the book screen with [bookModel].
         */
        fun actionToBookFragment(
            bookModel: BookModel,
            isBottomBarVisible: Boolean = true,
            isRomantic: Boolean = false,
        ): NavDirections = ActionToBookFragment(bookModel, isBottomBarVisible, isRomantic)
    }
}
