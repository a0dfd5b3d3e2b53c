package app.onboarding.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemOnb32GenderBinding
import coil.load
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding1.selection.OnBoardingSelectionModel

/** The choices of a selection page: icon, title and a selected background; a tap is handed on. */
class SelectionAdapter(private val onClick: (OnBoardingSelectionModel) -> Unit) :
    RecyclerView.Adapter<SelectionAdapter.SelectionHolder>() {

    private var items: List<OnBoardingSelectionModel> = emptyList()

    class SelectionHolder(val binding: ItemOnb32GenderBinding) : RecyclerView.ViewHolder(binding.root)

    /** Takes the list as it is, also the same list again after its items changed. */
    fun submitList(list: List<OnBoardingSelectionModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectionHolder(ItemOnb32GenderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SelectionHolder, position: Int) {
        val item = items[position]
        holder.binding.text.text = item.title
        item.titleIconInt?.let { holder.binding.image.setImageResource(it) } ?: holder.binding.image.load(item.titleIcon)
        holder.binding.container.setBackgroundResource(if (item.isSelected) R.drawable.bgSelected else R.drawable.bgUnselected)
        holder.binding.container.setOnClickListener { onClick(item) }
    }
}
