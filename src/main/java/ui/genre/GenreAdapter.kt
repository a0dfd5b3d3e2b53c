/*
 * Renders the genres of one category as a flat list, each row showing genre_name with its light or
 * dark image. Tapping a row hands that row's CategoryModel to the callback given by the parent.
 * The contents are replaced wholesale through setGenres, which redraws all rows.
 */
package ui.genre

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GenreItemBinding
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.CategoryModel
import uk.co.peldaria.booksummary.aistoryteller.util.loadImageIntoTextView

class GenreAdapter(
    private val lightMode: Boolean,
    private val onGenreClicked: (CategoryModel) -> Unit
) : RecyclerView.Adapter<GenreAdapter.GenreViewHolder>() {

    /**
     * Stays empty until setGenres is called, so the list shows no rows before then; rows index it
     * by adapter position.
     */
    private var genres: List<CategoryModel> = emptyList()

    override fun getItemCount(): Int = genres.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder =
        GenreViewHolder(GenreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A null list is ignored and the current genres stay shown; an empty one clears the list.
     */
    fun setGenres(list: List<CategoryModel>?) {
        if (list != null) {
            genres = list
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        val model = genres[position]
        with(holder.binding) {
            textSubCategory.text = model.genre_name
            holder.itemView.context.loadImageIntoTextView(
                textSubCategory,
                if (lightMode) model.genre_image_light else model.genre_image_dark
            )
            // The listener sits on the text view rather than the row root, and it captures the
            // model bound here, so a recycled view reports its current genre.
            textSubCategory.setOnClickListener { onGenreClicked(model) }
        }
    }

    inner class GenreViewHolder(val binding: GenreItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
