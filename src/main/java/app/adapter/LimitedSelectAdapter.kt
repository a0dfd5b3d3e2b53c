/*
 * Presents thirteen labelled rows, each carrying a fixed integer weight, and lets the user pick up
 * to three of them. Taps go through onItemClick, which updates a private list of selected pairs,
 * repaints the tapped row directly and reports the running total of the selected weights through
 * the onItemSelected constructor callback. bindItem rebuilds each row's background and checked
 * icon from that list, so the state survives view recycling.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GoalItemBinding
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper

class LimitedSelectAdapter(
    private val context: Context,
    private val onItemSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<LimitedSelectAdapter.LimitedSelectHolder>() {

    /**
     * Each pair is the resolved label text and its weight. The labels are read from resources
     * once, when the adapter is built.
     */
    private val items = listOf(
        Pair(context.getString(Strings.limitedSelectFirst), 29),
        Pair(context.getString(Strings.limitedSelectSecond), 31),
        Pair(context.getString(Strings.limitedSelectThird), 30),
        Pair(context.getString(Strings.limitedSelectFourth), 28),
        Pair(context.getString(Strings.limitedSelectFifth), 37),
        Pair(context.getString(Strings.limitedSelectSixth), 33),
        Pair(context.getString(Strings.limitedSelectSeventh), 34),
        Pair(context.getString(Strings.limitedSelectEighth), 31),
        Pair(context.getString(Strings.limitedSelectNinth), 32),
        Pair(context.getString(Strings.limitedSelectTenth), 35),
        Pair(context.getString(Strings.limitedSelectEleventh), 34),
        Pair(context.getString(Strings.limitedSelectTwelfth), 32),
        Pair(context.getString(Strings.limitedSelectThirteenth), 30)
    )

    private var selectedItems = arrayListOf<Pair<String, Int>>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LimitedSelectHolder {
        val inflater = LayoutInflater.from(context)
        val binding = GoalItemBinding.inflate(inflater, parent, false)
        return LimitedSelectHolder(binding)
    }

    override fun onBindViewHolder(holder: LimitedSelectHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int = items.size

    fun bindItem(holder: LimitedSelectHolder, position: Int) {
        // Selection is matched by Pair value, so a row counts as selected when both its label and
        // its weight equal a stored pair.
        val item = items[position]
        holder.binding.text.setText(item.first)
        if (selectedItems.contains(item)) {
            holder.binding.container.setBackgroundResource(Drawables.bgSelected)
            holder.binding.image.setImageResource(Drawables.icChecked)
        } else {
            holder.binding.container.setBackgroundResource(Drawables.bgUnselected)
            holder.binding.image.setImageResource(Drawables.icUnchecked)
        }
        holder.binding.container.setOnClickListener {
            onItemClick(item, holder, it)
        }
    }

    // At most three items can be selected; the callback receives the sum of their values
    private fun onItemClick(item: Pair<String, Int>, holder: LimitedSelectHolder, view: View) {
        AppReviewHelper.vibrate(context)
        // Worked example: tapping the first and then the fifth row reports 29 and then 66, and a
        // third pick of the third row reports 96.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
            holder.binding.container.setBackgroundResource(Drawables.bgUnselected)
            holder.binding.image.setImageResource(Drawables.icUnchecked)
            // After the last item is removed, the sum over the empty list is 0, and that is what
            // the callback receives.
            onItemSelected(selectedItems.sumOf { it.second })
        } else if (selectedItems.size < 3) {
            selectedItems.add(item)
            holder.binding.container.setBackgroundResource(Drawables.bgSelected)
            holder.binding.image.setImageResource(Drawables.icChecked)
            onItemSelected(selectedItems.sumOf { it.second })
        }
    }

    inner class LimitedSelectHolder(
        val binding: GoalItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
