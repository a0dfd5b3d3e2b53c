/*
 * Builds NavDirections objects for the navigation actions that leave the home screen, each pairing
 * a fixed action id with the arguments for its destination. Each private data class holds its
 * argument values and packs them into a new Bundle every time arguments is read. The string keys
 * are the names the destinations read back from that Bundle. The classes are private and the outer
 * constructor is private too, so the companion's factory functions are the only way to get a
 * direction, and callers pass the result to a NavController.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

/**
 * Private and never instantiated; only the companion functions are used.
 */
class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToBookInfoFragment(
        private val bookModel: BookModel,

        private val isBottomBarVisible: Boolean,

        private val isRomantic: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_bookInfoFragment

        /**
         * The compiler reports that the cast to Parcelable can never succeed, but it is only
         * reached inside the branch whose runtime reflection check has shown that BookModel
         * implements Parcelable.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a BookModel that implements both is
                // stored with putParcelable under the same "bookModel" key.
                if (Parcelable::class.java.isAssignableFrom(BookModel::class.java)) {
                    result.putParcelable("bookModel", this.bookModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookModel::class.java)) {
                    result.putSerializable("bookModel", this.bookModel as Serializable)
                } else {
                    // Thrown when arguments is read, not when the direction is created, so
                    // actionToBookInfoFragment itself succeeds and the failure appears only once
                    // navigation asks for the Bundle.
                    throw UnsupportedOperationException(BookModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both flags are always written, using the factory defaults (true and false) when
                // the caller omits them.
                result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
                result.putBoolean("isRomantic", this.isRomantic)
                return result
            }
    }

    private data class ActionHomeFragmentToBookListFragment(
        private val genreId: Int,

        private val genreName: String,

        private val isBottomBarVisible: Boolean,

        private val isRomantic: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_bookListFragment

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putInt("genreId", this.genreId)
                result.putString("genreName", this.genreName)
                result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
                result.putBoolean("isRomantic", this.isRomantic)
                return result
            }
    }

    private data class ActionHomeFragmentToCategoryListFragment(
        private val isBottomBarVisible: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_categoryListFragment

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
                return result
            }
    }

    /**
     * As a data class holding an IntArray, equals and hashCode compare the array by reference, so
     * two directions built from separate arrays with the same contents are not equal.
     */
    private data class ActionHomeFragmentToExploreGenreListFragment(
        private val categoryIdList: IntArray,

        private val isBottomBarVisible: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_exploreGenreListFragment

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putIntArray("categoryIdList", this.categoryIdList)
                result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
                return result
            }
    }

    private data class ActionHomeFragmentToRomanticStoriesFragment(
        private val isBottomBarVisible: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_romanticStoriesFragment

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
                return result
            }
    }

    companion object {
        /**
         * isBottomBarVisible defaults to true and isRomantic to false, so a plain call opens the
         * book info screen with the bar shown and the romantic flag off.
         */
        public fun actionToBookInfoFragment(
            bookModel: BookModel,
            isBottomBarVisible: Boolean = true,
            isRomantic: Boolean = false,
        ): NavDirections = ActionHomeFragmentToBookInfoFragment(bookModel,
            isBottomBarVisible, isRomantic)

        public fun actionToBookListFragment(
            genreId: Int,
            genreName: String,
            isBottomBarVisible: Boolean = true,
            isRomantic: Boolean = false,
        ): NavDirections = ActionHomeFragmentToBookListFragment(genreId, genreName,
            isBottomBarVisible, isRomantic)

        /**
         * Like the book info and book list factories, this defaults isBottomBarVisible to true.
         */
        public fun actionToCategoryListFragment(isBottomBarVisible: Boolean = true):
                NavDirections = ActionHomeFragmentToCategoryListFragment(isBottomBarVisible)

        public fun actionToExploreGenreListFragment(categoryIdList: IntArray,
                isBottomBarVisible: Boolean = true): NavDirections =
                ActionHomeFragmentToExploreGenreListFragment(categoryIdList, isBottomBarVisible)

        /**
         * Unlike the other four factories, this one defaults isBottomBarVisible to false, so the
         * romantic stories screen opens with the bottom bar hidden unless true is passed.
         */
        public fun actionToRomanticStoriesFragment(isBottomBarVisible: Boolean = false):
                NavDirections = ActionHomeFragmentToRomanticStoriesFragment(isBottomBarVisible)
    }
}
