package storyai

import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.booksummary.aistoryteller.R

/** Ready-made wishes for the story's free text; a tap hands the wish on. */
class SuggestionAdapter(itemClick: (String) -> Unit) : ChipAdapter<String>({ text, _ -> itemClick(text) }) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        list = recyclerView.resources.getStringArray(R.array.story_ai_suggestions).toList()
    }

    override fun label(item: String) = item
}
