/*
 * Lists the saved word cards, grouped by book. It observes wordCardViewModel.wordCards for as long
 * as the view lives, and each new list is deduplicated and passed to BookAdapter. An empty-state
 * text is shown in place of the list when there are no cards. Card buttons are handled here: speak
 * uses TextToSpeechHelper, copy puts the text on the clipboard, and save removes the card.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.wordcards

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import databinding.WordCardsBinding
import viewmodel.AiStoryViewModel
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper
import uk.co.peldaria.booksummary.aistoryteller.util.TextToSpeechHelper

class WordCardsFragment : BookMenuFragment(R.layout.word_cards) {

    private lateinit var binding: WordCardsBinding
    /**
     * Lazy, so the view model is only built on first use, which here is the first save click;
     * requireContext() is valid by then.
     */
    private val viewModel by lazy { AiStoryViewModel(requireContext()) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WordCardsBinding.bind(view)

        binding.header.textView.text = getString(R.string.word_cards_title)
        binding.header.iconView.setOnClickListener { findNavController().navigateUp() }


        // Setup RecyclerView
        val bookAdapter = BookAdapter(object : WordAdapter.WordCardListener {
            override fun onSpeak(text: String) {
                TextToSpeechHelper.speak(requireContext(), text)
            }
            override fun onToggleSave(wordCardModel: WordCardModel) {
                // Deletion is handed to viewModel.runAfterAd as a block, so runAfterAd decides
                // whether and when the card is removed.
                viewModel.runAfterAd {
                    wordCardViewModel.deleteWordCard(wordCardModel)
                }
            }
            override fun onCopy(text: String) {
                AppReviewHelper.copyToClipboard(requireActivity(), text)
            }
        })
        binding.rvWordCards.adapter = bookAdapter

        // Observe saved words
        wordCardViewModel.wordCards.observe(
            viewLifecycleOwner,
            Observer { wordCards ->
                bindWordCards(bookAdapter, this, wordCards)
            })
    }
    private fun bindWordCards(
        bookAdapter: BookAdapter,
        fragment: WordCardsFragment,
        list: List<WordCardModel>
    ) {
        // Cards that match on all five fields are merged, and the first one is kept. For example,
        // two "hola" to "hello" cards from the same book become one, but the same pair from two
        // books stays as two.
        bookAdapter.submitWords(list.distinctBy { listOf(it.source_word, it.source_lang,it.translated_word,it.translated_lang, it.book_name) })
        // Emptiness is tested on the list before deduplication, which gives the same result,
        // because deduplicating a list with items never leaves it empty.
        fragment.binding.rvWordCards.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        fragment.binding.textNoHighlights.visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE
    }
}
