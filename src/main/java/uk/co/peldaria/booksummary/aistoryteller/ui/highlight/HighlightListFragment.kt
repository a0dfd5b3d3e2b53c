/*
 * Shows the saved highlights in a recycler list, lets the user remove any of them, and goes back
 * when the header icon is tapped. The list is redrawn only from what highlightViewModel.highlights
 * emits. A removal is passed to a HighlightExecutor, which calls deleteHighlight.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.highlight

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.ui.highlights.BookGroupAdapter
import app.bookmenu.BookMenuFragment
import helpers.HighlightExecutor
import uk.co.peldaria.booksummary.aistoryteller.R
import viewbinding.FragmentHighlightListBinding

class HighlightListFragment : BookMenuFragment(R.layout.fragment_highlight_list) {

    private lateinit var binding: FragmentHighlightListBinding
    /**
     * Created on first access, which is the first remove click, so requireContext() is called
     * while the fragment is attached rather than when it is constructed.
     */
    private val executor by lazy {
        HighlightExecutor(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the observer below runs, because the lateinit binding is read on
        // every emission.
        binding = FragmentHighlightListBinding.bind(view)

        binding.header.textView.text = getString(R.string.my_highlights)
        binding.header.iconView.setOnClickListener {
            findNavController().navigateUp()
        }

        val adapter = BookGroupAdapter(
            onRemoveClicked = { highlight ->
                executor.execute {
                    highlightViewModel.deleteHighlight(highlight)
                }
            }
        )

        binding.rvHighlights.adapter = adapter
        // Tied to viewLifecycleOwner, so emissions stop once the view is destroyed and never reach
        // a binding for a dead view.
        highlightViewModel.highlights.observe(viewLifecycleOwner) { highlights ->
            adapter.setHighlights(highlights)
            // Both flags are set on every emission, so exactly one view shows: an empty list hides
            // the recycler and shows textNoHighlights.
            binding.rvHighlights.isVisible = highlights.isNotEmpty()
            binding.textNoHighlights.isVisible = highlights.isEmpty()
        }
    }
}
