/*
 * Shows CategoryModel entries as chips, with the name and icon on the row's text view. The
 * isCategory flag is fixed at construction and picks which pair of fields every row reads:
 * category_name and category_image_dark, or genre_name and genre_image_dark. submit swaps in the
 * new list and redraws all rows.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.CategoryModel
import uk.co.peldaria.booksummary.aistoryteller.util.loadImageIntoTextView

/**
 * Category chips (isCategory) or genre chips: the name with its icon. A tap hands the entry to
 * onCategoryClick.
 */
class CategoryAdapter(
    private val isCategory: Boolean,
    private val onCategoryClick: (CategoryModel) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    private var items: List<CategoryModel> = emptyList()

    fun submit(categories: List<CategoryModel>) {
        items = categories
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = items[position]
        with(holder.binding) {
            // Every row of one adapter reads the same pair of fields, because isCategory never
            // changes after construction.
            text.text = if (isCategory) category.category_name else category.genre_name
            // The icon is drawn into the same text view by loadImageIntoTextView, so this row has
            // no separate image view.
            root.context.loadImageIntoTextView(text, if (isCategory) category.category_image_dark else category.genre_image_dark)
            root.setOnClickListener { onCategoryClick(category) }
        }
    }

    class CategoryViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)
}
