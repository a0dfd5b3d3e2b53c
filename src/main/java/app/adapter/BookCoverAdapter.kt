/*
 * Shows a list of images, one per row, and loads each item with Coil into the row's image view.
 * setItems replaces the list as a whole.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShapeImageBinding
import coil.Coil
import coil.request.ImageRequest

class BookCoverAdapter : RecyclerView.Adapter<BookCoverAdapter.CoverViewHolder>() {

    /**
     * Each element is handed unchanged to ImageRequest.data, so it must be a kind of data Coil's
     * loader accepts.
     */
    private var items: List<Any> = emptyList()

    inner class CoverViewHolder(val binding: ShapeImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        val binding =
            ShapeImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoverViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
        Coil.imageLoader(holder.binding.image.context).enqueue(
            ImageRequest.Builder(holder.binding.image.context)
                .data(items[position])
                .target(holder.binding.image)
                .build()
        )
    }

    /**
     * Keeps the caller's list reference and refreshes every row.
     */
    fun setItems(newList: List<Any>) {
        items = newList
        notifyDataSetChanged()
    }
}
