package inprogress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressCardBinding
import coil.load
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

/**
 * Books being read, one card each with cover, name, author and the share of chapters read. The
 * reset icon hands the book to onResetProgress, a tap elsewhere on the card to onItemClick.
 */
class InProgressAdapter(
    private val onResetProgress: (BookModel) -> Unit,
    private val onItemClick: (BookModel) -> Unit
) : RecyclerView.Adapter<InProgressAdapter.ProgressViewHolder>() {

    private var items: List<BookModel> = emptyList()

    fun setItems(books: List<BookModel>) {
        items = books
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean = items.isEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder =
        ProgressViewHolder(ProgressCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        val book = items[position]
        with(holder.binding) {
            leftIcon.load(book.book_cover_image)
            titleText.text = book.book_name
            messageText.text = book.author
            progressBar.progress = book.getProgress()
            rightIcon.setOnClickListener { onResetProgress(book) }
            root.setOnClickListener { onItemClick(book) }
        }
    }

    class ProgressViewHolder(val binding: ProgressCardBinding) : RecyclerView.ViewHolder(binding.root)
}
