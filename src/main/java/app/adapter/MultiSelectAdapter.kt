/*
 * Shows every entry of a string-array resource as a label that can be toggled, and allows any
 * number of labels to be selected. selectedLabels holds the chosen label texts. Binding paints
 * each row from that list, and a click updates both the list and the clicked row's background
 * without notifying the adapter.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelBinding
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.array as StringArrays
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper

class MultiSelectAdapter(private val context: Context) :
    RecyclerView.Adapter<MultiSelectAdapter.MultiSelectViewHolder>() {

    /**
     * Loaded once at construction. Row positions index this array directly.
     */
    private val labels = context.resources.getStringArray(StringArrays.labels)
    /**
     * Holds label texts, not positions, so labels with the same text in the array share one
     * selection state.
     */
    private val selectedLabels = ArrayList<String>()

    inner class MultiSelectViewHolder(val binding: LabelBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectViewHolder {
        // Inflates with the constructor's Context rather than the parent's, so rows take that
        // Context's theme.
        val binding =
            LabelBinding.inflate(LayoutInflater.from(context), parent, false)
        return MultiSelectViewHolder(binding)
    }

    override fun getItemCount(): Int = labels.size

    override fun onBindViewHolder(holder: MultiSelectViewHolder, position: Int) {
        val label = labels[position]
        holder.binding.label.text = label
        // A reused row shows the selection of the label it is bound to now.
        holder.binding.container.setBackgroundResource(
            if (selectedLabels.contains(label)) Drawables.selectedBackground else Drawables.unselectedBackground
        )

        // A click toggles the label and repaints only the clicked row's background.
        holder.binding.container.setOnClickListener {
            AppReviewHelper.vibrate(context)
            // Looks the label up again by the captured position, which gives the same text as
            // label from this bind.
            val clicked = labels[position]
            if (selectedLabels.contains(clicked)) {
                selectedLabels.remove(clicked)
                holder.binding.container.setBackgroundResource(Drawables.unselectedBackground)
            } else {
                selectedLabels.add(clicked)
                holder.binding.container.setBackgroundResource(Drawables.selectedBackground)
            }
        }
    }
}
