package app.bookdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTitleBinding

internal class BookListAdapter internal constructor(
    private val onClick: (BookItem) -> Unit,
) : RecyclerView.Adapter<BookListAdapter.BookViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var items: List<BookItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val binding = ImageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookViewHolder(binding)
    }

    internal fun setItems(list: List<BookItem>) {
        items = list
        // Replaces the whole list and rebinds every row. There is no diffing, so rows get no
        // per-item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        with(holder) {
            bind(items[position])
            // The listener is reset on every bind, so a recycled view never keeps the previous
            // row's handler.
            itemView.setOnClickListener {
                onClick(items[position])
            }
        }
    }

    inner class BookViewHolder(private val binding: ImageTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(book: BookItem) {
            binding.apply {
                iconView.setImageResource(book.iconRes)
                labelText.text = root.context.getString(book.labelRes)
            }
        }
    }
}
