/*
 * Shows a list of image strings loaded with Coil and lets the user mark any number of them. The
 * marked list holds item strings. Binding shows or hides two overlay views from it, and each click
 * toggles the item and rebinds all rows.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemOnb312BooksBinding as SelectableCoverBinding
import coil.Coil
import coil.request.ImageRequest
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper

class SelectableBookAdapter : RecyclerView.Adapter<SelectableBookAdapter.SelectableViewHolder>() {

    private var items: List<String> = emptyList()
    /**
     * Not cleared by setItems. A string that is still in the new list stays marked, and marks for
     * strings no longer listed stay stored.
     */
    private val selected = ArrayList<String>()

    inner class SelectableViewHolder(val binding: SelectableCoverBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val binding =
            SelectableCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectableViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val item = items[position]
        Coil.imageLoader(holder.binding.ivBookCover.context).enqueue(
            ImageRequest.Builder(holder.binding.ivBookCover.context)
                .data(item)
                .target(holder.binding.ivBookCover)
                .build()
        )
        // Both overlay views switch together. GONE, rather than INVISIBLE, means they take no
        // layout space while unmarked.
        if (selected.contains(item)) {
            holder.binding.viewSelected.visibility = View.VISIBLE
            holder.binding.ivSelected.visibility = View.VISIBLE
        } else {
            holder.binding.viewSelected.visibility = View.GONE
            holder.binding.ivSelected.visibility = View.GONE
        }
        holder.binding.container.setOnClickListener {
            AppReviewHelper.vibrate(holder.binding.container.context)
            if (selected.contains(item)) {
                selected.remove(item)
            } else {
                selected.add(item)
            }
            // A full rebind keeps every row's overlay in step with selected, and rows holding
            // equal strings change together.
            notifyDataSetChanged()
        }
    }

    fun setItems(newList: List<String>) {
        items = newList
        notifyDataSetChanged()
    }
}
