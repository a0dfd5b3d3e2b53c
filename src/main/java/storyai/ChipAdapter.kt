package storyai

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.booksummary.aistoryteller.R

/**
 * A list of text chips, the base of the story wizard's lists. A checked item's chip is drawn
 * selected; with onClick, a tap hands the item and its position on.
 */
abstract class ChipAdapter<T>(private val onClick: ((T, Int) -> Unit)? = null) :
    RecyclerView.Adapter<ChipAdapter.ChipHolder>() {

    protected var list: List<T> = emptyList()

    protected abstract fun label(item: T): String

    protected open fun isChecked(item: T): Boolean = false

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_story_chip, parent, false) as TextView)

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val item = list[position]
        holder.chip.text = label(item)
        holder.chip.isSelected = isChecked(item)
        onClick?.let { click -> holder.chip.setOnClickListener { click(item, position) } }
    }

    class ChipHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)
}
