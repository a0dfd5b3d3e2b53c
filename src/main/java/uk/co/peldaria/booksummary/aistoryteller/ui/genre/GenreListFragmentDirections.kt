/*
 * Builds navigation actions from the genre list screen: the companion's two factories wrap their
 * arguments in private NavDirections objects, each pairing a fixed action id with a Bundle built
 * on demand. One action leads to a single book's info screen, and the other leads to a genre's
 * book list. Both carry the bottom-bar and romantic flags, which default to visible and not
 * romantic.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.genre

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

class GenreListFragmentDirections private constructor() {
  private data class ActionExploreGenreListFragmentToBookInfoFragment(
    val bookModel: BookModel,
    val isBottomBarVisible: Boolean = true,
    val isRomantic: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_exploreGenreListFragment_to_bookInfoFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so changes made to a returned Bundle
        // do not carry back into this object.
        val result = Bundle()
        // The BookModel class is checked, not the instance: Parcelable wins if the class
        // implements both interfaces, Serializable is the fallback, and a class with neither
        // throws only when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(BookModel::class.java)) {
          result.putParcelable("bookModel", this.bookModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookModel::class.java)) {
          result.putSerializable("bookModel", this.bookModel as Serializable)
        } else {
          throw UnsupportedOperationException(BookModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
        result.putBoolean("isRomantic", this.isRomantic)
        return result
      }
  }

  private data class ActionExploreGenreListFragmentToBookListFragment(
    val genreId: Int,
    val genreName: String,
    val isBottomBarVisible: Boolean = true,
    val isRomantic: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_exploreGenreListFragment_to_bookListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // genreId and genreName are stored as given; neither is checked for range or emptiness
        // here.
        result.putInt("genreId", this.genreId)
        result.putString("genreName", this.genreName)
        result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
        result.putBoolean("isRomantic", this.isRomantic)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers never see the private action
   * classes; omitted flags take the same defaults as the data classes.
   */
  companion object {
    fun actionToBookInfoFragment(
      bookModel: BookModel,
      isBottomBarVisible: Boolean = true,
      isRomantic: Boolean = false
    ): NavDirections = ActionExploreGenreListFragmentToBookInfoFragment(bookModel,
        isBottomBarVisible, isRomantic)

    fun actionToBookListFragment(
      genreId: Int,
      genreName: String,
      isBottomBarVisible: Boolean = true,
      isRomantic: Boolean = false
    ): NavDirections = ActionExploreGenreListFragmentToBookListFragment(genreId, genreName,
        isBottomBarVisible, isRomantic)
  }
}
