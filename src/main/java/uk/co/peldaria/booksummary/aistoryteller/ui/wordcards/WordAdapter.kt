/*
 * Shows a book's words as cards, each with its source and translated language and word. setWords
 * replaces the whole list and redraws it. The speak, copy and save buttons of each card pass that
 * card's data to a WordCardListener, which decides what each action does. onBindViewHolder only
 * forwards to bindWord.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.wordcards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.WordItemBinding
import uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel

class WordAdapter(private val listener: WordCardListener) :
    RecyclerView.Adapter<WordAdapter.WordViewHolder>() {
    private var words: List<WordCardModel> = emptyList()
    override fun getItemCount(): Int = words.size

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        bindWord(holder, position)
    }

    private fun bindWord(holder: WordViewHolder, position: Int) {
        val word = words[position]

        holder.binding.sourceLang.text = word.source_lang
        holder.binding.translatedLang.text = word.translated_lang
        holder.binding.sourceWord.text = word.source_word
        holder.binding.translatedWord.text = word.translated_word

        // Speak and copy act on the source word only. Save passes the whole model, so the handler
        // can tell which card was pressed. Listeners are set again on every bind, so a reused
        // holder always acts on its current word.
        holder.binding.speakButton.setOnClickListener { listener.onSpeak(word.source_word) }
        holder.binding.copyButton.setOnClickListener { listener.onCopy(word.source_word) }
        holder.binding.saveButton.setOnClickListener { listener.onToggleSave(word) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val binding =
            WordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WordViewHolder(binding)
    }

    /**
     * Keeps the given list as is, without copying it, and redraws every item.
     */
    fun setWords(words: List<WordCardModel>) {
        this.words = words
        notifyDataSetChanged()
    }

    inner class WordViewHolder(val binding: WordItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Has one callback for each card button; the handler is supplied through BookAdapter.
     */
    interface WordCardListener {
        fun onSpeak(text: String)
        fun onToggleSave(wordCardModel: WordCardModel)
        fun onCopy(text: String)
    }

}
