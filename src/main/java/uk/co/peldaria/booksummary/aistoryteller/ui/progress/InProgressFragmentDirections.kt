/*
 * Builds the navigation action from the in-progress screen to the book screen. The companion
 * factory supplies the defaults: bottom bar visible and not romantic. It returns a private data
 * class whose actionId and arguments the Navigation component reads when navigating.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.progress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import java.io.Serializable

abstract class InProgressFragmentDirections private constructor() {
  companion object {
    fun actionInProgressFragmentToBookFragment(
      bookModel: BookModel,
      isBottomBarVisible: Boolean = true,
      isRomantic: Boolean = false,
    ): NavDirections = ActionInProgressFragmentToBookFragment(bookModel, isBottomBarVisible,
        isRomantic)
  }

  /**
   * As a data class, two directions with equal book and flags compare equal.
   */
  private data class ActionInProgressFragmentToBookFragment(
    val bookModel: BookModel,
    val isBottomBarVisible: Boolean,
    val isRomantic: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_inProgressFragment_to_bookFragment

    /**
     * A new Bundle is built on every read. Its keys are the argument names bookModel,
     * isBottomBarVisible and isRomantic.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check at runtime picks Parcelable first, then Serializable. A BookModel that is
        // neither throws instead of navigating.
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
}
