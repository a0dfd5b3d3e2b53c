/*
 * Shows a list of categories, each of which can expand to reveal a nested list of the genres whose
 * category_id matches its own. Categories and the flat list of all genres are supplied separately
 * through setCategories and setAllGenres, and each call redraws every row. Each bind filters
 * allGenres for that row. A single selectedPosition records which row is expanded. Genre taps go
 * straight through to each child GenreAdapter via onGenreClicked, and lightMode picks between the
 * light and dark image of every category and genre.
 */
package ui.genre

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryItemBinding
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.CategoryModel
import uk.co.peldaria.booksummary.aistoryteller.util.loadImageIntoTextView

class CategoryAdapter(
    private val lightMode: Boolean,
    private val onGenreClicked: (CategoryModel) -> Unit,
) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Only categories sets the row count; allGenres is read per bind, so whichever of the two
     * setters is called last still redraws rows with the matching genres.
     */
    private var categories: List<CategoryModel> = emptyList()
    private var allGenres: List<CategoryModel> = emptyList()
    /**
     * Holds at most one row index; NO_POSITION means every category is collapsed.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            CategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    /**
     * A null list is ignored and the current rows stay shown.
     */
    fun setCategories(list: List<CategoryModel>?) {
        if (list != null) {
            categories = list
            notifyDataSetChanged()
        }
    }

    fun setAllGenres(list: List<CategoryModel>?) {
        if (list != null) {
            allGenres = list
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val model = categories[position]
        with(holder.binding) {
            textCategory.text = model.category_name
            Log.d("TAG111", "onBindViewHolder: isLightMode: $lightMode")
            holder.itemView.context.loadImageIntoTextView(
                textCategory,
                if (lightMode) model.category_image_light else model.category_image_dark
            )
            // A fresh child adapter is made on every bind. If no genre matches this category_id,
            // setGenres is given the empty list and the child stays empty.
            val genreAdapter = GenreAdapter(lightMode, onGenreClicked)
            subCategoryList.adapter = genreAdapter
            // For example, a row whose category_id is 3 shows only the entries of allGenres with
            // category_id 3, in their original order.
            val genres = allGenres.filter { it.category_id == model.category_id }
            genreAdapter.setGenres(genres)
            val isSelected = position == selectedPosition
            subCategoryList.visibility = if (isSelected) View.VISIBLE else View.GONE
            categoryImage.setImageResource(
                if (isSelected) Drawables.ic_collapse else Drawables.ic_expand
            )
            // Tapping a category toggles its expanded state; only one stays open at a time
            root.setOnClickListener {
                // The position captured at bind time is used, and the whole list is redrawn so the
                // previously open row also rebinds collapsed: with row 2 open, tapping row 5 sets
                // 5 and row 2 closes; tapping row 5 again resets to NO_POSITION.
                selectedPosition = if (isSelected) RecyclerView.NO_POSITION else position
                notifyDataSetChanged()
            }
        }
    }

    inner class CategoryViewHolder(val binding: CategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
