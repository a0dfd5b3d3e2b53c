/*
 * Shows a fixed list of five icon-and-text rows that the user can switch on and off in any number.
 * The row data is built once at construction, with each text already resolved from the context.
 * Taps add or remove that row's pair in a private selection list. Binding reads that list to
 * restore the highlight and check mark when a view is recycled, while a tap updates the tapped
 * holder in place without notifying the adapter.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemOnb310NewIdeasBinding as CheckListItemBinding
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper

class CheckListAdapter(private val context: Context) :
    RecyclerView.Adapter<CheckListAdapter.CheckListHolder>() {

    /**
     * Each pair is a drawable resource id and the display text. Pair compares by value, so a
     * lookup in selectedItems matches any equal pair, not only the same instance.
     */
    private val items = listOf(
        Pair(Drawables.icCheckListFirst, context.getString(Strings.checkListFirst)),
        Pair(Drawables.icCheckListSecond, context.getString(Strings.checkListSecond)),
        Pair(Drawables.icCheckListThird, context.getString(Strings.checkListThird)),
        Pair(Drawables.icCheckListFourth, context.getString(Strings.checkListFourth)),
        Pair(Drawables.icCheckListFifth, context.getString(Strings.checkListFifth)),
    )

    private var selectedItems = arrayListOf<Pair<Int, String>>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckListHolder {
        val inflater = LayoutInflater.from(context)
        val binding = CheckListItemBinding.inflate(inflater, parent, false)
        return CheckListHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckListHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int = items.size

    fun bindItem(holder: CheckListHolder, position: Int) {
        val item = items[position]
        holder.binding.image.setImageResource(item.first)
        holder.binding.text.text = item.second
        if (selectedItems.contains(item)) {
            holder.binding.container.setBackgroundResource(Drawables.bgSelected)
            holder.binding.ivCheck.visibility = View.VISIBLE
        } else {
            holder.binding.container.setBackgroundResource(Drawables.bgUnselected)
            holder.binding.ivCheck.visibility = View.GONE
        }
        // The listener is replaced on every bind so it captures the item now shown at this
        // position, not the item from an earlier use of the recycled holder.
        holder.binding.container.setOnClickListener {
            onItemClick(item, holder, it)
        }
    }

    /**
     * Toggles membership, so a second tap on a selected row removes it and clears its background
     * and check mark.
     */
    private fun onItemClick(item: Pair<Int, String>, holder: CheckListHolder, view: View) {
        AppReviewHelper.vibrate(context)
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
            holder.binding.container.setBackgroundResource(Drawables.bgUnselected)
            holder.binding.ivCheck.visibility = View.GONE
        } else {
            selectedItems.add(item)
            holder.binding.container.setBackgroundResource(Drawables.bgSelected)
            holder.binding.ivCheck.visibility = View.VISIBLE
        }

    }

    inner class CheckListHolder(
        val binding: CheckListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
