/*
 * Builds the navigation action from the book screen to the read/listen screen. The companion
 * factory fills in default values and returns a private data class. Its actionId names the
 * navigation graph action, and its arguments getter packs every field into a Bundle under fixed
 * string keys for the destination to read. Because the class is abstract and the action type is
 * private, callers can only obtain a NavDirections through actionToBaseReadListen.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.book

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.peldaria.booksummary.aistoryteller.R.id as Ids
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

abstract class BookFragmentDirections {

    /**
     * As a data class, two actions with equal field values compare equal.
     */
    private data class ActionBookFragmentToBaseReadListenFragment(
        val bookModel: BookModel,
        val isReadClicked: Boolean,
        val clickedChapterPosition: Int,
        val isBottomBarVisible: Boolean,
        val isMediaPlayerVisible: Boolean,
        val isRomantic: Boolean
    ) : NavDirections {
        override val actionId: Int = Ids.action_bookFragment_to_baseReadListenFragment

        /**
         * Each access builds a new Bundle. bookModel is stored as a Parcelable if its class
         * implements Parcelable, otherwise as a Serializable. If it is neither, reading arguments
         * throws UnsupportedOperationException, so the failure appears when navigation reads the
         * bundle, not when the action is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BookModel::class.java)) {
                    result.putParcelable("bookModel", this.bookModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookModel::class.java)) {
                    result.putSerializable("bookModel", this.bookModel as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        BookModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // These key strings are the names under which the receiving side finds each value.
                result.putInt("clickedChapterPosition", this.clickedChapterPosition)
                result.putBoolean("isReadClicked", this.isReadClicked)
                result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
                result.putBoolean("isMediaPlayerVisible", this.isMediaPlayerVisible)
                result.putBoolean("isRomantic", this.isRomantic)
                return result
            }
    }

    companion object {

        /**
         * The defaults are -1 for the chapter position, bottom bar hidden, media player shown and
         * romantic off. BookFragment's read and listen buttons rely on the -1, while a chapter tap
         * passes the tapped adapter position.
         */
        fun actionToBaseReadListen(
            bookModel: BookModel,
            isReadClicked: Boolean,
            clickedChapterPosition: Int = -1,
            isBottomBarVisible: Boolean = false,
            isMediaPlayerVisible: Boolean = true,
            isRomantic: Boolean = false
        ): NavDirections =
            ActionBookFragmentToBaseReadListenFragment(
                bookModel = bookModel,
                clickedChapterPosition = clickedChapterPosition,
                isReadClicked = isReadClicked,
                isBottomBarVisible = isBottomBarVisible,
                isMediaPlayerVisible = isMediaPlayerVisible,
                isRomantic = isRomantic,
            )
    }
}
