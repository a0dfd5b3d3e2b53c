package selection

import uk.co.peldaria.booksummary.aistoryteller.R

/** The actions the book text offers on a selection (view.BookTextView), in menu order. */
enum class SelectionAction(val labelRes: Int) {
    HIGHLIGHT(R.string.selection_highlight),
    COPY(R.string.selection_copy),
    TRANSLATE(R.string.selection_translate),
    SHARE(R.string.selection_share),
    BOOKMARK(R.string.selection_bookmark),
}
