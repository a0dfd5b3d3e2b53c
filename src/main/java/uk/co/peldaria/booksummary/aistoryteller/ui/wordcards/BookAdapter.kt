/*
 * Groups saved word cards by book and shows one row per book, with the book's cover, its title and
 * a nested word list. submitWords builds the list of rows, and onBindViewHolder fills each row and
 * hands that book's words to a new WordAdapter. The listener passed in is shared by every nested
 * adapter, so all word clicks reach the same handler.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.wordcards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import app.binding.ItemBinding
import uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel

class BookAdapter(private val listener: WordAdapter.WordCardListener) :
    RecyclerView.Adapter<BookAdapter.BookViewHolder>() {

    // Each entry: book name, cover image, words of that book
    private var books: List<Triple<String?, String?, List<WordCardModel>>> = emptyList()
    /**
     * Keeps the last list passed to submitWords; the books rows are rebuilt from it on each call.
     */
    private var words: List<WordCardModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookViewHolder(binding)
    }

    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = books[position]
        holder.binding.apply {
            // The cover is loaded from the book's cover value with a 200 ms crossfade and corners
            // rounded by 16.
            icon.load(book.second){
                crossfade(true)
                crossfade(200)
                transformations(RoundedCornersTransformation(16f))
            }
            title.text = book.first

            // Inner RecyclerView for words
            val wordAdapter = WordAdapter(listener)
            // A fresh WordAdapter is made on every bind, so a recycled row never shows the
            // previous book's words.
            list.adapter = wordAdapter
            wordAdapter.setWords(book.third)
        }
    }

    fun submitWords(newWords: List<WordCardModel>) {
        words = newWords
        // groupBy keeps the order in which each book name first appears: words A(X), B(Y), C(X)
        // give rows X with [A, C] and Y with [B]. A null book_name forms its own group.
        val grouped = words.groupBy { it.book_name }
        // first() cannot fail, because groupBy never makes an empty group; the cover comes from
        // the group's first word.
        val newList = grouped.map { (bookName, words) ->
            Triple(
                bookName,
                words.first().book_cover_image,
                words
            )
        }
        books = newList
        notifyDataSetChanged()
    }
    inner class BookViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
}
