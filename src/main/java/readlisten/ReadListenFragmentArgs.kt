package readlisten

import android.os.Bundle
import androidx.navigation.NavArgs
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

/**
 * The read and listen screen's arguments under the names the screen reads, each taken from the key
 * book detail's directions write: book from bookModel, isNightTheme from isRomantic, position from
 * clickedChapterPosition (-1: no chapter tapped). isFromPlayer is set when the player opens the
 * screen.
 */
data class ReadListenFragmentArgs(
    val book: BookModel,
    val isNightTheme: Boolean = false,
    val position: Int = -1,
    val isFromPlayer: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReadListenFragmentArgs {
            bundle.classLoader = ReadListenFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val book = requireNotNull(bundle.getParcelable<BookModel>("bookModel")) { "Required argument \"bookModel\" is missing" }
            return ReadListenFragmentArgs(
                book,
                bundle.getBoolean("isRomantic", false),
                bundle.getInt("clickedChapterPosition", -1),
                bundle.getBoolean("isFromPlayer", false),
            )
        }
    }
}
