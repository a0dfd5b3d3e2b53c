/*
 * Shows genres in a generic list layout, with a section header whose icon navigates up. The genre
 * list is rebuilt on each emission of allBooks: books are filtered by language and category id,
 * then distinctCategories reduces them to genres. A tapped genre opens the book list with the
 * genre's id and name, using the activity's shared animations.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.genre

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.binding.ListBinding
import app.bookmenu.BookMenuFragment
import ui.genre.GenreAdapter
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.util.ActivityHelper
import uk.co.peldaria.booksummary.aistoryteller.util.distinctCategories
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches

/**
 * Explore genres: the genres of the categories in the categoryIdList argument, among the books in
 * the selected book language. A genre opens its book list.
 */
class GenreListFragment : BookMenuFragment(R.layout.list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListBinding.bind(view)
        binding.section.textView.text = getString(R.string.home_genres)
        binding.section.iconView.setOnClickListener { findNavController().navigateUp() }

        // The argument is required; without categoryIdList the double-bang throws here.
        val categoryIds = requireArguments().getIntArray("categoryIdList")!!
        val genreAdapter = GenreAdapter(ActivityHelper.isLightTheme(requireActivity() as AppCompatActivity)) { genre ->
            runIfDestinationMatches(R.id.exploreGenreListFragment) {
                val action = GenreListFragmentDirections.actionToBookListFragment(genre.genre_id, genre.genre_name)
                // The cast needs the host to be MainActivity, whose navOptions carry the shared
                // screen animations.
                findNavController().navigate(action, (activity as MainActivity).navOptions)
            }
        }
        binding.list.adapter = genreAdapter

        // The filter runs again on every emission, so the list follows later changes to the books.
        allBookViewModel.allBooks.observe(viewLifecycleOwner) { books ->
            val languageCode = utilState.languageCode ?: "en"
            // With categoryIds [2, 5] and code en, only English books of category 2 or 5 are kept
            // before distinctCategories.
            genreAdapter.setGenres(books.filter { it.book_lang == languageCode && it.category_id in categoryIds }.distinctCategories())
        }
    }
}
