/*
 * Shows four fixed two-line options and allows one choice, tracked by row index. A click saves the
 * old index and stores the new one. It then asks the adapter to rebind only the old row and paints
 * the clicked row directly, so at most two rows change per click.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogBindingBase
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper

class DaysChoiceAdapter(context: Context) :
    RecyclerView.Adapter<DaysChoiceAdapter.DaysViewHolder>() {

    private val options = listOf(
        Pair(context.getString(Strings.daysCount, "7"), context.getString(Strings.labelDays7)),
        Pair(context.getString(Strings.daysCount, "14"), context.getString(Strings.labelDays14)),
        Pair(context.getString(Strings.daysCount, "30"), context.getString(Strings.labelDays30)),
        Pair(context.getString(Strings.daysCount, "50"), context.getString(Strings.labelDays50)),
    )
    /**
     * -1 means nothing is chosen. onBindViewHolder compares this index with the bound position to
     * pick the background.
     */
    private var selectedIndex = -1
    /**
     * Read only inside the click handler, to find the row that must lose its selected background.
     */
    private var previousIndex = -1

    inner class DaysViewHolder(val binding: DialogBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysViewHolder {
        val binding =
            DialogBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return DaysViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DaysViewHolder, position: Int) {
        val option = options[position]
        holder.binding.titleText.text = option.first
        holder.binding.subtitleText.text = option.second
        if (selectedIndex == position) {
            holder.binding.rootLayout.setBackgroundResource(Drawables.selectedBackground)
        } else {
            holder.binding.rootLayout.setBackgroundResource(Drawables.unselectedBackground)
        }
        holder.binding.rootLayout.setOnClickListener {
            AppReviewHelper.vibrate(holder.binding.root.context)
            previousIndex = selectedIndex
            selectedIndex = position
            // Skipped on the first click, when no earlier choice exists. Example: choosing row 2
            // and then row 0 sets previousIndex to 2 and rebinds row 2, which now fails the
            // selectedIndex check and turns unselected.
            if (previousIndex != -1) {
                notifyItemChanged(previousIndex)
            }
            // The clicked row is repainted here instead of through a notify call, so its view is
            // updated without a rebind.
            holder.binding.rootLayout.setBackgroundResource(Drawables.selectedBackground)
        }
    }

    override fun getItemCount(): Int = options.size
}
