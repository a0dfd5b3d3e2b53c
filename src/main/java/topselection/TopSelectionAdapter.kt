package topselection

import storyai.ChipAdapter

/** The wizard's steps as a row of marks, numbered when displayNumber; the current one is drawn selected. */
class TopSelectionAdapter(itemCount: Int, private val displayNumber: Boolean) : ChipAdapter<Int>() {
    private var selectedStep = 1

    init {
        list = (1..itemCount).toList()
    }

    /** Steps count from 1. */
    fun setSelectedStep(step: Int) {
        selectedStep = step
        notifyDataSetChanged()
    }

    override fun label(item: Int) = if (displayNumber) item.toString() else ""

    override fun isChecked(item: Int) = item == selectedStep
}
