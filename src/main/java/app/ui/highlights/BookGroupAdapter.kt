/*
 * Shows highlights grouped by book. setHighlights splits a flat list into one group per book name,
 * and each group row loads its cover with Coil, shows the name and hosts its own HighlightAdapter
 * listing that book's highlights. The remove callback given to the constructor is passed unchanged
 * into every nested adapter, so a remove tap on any highlight reaches the same handler.
 */
package app.ui.highlights

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import uk.co.peldaria.booksummary.aistoryteller.data.local.highlight.HighlightModel
import uk.co.peldaria.booksummary.aistoryteller.databinding.ItemBookGroupBinding
import uk.co.peldaria.booksummary.aistoryteller.databinding.ItemHighlightBigBinding

class BookGroupAdapter(private val onRemoveClicked: (HighlightModel) -> Unit) :
    RecyclerView.Adapter<BookGroupAdapter.GroupViewHolder>() {

    private var allHighlights: List<HighlightModel> = emptyList()

    // Book name, cover image and the highlights of that book
    private var bookGroups: List<Triple<String, String, List<HighlightModel>>> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = ItemBookGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = bookGroups[position]
        holder.binding.run {
            val coverImage = group.second
            val imageLoader = Coil.imageLoader(imageBook.context)
            val request = ImageRequest.Builder(imageBook.context)
                .data(coverImage)
                .target(imageBook)
            request.crossfade(true)
            request.size(200)
            request.transformations(RoundedCornersTransformation(16f))
            imageLoader.enqueue(request.build())
            bookName.text = group.first

            // A fresh nested adapter is built on every bind, so a recycled group row never keeps
            // the previous group's items or adapter.
            val nestedAdapter = HighlightAdapter(ItemHighlightBigBinding::inflate, onRemoveClicked)
            highlightList.adapter = nestedAdapter

            // Populate the nested adapter with this group's highlights
            nestedAdapter.setItems(group.third)
        }
    }


    override fun getItemCount(): Int = bookGroups.size

    fun setHighlights(highlights: List<HighlightModel>) {
        allHighlights = highlights

        // Group the list
        val groupedMap = highlights.groupBy { it.book_name }
        bookGroups =
            groupedMap.map { (bookName, models) ->
                Triple(
                    bookName,
                    models.first().book_cover_image,
                    models
                )
            }

        notifyDataSetChanged()
    }

    inner class GroupViewHolder(val binding: ItemBookGroupBinding) :
        RecyclerView.ViewHolder(binding.root)
}
