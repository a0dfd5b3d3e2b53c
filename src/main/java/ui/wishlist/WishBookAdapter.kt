/*
 * Lists wish-list books with a remove icon on each row. Rows are inflated through the supplied
 * bindingInflater, so the caller picks the layout. Only ItemRowBinding and ItemHeaderBinding are
 * filled in. Any other binding leaves the row blank and without a click handler. Tapping the icon
 * passes that row's model to onRemoveClick. The list itself changes only through setItems.
 */
package ui.wishlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.ItemHeaderBinding
import app.binding.ItemRowBinding
import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel

class WishBookAdapter(
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
    private val onRemoveClick: (WishBookModel) -> Unit
) : RecyclerView.Adapter<WishBookAdapter.WishViewHolder>() {

    private var items: List<WishBookModel> = emptyList()

    fun setItems(newItems: List<WishBookModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Keeps the binding as the base ViewBinding type, so onBindViewHolder has to check its
     * concrete class.
     */
    inner class WishViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * viewType is ignored, so every row uses the one layout that bindingInflater produces.
         */
        val binding = bindingInflater(inflater, parent, false)
        return WishViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishViewHolder, position: Int) {
        val model = items[position]
        val binding = holder.binding

        when (binding) {
            is ItemRowBinding -> {
                binding.subtitle.text = model.book_name
                binding.title.text = model.author
                binding.icon.setOnClickListener {
                    onRemoveClick(model)
                }
            }

            is ItemHeaderBinding -> {
                binding.subtitle.text = model.book_name
                binding.title.text = model.author
                binding.icon.setOnClickListener {
                    onRemoveClick(model)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Reflects the last list given to setItems, not what is currently drawn.
     */
    fun isListEmpty(): Boolean = items.isEmpty()

    override fun getItemCount(): Int = items.size
}
