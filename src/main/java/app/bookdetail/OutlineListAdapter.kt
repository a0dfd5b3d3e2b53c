/*
 * Lists a book's outline entries, with a one-based number beside each text, and reports taps with
 * the entry and its position. A single flag for the whole adapter switches every row's number
 * between highlighted and default styling at once, so all rows always share one style.
 */
package app.bookdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemOutlineBinding
import uk.co.peldaria.booksummary.aistoryteller.R.color as ColorIds
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel

class OutlineListAdapter(
    private val onOutlineClicked: (ContentModel, Int) -> Unit,

) : RecyclerView.Adapter<OutlineListAdapter.OutlineViewHolder>() {

    private var outlines = emptyList<ContentModel>()
    /**
     * Applies to every row and is changed only by setHighlighted.
     */
    private var highlighted = false

    inner class OutlineViewHolder(val binding: ItemOutlineBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutlineViewHolder {
        val binding = ItemOutlineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OutlineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OutlineViewHolder, position: Int) {
        val current = outlines[position]

        with(holder.binding) {
            // Background and text color follow the same flag, so they always change together.
            numberText.setBackgroundResource(
                if (highlighted) Drawables.HIGHLIGHTED_BACKGROUND else Drawables.DEFAULT_BACKGROUND,
            )
            numberText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (highlighted) ColorIds.HIGHLIGHTED else ColorIds.DEFAULT,
                ),
            )
            // Position 0 shows "1" and position 4 shows "5".
            numberText.text = (position + 1).toString()
            outlineText.text = current.outline


            // The handler gets the zero-based position, which is one less than the number shown.
            root.setOnClickListener {
                onOutlineClicked(current,position)

            }
        }
    }

    override fun getItemCount(): Int {
        return outlines.size
    }

    fun setOutlines(outlines: List<ContentModel>?) {
        // A null list is ignored, so the previous outlines stay on screen; an empty one clears them.
        if (outlines == null) return
        this.outlines = outlines
        notifyDataSetChanged()
    }

    fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
        notifyDataSetChanged()  // Refresh entire adapter to reflect the change
    }
}
