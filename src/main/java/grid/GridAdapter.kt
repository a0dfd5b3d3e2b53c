/*
 * The layout manager and swipe helper are set up only when the adapter is attached to its
 * RecyclerView, from flags set beforehand by setGridMode, attachTouchHelper or setupGrid. submit
 * swaps in a whole new list and redraws every row.
 */
package grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeLineBinding
import coil.load
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

/**
 * Book covers with name and author, in a horizontal row or, in grid mode, a grid of three columns.
 * A tap on a book hands it to onBookClicked; once attachTouchHelper is called, a book swiped across
 * the list's scrolling goes to onRemove.
 */
class GridAdapter(
    private val onRemove: ((BookModel) -> Unit)? = null,
    private val onBookClicked: (BookModel) -> Unit
) : RecyclerView.Adapter<GridAdapter.BookViewHolder>() {

    private var items: List<BookModel> = emptyList()
    /**
     * Both flags are read only in onAttachedToRecyclerView, so changing them later has no effect
     * until the adapter is attached again.
     */
    private var gridMode = false
    private var swipeToRemove = false

    fun setGridMode(isGrid: Boolean) {
        gridMode = isGrid
    }

    fun attachTouchHelper() {
        // Without onRemove the flag stays false, so no swipe helper is ever attached.
        swipeToRemove = onRemove != null
    }

    /** A grid of three whose books can be swiped off. */
    fun setupGrid() {
        setGridMode(true)
        attachTouchHelper()
    }

    fun isEmpty(): Boolean = items.isEmpty()

    fun submit(books: List<BookModel>) {
        items = books
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Replaces any layout manager already on the RecyclerView: three vertically scrolling
        // columns in grid mode, otherwise one horizontal row.
        recyclerView.layoutManager = if (gridMode) GridLayoutManager(recyclerView.context, 3)
        else LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        if (!swipeToRemove) return
        // Swipes run across the scroll axis: sideways in the vertical grid, up or down in the
        // horizontal row.
        val across = if (gridMode) ItemTouchHelper.START or ItemTouchHelper.END else ItemTouchHelper.UP or ItemTouchHelper.DOWN
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, across) {
            override fun onMove(view: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder) = false
            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
                // The book comes from the current list at the holder's position, and the list
                // itself is left unchanged here.
                onRemove?.invoke(items[holder.bindingAdapterPosition])
            }
        }).attachToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder =
        BookViewHolder(ThreeLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = items[position]
        with(holder.binding) {
            icon.load(book.book_cover_image)
            title.text = book.book_name
            subtitle.text = book.author
            // The listener is set on each bind, so a recycled row reports the book now shown in
            // it.
            root.setOnClickListener { onBookClicked(book) }
        }
    }

    class BookViewHolder(val binding: ThreeLineBinding) : RecyclerView.ViewHolder(binding.root)
}
