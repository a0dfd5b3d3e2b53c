/*
 * Builds the navigation actions that lead away from the my-library screen. Each companion factory
 * wraps its arguments in a private NavDirections data class. That class pairs an action id with an
 * arguments getter that packs the values into a Bundle under fixed keys. Callers hand the returned
 * NavDirections to a NavController, and the destination reads the same keys back. Only the book
 * action carries a BookModel; every other action carries just the bottom-bar flag.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.mylibrary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds
import java.io.Serializable
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

/**
 * The private constructor means this class is never instantiated; all access goes through the
 * companion functions.
 */
class MyLibraryFragmentDirections private constructor() {
  private data class ActionMyLibraryFragmentToBookFragment(
    val bookModel: BookModel,
    val isBottomBarVisible: Boolean,
    val isRomantic: Boolean
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_myLibraryFragment_to_bookFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle never affects a later
     * read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a BookModel implementing both is stored as
        // Parcelable. The test looks at the declared class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(BookModel::class.java)) {
          result.putParcelable("bookModel", this.bookModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookModel::class.java)) {
          result.putSerializable("bookModel", this.bookModel as Serializable)
        } else {
          // This is thrown when arguments is read, not when the direction is created, so a
          // BookModel implementing neither interface only fails once navigation asks for the
          // Bundle.
          throw UnsupportedOperationException(BookModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These key strings must match the argument names the destination reads.
        result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
        result.putBoolean("isRomantic", this.isRomantic)
        return result
      }
  }

  /**
   * This and the five classes after it differ only in actionId, and each puts a single
   * isBottomBarVisible boolean in its Bundle.
   */
  private data class ActionMyLibraryFragmentToCompletedBooksListFragment(
    val isBottomBarVisible: Boolean
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_myLibraryFragment_to_completedBooksListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
        return result
      }
  }

  private data class ActionMyLibraryFragmentToHighlightListFragment(
    val isBottomBarVisible: Boolean
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_myLibraryFragment_to_highlightListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
        return result
      }
  }

  private data class ActionMyLibraryFragmentToInProgressFragment(
    val isBottomBarVisible: Boolean
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_myLibraryFragment_to_inProgressFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
        return result
      }
  }

  private data class ActionMyLibraryFragmentToSavedForLaterFragment(
    val isBottomBarVisible: Boolean
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_myLibraryFragment_to_savedForLaterFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
        return result
      }
  }

  private data class ActionMyLibraryFragmentToWishListFragment(
    val isBottomBarVisible: Boolean
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_myLibraryFragment_to_wishListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
        return result
      }
  }

  private data class ActionMyLibraryFragmentToWordCardsFragment(
    val isBottomBarVisible: Boolean
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_myLibraryFragment_to_wordCardsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
        return result
      }
  }

  companion object {
    /**
     * With the defaults, actionToBookFragment(book) yields bookModel=book, isBottomBarVisible=true
     * and isRomantic=false.
     */
    fun actionToBookFragment(
      bookModel: BookModel,
      isBottomBarVisible: Boolean = true,
      isRomantic: Boolean = false
    ): NavDirections = ActionMyLibraryFragmentToBookFragment(bookModel, isBottomBarVisible,
        isRomantic)

    fun actionToCompletedBooksListFragment(isBottomBarVisible: Boolean = true): NavDirections =
        ActionMyLibraryFragmentToCompletedBooksListFragment(isBottomBarVisible)

    fun actionToHighlightListFragment(isBottomBarVisible: Boolean = true): NavDirections =
        ActionMyLibraryFragmentToHighlightListFragment(isBottomBarVisible)

    fun actionToInProgressFragment(isBottomBarVisible: Boolean = true): NavDirections =
        ActionMyLibraryFragmentToInProgressFragment(isBottomBarVisible)

    fun actionToSavedForLaterFragment(isBottomBarVisible: Boolean = true): NavDirections =
        ActionMyLibraryFragmentToSavedForLaterFragment(isBottomBarVisible)

    fun actionToWishListFragment(isBottomBarVisible: Boolean = true): NavDirections =
        ActionMyLibraryFragmentToWishListFragment(isBottomBarVisible)

    /**
     * Unlike the other list actions, this one defaults isBottomBarVisible to false, so
     * actionToWordCardsFragment() sends false unless true is passed.
     */
    fun actionToWordCardsFragment(isBottomBarVisible: Boolean = false): NavDirections =
        ActionMyLibraryFragmentToWordCardsFragment(isBottomBarVisible)
  }
}
