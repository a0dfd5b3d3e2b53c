/*
 * Shows the market screen as a list of categories taken from the books in the current language.
 * onViewCreated binds the layout, sets up the header and builds the adapter, then observes
 * allBookViewModel.allBooks. On each emission, submitCategories filters the books and gives
 * category data to the adapter. A tap goes through navigateIfCurrent, and then navigateToGenre
 * sends a CategoryDirections action with the activity's navOptions.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.category

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.bookmenu.BookMenuFragment
import app.binding.ListBinding
import ui.genre.CategoryAdapter
import app.language.Language
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.CategoryModel
import uk.co.peldaria.booksummary.aistoryteller.util.ActivityHelper
import uk.co.peldaria.booksummary.aistoryteller.util.distinctCategories
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches

class CategoryListFragment : BookMenuFragment(R.layout.list) {

    private lateinit var binding: ListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ListBinding.bind(view)

        with(binding.section) {
            textView.text = getString(R.string.market)
            iconView.setOnClickListener { navigateBack() }
        }

        // The adapter receives true when the theme is not dark.
        val isDarkMode = ActivityHelper.isDarkTheme(requireActivity() as AppCompatActivity)

        // A click does not navigate directly: navigateToGenre runs only when
        // runIfDestinationMatches invokes it.
        val categoryAdapter = CategoryAdapter(!isDarkMode) { genre ->
            navigateIfCurrent {
                navigateToGenre(genre)
            }
        }
        binding.list.adapter = categoryAdapter

        // Because the observer is bound to viewLifecycleOwner, it stops when the view is
        // destroyed. A recreated view registers it again.
        allBookViewModel.allBooks.observe(viewLifecycleOwner) { categoryList ->
            submitCategories(categoryAdapter, categoryList)
        }
    }

    private fun submitCategories(
        categoryAdapter: CategoryAdapter,
        categoryList: List<BookModel>
    ) {
        // A null language code falls back to "en". Books with any other book_lang are dropped.
        val languageCode = utilState.languageCode ?: "en"

        // Only books in the selected language are shown
        val filteredBooks = categoryList.filter { it.book_lang == languageCode }

        categoryAdapter.setAllGenres(filteredBooks.distinctCategories())

        // distinctBy keeps the first category for each category_id, so setCategories gets at most
        // one entry per id. setAllGenres receives the list from before this step.
        val categories: List<CategoryModel> = filteredBooks.distinctCategories()
            .distinctBy { it.category_id }

        categoryAdapter.setCategories(categories)
    }

    private fun navigateIfCurrent(navigation: () -> Unit) {
        // The check is tied to this screen's own destination id.
        runIfDestinationMatches(
            R.id.category_list_fragment,
            navigation
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToGenre(
        model: CategoryModel,
    ) {
        val action = CategoryDirections.actionToBookList(
            model.genre_id,
            model.genre_name,
        )
        // The host activity must be MainActivity, because its navOptions are applied to this
        // navigation.
        findNavController().navigate(action, (activity as MainActivity).navOptions)
    }
}
