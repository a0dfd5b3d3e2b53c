/*
 * Binds each ContentModel to a card and draws it from four pieces of state that the setters
 * replace: chapters, highlight passages, text size and the night flag. Each setter redraws every
 * card, because any of them can change the text of every card.
 */
package readlisten

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextContentBinding
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel
import uk.co.peldaria.booksummary.aistoryteller.view.BookTextView

/**
 * The chapters of the read and listen screen: each chapter's title and summary, the highlighted
 * passages marked in it; the last chapter ends with the finish button (onEndReached). A touch on a
 * text calls onTouch.
 */
class BookReadListenAdapter(
    private val selectionListener: BookTextView.SelectionListener,
    private val onTouch: () -> Unit,
    private val onEndReached: () -> Unit,
) : RecyclerView.Adapter<BookReadListenAdapter.ChapterViewHolder>() {

    private var contents = emptyList<ContentModel>()
    private var highlights = emptyList<String>()
    /**
     * Base text size in sp; titles are drawn 4 larger, so 12 gives 16 for titles.
     */
    private var textSize = 12F
    private var nightTheme = false

    class ChapterViewHolder(val binding: TextContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChapterViewHolder(TextContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) = with(holder.binding) {
        val chapter = contents[position]
        /**
         * Chapter numbers count from 1, so position 0 is shown as chapter 1.
         */
        titleText.text = root.context.getString(R.string.chapter_title, position + 1, chapter.outline)
        titleText.textSize = textSize + 4
        descriptionView.text = highlighted(chapter.summary, ContextCompat.getColor(root.context, R.color.text_highlight))
        descriptionView.textSize = textSize
        // The romantic skin has its own text colour on its background; otherwise the reading theme's stays.
        if (nightTheme) {
            titleText.setTextColor(ContextCompat.getColor(root.context, R.color.romantic_text))
            descriptionView.setTextColor(ContextCompat.getColor(root.context, R.color.romantic_text))
        }
        descriptionView.selectionListener = selectionListener
        /**
         * Returning false leaves the touch to the text view itself, so selection and scrolling
         * still work after onTouch.
         */
        descriptionView.setOnTouchListener { _, _ ->
            onTouch()
            false
        }
        /**
         * Only the last chapter shows the footer. The listener is set on every card, but only a
         * visible footer can be tapped.
         */
        footerText.isVisible = position == contents.lastIndex
        footerText.setOnClickListener { onEndReached() }
    }

    override fun getItemCount() = contents.size

    private fun highlighted(text: String, color: Int) = SpannableString(text).apply {
        // Empty passages are skipped: indexOf of "" returns the start index itself, so the loop
        // below would never advance.
        highlights.filter { it.isNotEmpty() }.forEach { passage ->
            var start = text.indexOf(passage)
            while (start >= 0) {
                // Each match gets a new span object, because setting a span instance that is
                // already attached moves it instead of adding a second one.
                setSpan(BackgroundColorSpan(color), start, start + passage.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the end of the match, so overlapping matches are not
                // marked: "aa" in "aaa" marks only 0 to 2.
                start = text.indexOf(passage, start + passage.length)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setContents(list: List<ContentModel>) {
        contents = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHighlights(list: List<String>) {
        highlights = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTextSize(size: Float) {
        textSize = size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNightTheme(isNightTheme: Boolean) {
        nightTheme = isNightTheme
        notifyDataSetChanged()
    }
}
