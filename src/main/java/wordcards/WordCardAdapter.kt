/*
 * Rows are inflated once per holder through ItemRowBinding and refilled on each bind from the
 * current list, which setItems swaps whole.
 */
package wordcards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRowBinding
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel

/** Word cards, one row each with the word and its translation; a tap hands the card to onClick. */
class WordCardAdapter(
    private val onClick: (WordCardModel) -> Unit
) : RecyclerView.Adapter<WordCardAdapter.CardViewHolder>() {

    private var items: List<WordCardModel> = emptyList()

    fun setItems(cards: List<WordCardModel>) {
        // Keeps the given list itself, not a copy, and redraws every row, since no difference
        // between old and new lists is worked out.
        items = cards
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = items[position]
        with(holder.binding) {
            icon.setImageResource(R.drawable.ic_speak)
            title.text = card.source_word
            subtitle.text = card.translated_word
            // The listener captures this card, so a recycled holder bound to another position
            // reports its new card, not the old one.
            root.setOnClickListener { onClick(card) }
        }
    }

    class CardViewHolder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root)
}
