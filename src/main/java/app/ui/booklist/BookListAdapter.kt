/*
 * Shows a list of books in a RecyclerView, where the first row uses a large panel and every other
 * row a compact one, and both are filled by one shared binder. setBooks replaces the whole list
 * and redraws it. setDarkMode only changes a flag that is read at bind time, so rows already on
 * screen keep their look until they are bound again. Each row sends taps on the cover, title or
 * description, on the favorite icon and on the download icon to the three callbacks given to the
 * constructor. A download tap instead shows a snackbar when the book and every entry of its
 * content list have a downloaded path.
 */
package app.ui.booklist

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.IncludedPanelBinding
import app.binding.SummaryPanelBinding
import uk.co.peldaria.booksummary.aistoryteller.R.color as ColorIds
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import com.google.android.material.snackbar.Snackbar
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper

class BookListAdapter(
    private val onClick: (BookModel) -> Unit,
    private val onFavClick: (BookModel) -> Unit,
    private val onDownloadClick: (BookModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is replaced as a whole by setBooks and is never changed in place, so getItemCount
     * and onBindViewHolder always read the same snapshot.
     */
    private var books: List<BookModel> = listOf()
    private var darkMode = false

    fun setDarkMode(isDark: Boolean) {
        this.darkMode = isDark
    }

    /**
     * A null list is ignored, so the rows already shown stay in place; an empty one clears them.
     */
    fun setBooks(newBooks: List<BookModel>?) {
        if (newBooks != null) {
            books = newBooks
            notifyDataSetChanged()
        }
    }

    /**
     * Position 0 gets view type 0, the large panel, and every later position gets type 1, the
     * compact one; a list with one book shows only the large panel.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun getItemCount() = books.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val book = books[position]

        when (holder) {
            is LargeViewHolder -> {
                val panel = holder.binding
                // A large row sets its background and text colors on every bind, so a row that is
                // bound again after setDarkMode picks up the current mode.
                panel.contentLayout.setBackgroundResource(
                    if (darkMode) Drawables.panelBackgroundDark else Drawables.panelBackground
                )

                val inc = panel.includedPanel
                inc.title.setTextColor(ContextCompat.getColor(inc.root.context, ColorIds.panelText))
                inc.author.setTextColor(ContextCompat.getColor(inc.root.context, ColorIds.panelSecondaryText))
                inc.description.setTextColor(ContextCompat.getColor(inc.root.context, ColorIds.panelText))

                // The large row uses the large icon variants, while compact rows below use the
                // smaller ones for the same favorite and downloaded states.
                inc.favorite.setImageResource(if (book.isFavorite) Drawables.icFavoriteOnLarge else  Drawables.icFavoriteOffLarge)
                inc.download.setImageResource(if (book.isDownloaded()) Drawables.icDownloadedLarge else  Drawables.icDownloadLarge)

                bindBook(inc, book)
            }

            is CompactViewHolder -> {
                val inc = holder.binding

                inc.favorite.setImageResource(if (book.isFavorite) Drawables.icFavoriteOn else  Drawables.icFavoriteOff)
                inc.download.setImageResource(if (book.isDownloaded()) Drawables.icDownloaded else Drawables.icDownload)
                bindBook(inc, book)
            }
        }
    }

    /**
     * Fills the content and click listeners shared by both row types; for a large row it receives
     * the panel nested inside the summary layout.
     */
    private fun bindBook(binding: IncludedPanelBinding, book: BookModel) {
        with(AppReviewHelper) { binding.imageBook.loadImage(book.book_cover_image) }
        binding.title.text = book.book_name
        binding.author.text = book.author
        // Long descriptions are cut to 95 characters, followed by a colored, underlined suffix
        binding.description.text = if (book.what_is_it_for.length > 95) {
            // Worked example: a 120-character description keeps 95 characters, and " ..." adds
            // four more, so index 95 is the space, 96 to 98 are the dots, and the read-more text
            // starts at 99.
            val text = "${book.what_is_it_for.take(95)} ..." + binding.root.context.getString(
                Strings.readMore)
            SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            binding.root.context,
                            if (darkMode) ColorIds.darkAccent else ColorIds.accent
                        )
                    ),
                    96, this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The color span starts at 96 and covers the dots plus the read-more text, while
                // the underline starts at 99 and so covers only the read-more text.
                setSpan(UnderlineSpan(), 99, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else book.what_is_it_for

        // Listeners are set again on every bind, so a recycled view always calls back with the
        // book now in that row.
        binding.imageBook.setOnClickListener { onClick(book) }
        binding.title.setOnClickListener { onClick(book) }
        binding.description.setOnClickListener { onClick(book) }
        binding.favorite.setOnClickListener { onFavClick(book) }

        // This is worked out once per bind. A null content list gives false, so the tap goes to
        // onDownloadClick. An empty list with the book's own path set gives true, so the tap shows
        // the snackbar.
        val allOfThemDownloaded = book.downloadedPath != null && book.contentList?.all { it.downloadedPath != null } == true
        binding.download.setOnClickListener {
            if (allOfThemDownloaded){
               Snackbar.make(
                    binding.root,
                    binding.root.context.getString(Strings.alreadyDownloaded),
                    Snackbar.LENGTH_SHORT
                ).show()
            }else{
                onDownloadClick(book)
            }

        }
        // This runs after the large panel's colors are set, so in dark mode it replaces the author
        // color set earlier with the dark accent.
        if (darkMode) {
            binding.download.setColorFilter(binding.root.context.getTintColor())
            binding.favorite.setColorFilter(binding.root.context.getTintColor())
            binding.author.setTextColor(binding.root.context.getTintColor())
        }
    }

    private fun Context.getTintColor(): Int {
        return ContextCompat.getColor(this, ColorIds.darkAccent)
    }

    /**
     * Type 0 inflates the summary panel, which wraps an included panel, and any other type
     * inflates the compact panel directly; both are attached later by the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = SummaryPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LargeViewHolder(binding)
        } else {
            val binding = IncludedPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CompactViewHolder(binding)
        }
    }

    inner class LargeViewHolder(val binding: SummaryPanelBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CompactViewHolder(val binding: IncludedPanelBinding) : RecyclerView.ViewHolder(binding.root)
}
