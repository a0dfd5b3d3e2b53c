/*
 * Shows a list of CharSequence lines, one per row, in a caption layout. setItems replaces the
 * whole list and redraws every row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CaptionBinding

class SimpleTextAdapter : RecyclerView.Adapter<SimpleTextAdapter.TextViewHolder>() {

    /**
     * CharSequence lets styled text, such as a Spanned, keep its spans when it is set on the
     * label.
     */
    private var items: List<CharSequence> = emptyList()

    inner class TextViewHolder(val binding: CaptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val binding =
            CaptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.binding.label.text = items[position]
    }

    fun setItems(newList: List<CharSequence>) {
        items = newList
        notifyDataSetChanged()
    }
}
