/*
 * Shows a list of book menu entries, each with an icon and a label, and passes the tapped entry to
 * the click handler given at construction. The list starts empty and is replaced only through
 * setItems.
 */
package app.bookdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTitleBinding

internal class BookMenuAdapter internal constructor(
    private val onClick: (BookMenuItem) -> Unit,
) : RecyclerView.Adapter<BookMenuAdapter.MenuItemViewHolder>() {

    private var items: List<BookMenuItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val binding = ImageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemViewHolder(binding)
    }

    internal fun setItems(list: List<BookMenuItem>) {
        items = list
        // The whole list is replaced without a per-row diff, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        with(holder) {
            bind(items[position])
            itemView.setOnClickListener {
                onClick(items[position])
            }
        }
    }

    inner class MenuItemViewHolder(private val binding: ImageTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(book: BookMenuItem) {
            binding.apply {
                iconView.setImageResource(book.iconRes)
                // Both fields are resource ids, resolved through the row's own context.
                labelText.text = root.context.getString(book.labelRes)
            }
        }
    }
}
