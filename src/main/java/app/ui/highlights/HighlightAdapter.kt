/*
 * Lists highlights in a row layout chosen by the caller. The injected inflater decides which
 * ViewBinding each row gets, and onBindViewHolder fills it by checking the binding's concrete
 * type. setItems replaces the whole list and redraws every row, and each row's remove control
 * hands its HighlightModel to onRemoveClick.
 */
package app.ui.highlights

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uk.co.peldaria.booksummary.aistoryteller.data.local.highlight.HighlightModel
import uk.co.peldaria.booksummary.aistoryteller.databinding.ItemHighlightBigBinding
import app.binding.ItemRowBinding

class HighlightAdapter(
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
    private val onRemoveClick: (HighlightModel) -> Unit
) : RecyclerView.Adapter<HighlightAdapter.HighlightViewHolder>() {

    private var highlights: List<HighlightModel> = emptyList()

    fun isEmpty(): Boolean {
        return highlights.isEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = bindingInflater(inflater, parent, false)
        return HighlightViewHolder(binding)
    }


    override fun getItemCount() = highlights.size

    override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
        val item = highlights[position]
        with(holder.binding) {
            // Only ItemRowBinding and ItemHighlightBigBinding are filled; a binding of any other
            // type stays as inflated, with no text and no click listener set.
            when (this) {
                is ItemRowBinding -> {
                    subtitle.text = item.highlight
                    title.text = item.book_name
                    // The listener captures the item from this bind, and rebinding a recycled
                    // holder replaces it with the new item's listener.
                    icon.setOnClickListener { onRemoveClick(item) }
                }

                is ItemHighlightBigBinding -> {
                    highlightText.text = item.highlight
                    removeButton.setOnClickListener { onRemoveClick(item) }
                }
            }
        }
    }

    fun setItems(items: List<HighlightModel>) {
        highlights = items
        notifyDataSetChanged()
    }
    inner class HighlightViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
