/*
 * Lists labels from a string array resource and lets the user switch any number of them on and
 * off. Selected labels are kept by their text in a private list. A tap adds or removes the label
 * and repaints the tapped row at once, and bindItem restores each row's background from the list
 * when views are recycled.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelBinding
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.array as StringArrays
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper

class StringSelectAdapter(private val context: Context) : RecyclerView.Adapter<StringSelectAdapter.StringSelectHolder>() {

    /**
     * The array is read once at construction, so getItemCount and binding both use that same copy.
     */
    private val labels = context.resources.getStringArray(StringArrays.stringSelectLabels)

    /**
     * Because selection is keyed by text, two equal labels in the array would show the same
     * selected state after rebinding.
     */
    private val selectedItems = arrayListOf<String>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StringSelectHolder {
        val inflater = LayoutInflater.from(context)
        val binding = LabelBinding.inflate(inflater, parent, false)
        return StringSelectHolder(binding)
    }

    override fun onBindViewHolder(holder: StringSelectHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int = labels.size

    fun bindItem(holder: StringSelectHolder, position: Int) {
        val item = labels[position]
        holder.binding.label.text = labels[position]
        if (selectedItems.contains(item)) {
            holder.binding.container.setBackgroundResource(Drawables.bgSelected)
        } else {
            holder.binding.container.setBackgroundResource(Drawables.bgUnselected)
        }
        holder.binding.container.setOnClickListener {
            onItemClick(item, holder, it)
        }
    }

    inner class StringSelectHolder(val binding: LabelBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Membership is checked first, so a second tap on a selected label deselects it.
     */
    private fun onItemClick(item: String, holder: StringSelectHolder, it: View?) {
        AppReviewHelper.vibrate(context)
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
            holder.binding.container.setBackgroundResource(Drawables.bgUnselected)
        } else {
            selectedItems.add(item)
            holder.binding.container.setBackgroundResource(Drawables.bgSelected)
        }
    }
}
