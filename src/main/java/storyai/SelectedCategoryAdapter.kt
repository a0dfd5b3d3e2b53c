package storyai

import uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.selection.AiStorySelectionModel

/** The picks made so far in the wizard, one chip each. */
class SelectedCategoryAdapter : ChipAdapter<AiStorySelectionModel>() {

    fun submitItems(items: List<AiStorySelectionModel>) {
        list = items.toList()
        notifyDataSetChanged()
    }

    override fun label(item: AiStorySelectionModel) = item.title
}
