/*
 * Shows a fixed list of four two-line options and lets the user pick one at a time. The choice is
 * kept as the chosen Pair itself. Each click stores that Pair and rebinds every row, so the old
 * choice repaints unselected and the new one selected.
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

class AmountChoiceAdapter(context: Context) :
    RecyclerView.Adapter<AmountChoiceAdapter.AmountViewHolder>() {

    /**
     * Each Pair is (title, subtitle). Both strings are formatted once, at construction, with the
     * given Context, so they never change while the adapter lives.
     */
    private val items = listOf(
        Pair(context.getString(Strings.amountCount, "5"), context.getString(Strings.amountPrice, "12")),
        Pair(context.getString(Strings.amountCount, "10"), context.getString(Strings.amountPrice, "25")),
        Pair(context.getString(Strings.amountCount, "15"), context.getString(Strings.amountPrice, "38")),
        Pair(context.getString(Strings.amountCount, "20"), context.getString(Strings.amountPrice, "51")),
    )
    /**
     * Null until the first click, so every row starts unselected. It is compared by Pair equality,
     * so two items with equal texts would both show as selected.
     */
    private var selected: Pair<String, String>? = null

    inner class AmountViewHolder(val binding: DialogBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder {
        val binding =
            DialogBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleText.text = item.first
        holder.binding.subtitleText.text = item.second

        if (item == selected) {
            holder.binding.rootLayout.setBackgroundResource(Drawables.selectedBackground)
        } else {
            holder.binding.rootLayout.setBackgroundResource(Drawables.unselectedBackground)
        }

        holder.binding.rootLayout.setOnClickListener {
            AppReviewHelper.vibrate(holder.binding.root.context)
            selected = item
            // The position of the previously chosen row is not kept, so every row is rebound and
            // each one recomputes its background from selected.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size
}
