/*
 * Base for the onboarding pick screens: after the view is bound, each start observes the book
 * list, keeps only books in the chosen language, asks the subclass for its items and shows them in
 * a list or wrapping grid. Clicks flip an item, hand the whole list to saveSelection and set the
 * next button from whether anything is picked. Subclasses read allModels inside
 * createSelectionModels, so it must be set before that call.
 */
package app.onboarding.selection

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.RecyclerTextBinding
import app.language.Language
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding1.selection.OnBoardingSelectionModel

abstract class OnBoardingSelectionFragment(): BaseFragment(Layouts.onboardingSelectionLayout) {

    /**
     * Set in onViewCreated before bindHeaderText runs, and used again when the list is built from
     * onStart.
     */
    lateinit var binding : RecyclerTextBinding

    private lateinit var mAdapter: SelectionAdapter

    private lateinit var curList: List<OnBoardingSelectionModel> // current list for this screen

    var allModels : List<BookModel> = emptyList()
        private set

    abstract fun createSelectionModels(): List<OnBoardingSelectionModel>
    abstract fun isSingleChoice(): Boolean
    abstract fun bindHeaderText()
    abstract fun saveSelection(list: List<OnBoardingSelectionModel>)

    override fun onStart() {
        super.onStart()

        // Read once per start; an unknown name falls back to "en", and a language changed later
        // applies only at the next start.
        val lang = Language.codeFor(
            prefs.bookSelectedLanguageName
        ) ?: "en"

        // Bound to the view lifecycle, so it is removed with the view; the last start's observer
        // is dropped first. Each emission rebuilds the list.
        viewModel.allBooks.removeObservers(viewLifecycleOwner)
        viewModel.allBooks.observe(viewLifecycleOwner) { models ->
            onLanguageFiltered(lang, models)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = RecyclerTextBinding.bind(view)

        bindHeaderText()

    }

    private fun setupRecyclerView() {

        curList = createSelectionModels()

        val flexboxLayoutManager = FlexboxLayoutManager(
            requireContext()
        ).apply {
            setFlexDirection(FlexDirection.ROW)
            setJustifyContent(JustifyContent.FLEX_START)
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())

        // Single-choice screens get a vertical list; multi-choice ones get rows that wrap from the
        // start edge.
        binding.recyclerView.layoutManager = if (isSingleChoice()) {
            linearLayoutManager
        } else flexboxLayoutManager

        mAdapter = SelectionAdapter { selectedModel ->
            onItemClicked(selectedModel)
        }

        binding.recyclerView.apply {
            adapter = this@OnBoardingSelectionFragment.mAdapter
        }

        mAdapter.submitList(curList)
    }

    private fun onItemClicked(clickedModel: OnBoardingSelectionModel) {
        clickedModel.isSelected = !clickedModel.isSelected

        // Find the matching item by ID in the current list and update it
        val index = curList.indexOfFirst { it.id == clickedModel.id }
        if (index != -1) {
            curList[index].isSelected = clickedModel.isSelected
        }

        mAdapter.submitList(curList)

        // Subclasses keep only the selected entries themselves, so the whole list is passed.
        saveSelection(curList)

        // Enable the next button if any item is selected
        val nextButtonEnabled = curList.any { it.isSelected }

        setNextEnabled(nextButtonEnabled)
    }

    private fun onLanguageFiltered(lang : String, models: List<BookModel>) {
        // An empty emission is ignored, leaving the previous list and button state; e.g. with lang
        // "en", a book whose book_lang is "fr" is dropped, and an all-foreign list can leave an
        // empty screen with next disabled.
        if (models.isEmpty()) return
        allModels = models.filter { it.book_lang == lang }

        // Generate selection model (light one)
        setupRecyclerView()

        // Enable next if any is selected
        val enableNext = curList.any { it.isSelected }
        setNextEnabled(enableNext)
    }

}
