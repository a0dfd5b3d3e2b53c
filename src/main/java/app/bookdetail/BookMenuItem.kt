package app.bookdetail

import uk.co.peldaria.booksummary.aistoryteller.R

/**
 * The entries of a book's menu, in menu order.
 */
enum class BookMenuItem(val iconRes: Int, val labelRes: Int) {
    SHARE(R.drawable.ic_menu_share, R.string.menu_share),
    MARK_AS_FINISHED(R.drawable.ic_menu_finished, R.string.menu_mark_as_finished),
    TUTORIAL(R.drawable.ic_menu_tutorial, R.string.menu_tutorial)
}
