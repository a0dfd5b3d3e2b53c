/*
 * Builds the navigation action from the category list to the book list screen, carrying a genre
 * id, a genre name and two flags. Both private constructors mean callers can get an action only
 * from the companion factory. The action writes its fields into a Bundle each time arguments is
 * read.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.category

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.peldaria.booksummary.aistoryteller.R

class CategoryDirections private constructor() {
    private class ActionToBookList(
        private val genreId: Int,
        private val genreName: String,
        private val isBottomBarVisible: Boolean,
        private val isRomantic: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_category_list_fragment_to_book_list_fragment

        /**
         * A new Bundle is built on each read, so changing one returned Bundle does not affect the
         * next.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("genreId", genreId)
                putString("genreName", genreName)
                putBoolean("isBottomBarVisible", isBottomBarVisible)
                putBoolean("isRomantic", isRomantic)
            }

        override fun equals(other: Any?): Boolean =
            this === other ||
                    (other is ActionToBookList &&
                            this.genreId == other.genreId &&
                            this.genreName == other.genreName &&
                            this.isBottomBarVisible == other.isBottomBarVisible &&
                            this.isRomantic == other.isRomantic)

        /**
         * Folds the fields in the same order that equals compares them, multiplying by 31 between
         * steps, and Int overflow wraps. For example, genreId 2 gives 62 + genreName.hashCode()
         * after the second step.
         */
        override fun hashCode(): Int {
            var res = genreId
            res = res * 31 + genreName.hashCode()
            res = res * 31 + isBottomBarVisible.hashCode()
            res = res * 31 + isRomantic.hashCode()
            return res
        }

        override fun toString(): String =
            "ActionCategoryListFragmentToBookListFragment(genreId=$genreId, genreName=$genreName," +
                    " isBottomBarVisible=$isBottomBarVisible," +
                    " isRomantic=$isRomantic)"
    }

    companion object {
        /**
         * The flag defaults apply when a caller passes only the id and the name, as
         * navigateToGenre does.
         */
        fun actionToBookList(
            genreId: Int,
            genreName: String,
            isBottomBarVisible: Boolean = true,
            isRomantic: Boolean = false,
        ): NavDirections =
            ActionToBookList(genreId, genreName, isBottomBarVisible, isRomantic)
    }
}
