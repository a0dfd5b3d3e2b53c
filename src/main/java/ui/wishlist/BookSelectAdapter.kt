/*
 * Shows wish-list books in a RecyclerView, each with a selected or unselected icon, and hands a
 * tapped book to onAddClick. The adapter never changes selection itself. The icon reflects a
 * changed isSelected only once that row is bound again, for example after the next setItems.
 * setItems replaces the list wholesale.
 */
package ui.wishlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel

class BookSelectAdapter(
    private val onAddClick: (WishBookModel) -> Unit
) : RecyclerView.Adapter<BookSelectAdapter.SelectViewHolder>() {

    private var items: List<WishBookModel> = emptyList()

    fun setItems(newItems: List<WishBookModel>) {
        items = newItems
        // Refreshes the whole list, so every visible row is rebound and no item animations run.
        notifyDataSetChanged()
    }

    inner class SelectViewHolder(val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        val binding = ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        val model = items[position]
        val binding = holder.binding
        // The book name goes into subtitle and the author into title, the same mapping
        // WishBookAdapter uses.
        binding.subtitle.text = model.book_name
        binding.title.text = model.author
        binding.image.setImageResource(
            if (model.isSelected) Drawables.ic_selected
            else Drawables.ic_unselected
        )

        binding.root.setOnClickListener {
            onAddClick(model)
        }
    }

    override fun getItemCount(): Int = items.size
}
