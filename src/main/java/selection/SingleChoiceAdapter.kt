package selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTitleBinding
import app.language.Language
import uk.co.peldaria.booksummary.aistoryteller.R

/**
 * A list of languages of which one is selected: each row shows the language's own name and a mark
 * when it is the selected one. A tap hands the row's language to onSelect.
 */
class SingleChoiceAdapter<T : Language>(
    private val onSelect: (T) -> Unit
) : RecyclerView.Adapter<SingleChoiceAdapter<T>.ChoiceViewHolder>() {

    private var items: List<T> = emptyList()
    private var selected: T? = null

    fun setItems(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    fun setSelected(item: T) {
        selected = item
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder =
        ChoiceViewHolder(ImageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            labelText.text = item.displayName
            iconView.setImageResource(if (item == selected) R.drawable.ic_selected else R.drawable.ic_unselected)
            root.setOnClickListener { onSelect(item) }
        }
    }

    inner class ChoiceViewHolder(val binding: ImageTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
