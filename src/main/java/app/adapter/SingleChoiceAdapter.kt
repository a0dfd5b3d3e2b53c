/*
 * Offers three icon-and-label options, of which at most one is highlighted at a time. The adapter
 * tracks the chosen row by its position in selectedIndex, with -1 meaning nothing is chosen yet. A
 * tap stores the old position, records the new one, asks RecyclerView to rebind the old row and
 * highlights the tapped row in place. bindItem then paints each row from selectedIndex.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemOnb32GenderBinding as SingleChoiceItemBinding
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper

class SingleChoiceAdapter :
    RecyclerView.Adapter<SingleChoiceAdapter.SingleChoiceHolder>() {

    /**
     * Each pair holds a drawable id and a string resource id, and the text is resolved by setText
     * when the row is bound.
     */
    private val items = listOf(
        Pair(Drawables.icSingleChoiceFirst, Strings.singleChoiceFirst),
        Pair(Drawables.icSingleChoiceSecond, Strings.singleChoiceSecond),
        Pair(Drawables.icSingleChoiceThird, Strings.singleChoiceThird)
    )

    private var selectedIndex = -1
    private var previousIndex = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SingleChoiceHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SingleChoiceItemBinding.inflate(inflater, parent, false)
        return SingleChoiceHolder(binding)
    }

    override fun onBindViewHolder(holder: SingleChoiceHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int = items.size

    fun bindItem(holder: SingleChoiceHolder, position: Int) {
        val item = items[position]
        holder.binding.image.setImageResource(item.first)
        holder.binding.text.setText(item.second)
        if (position == selectedIndex) {
            holder.binding.container.setBackgroundResource(Drawables.bgSelected)
        } else {
            holder.binding.container.setBackgroundResource(Drawables.bgUnselected)
        }
        holder.binding.container.setOnClickListener {
            // The position is captured at bind time, so the listener passes on the row's position
            // as of its last bind.
            onItemClick(holder, position, it)
        }
    }

    private fun onItemClick(holder: SingleChoiceHolder, position: Int, view: View) {
        val context = holder.binding.root.context
        AppReviewHelper.vibrate(context)
        // Tapping the row that is already selected makes previousIndex equal to the position, so
        // that row is rebound and stays highlighted, because selectedIndex still matches it.
        previousIndex = selectedIndex
        selectedIndex = position
        // Redraw the previously selected row so it loses its highlight
        if (previousIndex != -1) {
            notifyItemChanged(previousIndex)
        }
        holder.binding.container.setBackgroundResource(Drawables.bgSelected)
    }

    inner class SingleChoiceHolder(
        val binding: SingleChoiceItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
