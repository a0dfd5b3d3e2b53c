/*
 * Builds the navigation action from the saved-for-later screen to the book screen. create wraps a
 * book and two flags, which default to true and false, in a private NavDirections. Its arguments
 * getter packs them into a new Bundle on every read. Equality and hashing cover the same three
 * fields, so two actions built from equal inputs compare equal.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.savedforlater

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds
import java.io.Serializable
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

public class SavedForLaterDirections private constructor() {
  public companion object {
    public fun create(
      bookModel: BookModel,
      isBottomBarVisible: Boolean = true,
      isRomantic: Boolean = false,
    ): NavDirections = ToBookFragmentAction(bookModel, isBottomBarVisible, isRomantic)
  }

  private class ToBookFragmentAction(
    public val bookModel: BookModel,
    public val isBottomBarVisible: Boolean,
    public val isRomantic: Boolean,
  ) : NavDirections {
    public override val actionId: Int = ResourceIds.action_saved_for_later_to_book

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared BookModel class, not on the instance, so every call takes
        // the same branch. If the class is neither Parcelable nor Serializable, every read of
        // arguments throws.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToBookFragmentAction) return false
      if (bookModel != other.bookModel) return false
      if (isBottomBarVisible != other.isBottomBarVisible) return false
      if (isRomantic != other.isRomantic) return false
      return true
    }

    public override fun hashCode(): Int {
      // Combines the three fields with the usual 31 multiplier, in the same order and over the
      // same fields that equals compares.
      var result = bookModel.hashCode()
      result = 31 * result + isBottomBarVisible.hashCode()
      result = 31 * result + isRomantic.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionSavedForLaterFragmentToBookFragment(bookModel=$bookModel, isBottomBarVisible=$isBottomBarVisible, isRomantic=$isRomantic)"
  }
}
