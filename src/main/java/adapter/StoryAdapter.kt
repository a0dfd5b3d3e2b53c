package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.local.ai_story.AiStoryModel

/**
 * The saved stories, one row each with its picks and the start of its text. A tap on the row hands
 * the story to onItem, a tap on the row's delete action to onDelete.
 */
class StoryAdapter(
    private val onItem: (AiStoryModel) -> Unit,
    private val onDelete: (AiStoryModel) -> Unit
) : RecyclerView.Adapter<StoryAdapter.StoryViewHolder>() {

    private var items: List<AiStoryModel> = emptyList()

    fun submitList(stories: List<AiStoryModel>) {
        items = stories
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_story, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val story = items[position]
        holder.title.text = listOf(story.category, story.sub_category, story.mood).joinToString(" · ")
        holder.text.text = story.story
        holder.itemView.setOnClickListener { onItem(story) }
        holder.action.setOnClickListener { onDelete(story) }
    }

    class StoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.storyTitle)
        val text: TextView = view.findViewById(R.id.storyText)
        val action: TextView = view.findViewById(R.id.storyAction)
    }
}
