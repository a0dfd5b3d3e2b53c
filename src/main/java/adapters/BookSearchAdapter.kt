/*
 * Shows book search results in a RecyclerView. submit replaces the whole list and redraws every
 * row. Each bound row loads its cover from book_cover_image with Coil, fills in the name and
 * author, and passes its own book to onClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRowBinding
import coil.load
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

/**
 * The books matching a search, one row each with cover, name and author. A null list shows none.
 */
class BookSearchAdapter(
    private val onClick: (BookModel) -> Unit
) : RecyclerView.Adapter<BookSearchAdapter.SearchViewHolder>() {

    private var items: List<BookModel> = emptyList()

    fun submit(books: List<BookModel>?) {
        items = books.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
        SearchViewHolder(ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val book = items[position]
        with(holder.binding) {
            icon.load(book.book_cover_image)
            title.text = book.book_name
            subtitle.text = book.author
            // The listener captures this position's book, so a recycled row sends the book it was
            // last bound with.
            root.setOnClickListener { onClick(book) }
        }
    }

    class SearchViewHolder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root)
}
