/*
 * Builds the two navigation actions that lead from the romantic stories screen to a single book
 * and to a book list. Each action carries its arguments in a Bundle. Callers can only get
 * instances through the companion's two factory functions, because the outer constructor and both
 * action classes are private, so callers see plain NavDirections. Each action pairs a fixed
 * destination id with a Bundle that is built fresh on every read of arguments. Equality and
 * hashing cover every constructor field.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.romantic

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import java.io.Serializable

abstract class RomanticStoriesActions private constructor() {
  public companion object Actions {
    /**
     * Returns a ToBookAction; the bottom bar stays visible and isRomantic stays false unless the
     * caller overrides them.
     */
    public fun toBookAction(
      bookModel: BookModel,
      isBottomBarVisible: Boolean = true,
      isRomantic: Boolean = false,
    ): NavDirections = ToBookAction(bookModel, isBottomBarVisible, isRomantic)

    /**
     * Returns a ToBookListAction; the flags default the same way as in toBookAction.
     */
    public fun toBookListAction(
      genreId: Int,
      genreName: String,
      isBottomBarVisible: Boolean = true,
      isRomantic: Boolean = false,
    ): NavDirections = ToBookListAction(genreId, genreName, isBottomBarVisible, isRomantic)
  }

  private class ToBookAction(
    public val bookModel: BookModel,
    public val isBottomBarVisible: Boolean = true,
    public val isRomantic: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_romanticStoriesFragment_to_bookFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the BookModel class, not on the instance, so every instance takes the
        // same branch. Parcelable is preferred when BookModel implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(BookModel::class.java)) {
          result.putParcelable("bookModel", this.bookModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookModel::class.java)) {
          result.putSerializable("bookModel", this.bookModel as Serializable)
        } else {
          // If BookModel implements neither interface, the exception surfaces only when arguments
          // is read during navigation, not when the action is built.
          throw UnsupportedOperationException(BookModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle keys repeat the property names exactly.
        result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
        result.putBoolean("isRomantic", this.isRomantic)
        return result
      }

    /**
     * Two actions are equal only if they are the same class and every field matches.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToBookAction) return false
      if (bookModel != other.bookModel) return false
      if (isBottomBarVisible != other.isBottomBarVisible) return false
      if (isRomantic != other.isRomantic) return false
      return true
    }

    public override fun hashCode(): Int {
      // Hashes the same fields that equals compares, in the same order, so equal actions get equal
      // hashes; Int overflow simply wraps.
      var result = bookModel.hashCode()
      result = 31 * result + isBottomBarVisible.hashCode()
      result = 31 * result + isRomantic.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionRomanticStoriesFragmentToBookFragment(bookModel=$bookModel, isBottomBarVisible=$isBottomBarVisible, isRomantic=$isRomantic)"
  }

  private class ToBookListAction(
    public val genreId: Int,
    public val genreName: String,
    public val isBottomBarVisible: Boolean = true,
    public val isRomantic: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_romanticStoriesFragment_to_bookListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // genreName is non-null, so the Bundle always holds a string under this key.
        result.putInt("genreId", this.genreId)
        result.putString("genreName", this.genreName)
        result.putBoolean("isBottomBarVisible", this.isBottomBarVisible)
        result.putBoolean("isRomantic", this.isRomantic)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToBookListAction) return false
      if (genreId != other.genreId) return false
      if (genreName != other.genreName) return false
      if (isBottomBarVisible != other.isBottomBarVisible) return false
      if (isRomantic != other.isRomantic) return false
      return true
    }

    public override fun hashCode(): Int {
      // Starts from genreId itself; for example, genreId 1 begins at 1, becomes 31 plus the name's
      // hash, and is then folded with each flag's hash.
      var result = genreId
      result = 31 * result + genreName.hashCode()
      result = 31 * result + isBottomBarVisible.hashCode()
      result = 31 * result + isRomantic.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionRomanticStoriesFragmentToBookListFragment(genreId=$genreId, genreName=$genreName, isBottomBarVisible=$isBottomBarVisible, isRomantic=$isRomantic)"
  }
}
