/*
 * Draws one indicator mark per page, with the count fixed at construction. setSelectedPosition
 * stores the current page and rebinds every mark, so only the mark at that position shows the
 * filled drawable.
 */
package onboarding

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.booksummary.aistoryteller.R

/** A row of count marks over the selection onboarding; the mark of the current page is filled. */
class OnBoardingTopSelectionAdapter(private val count: Int) :
    RecyclerView.Adapter<OnBoardingTopSelectionAdapter.MarkHolder>() {

    private var selected = 0

    class MarkHolder(val mark: ImageView) : RecyclerView.ViewHolder(mark)

    fun setSelectedPosition(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun getItemCount() = count

    /**
     * Each mark is a bare ImageView with padding of 8 on every side, given in pixels rather than
     * dp.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MarkHolder(ImageView(parent.context).apply { setPadding(8, 8, 8, 8) })

    override fun onBindViewHolder(holder: MarkHolder, position: Int) {
        holder.mark.setImageResource(if (position == selected) R.drawable.indicatorSelected else R.drawable.indicatorUnselected)
    }
}
