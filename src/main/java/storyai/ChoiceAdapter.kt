package storyai

import uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.selection.AiStorySelectionModel

/** The choices of the wizard's current step; the picked one is drawn selected. */
class ChoiceAdapter(itemClick: (AiStorySelectionModel, Int) -> Unit) : ChipAdapter<AiStorySelectionModel>(itemClick) {

    /** Replaces the choices, or with loadMore adds them after the ones shown. */
    fun setItems(items: List<AiStorySelectionModel>, loadMore: Boolean = false) {
        list = if (loadMore) list + items else items.toList()
        notifyDataSetChanged()
    }

    fun getItems(): List<AiStorySelectionModel> = list

    override fun label(item: AiStorySelectionModel) = item.title

    override fun isChecked(item: AiStorySelectionModel) = item.isSelected
}
