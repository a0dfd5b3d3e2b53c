/*
 * Runs the third onboarding step: a selection list whose count callback shows a found-books banner
 * with three sample covers. Books arrive through the view model's observed allBooks list, are
 * narrowed to the language saved in preferences, and the resulting URLs are cached in coverImages.
 * Cover picks read that cache each time the selection count changes. Covers can appear only after
 * a non-empty book list has been observed.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.fragments

import app.adapter.LimitedSelectAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.onboarding.BaseFragment
import binding.FragmentOnboarding33Binding as Onboarding3P3Binding
import coil.Coil
import coil.request.ImageRequest
import app.language.Language
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.ui.onboarding3.Onboarding3Activity
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import app.book.dao.AllBookViewModel
import kotlin.random.Random

class Onboarding3P3Fragment : BaseFragment(Layouts.fragment_onboarding_3_3) {
    /**
     * Lazy, so requireContext() runs only when onViewCreated first reads the adapter, after the
     * fragment is attached. The adapter reports the current selection count through
     * onItemSelected.
     */
    private val adapter: LimitedSelectAdapter by lazy { createAdapter() }

    val viewModel: AllBookViewModel by viewModel()
    val preferences: AppPreferences by inject()

    /**
     * Holds cover URLs of books in the chosen language. It stays empty until a non-empty list
     * arrives, and its entries may be null.
     */
    private var coverImages: List<String?> = emptyList()

    /**
     * The as? cast turns the progress update into a no-op under any other host activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? Onboarding3Activity)?.updateProgress(true, 3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val binding = binding as Onboarding3P3Binding
        binding.rvCovers.adapter = adapter

        viewModel.allBooks.observe(viewLifecycleOwner) { 
            filterCoversByLanguage(it)
        }
    }

    private fun createAdapter(): LimitedSelectAdapter =
        LimitedSelectAdapter(requireContext(), ::onItemSelected)

    private fun filterCoversByLanguage(list: List<BookModel>) {
        // Uses "en" when codeFor returns null for the saved language name.
        val code = Language.codeFor(preferences.bookSelectedLanguageName) ?: "en"
        // An empty emission keeps the previously cached covers instead of clearing them.
        if (list.isNotEmpty()) {
            coverImages = list.filter { it.book_lang == code }.map { it.book_cover_image }
        }
    }

    private fun onItemSelected(count: Int) {
        val binding = binding as Onboarding3P3Binding
        // A count of zero hides the whole banner. Any other count shows it with freshly picked
        // covers.
        if (count == 0) {
            binding.viewFoundedBooks.visibility = View.GONE
            binding.ivFoundedBooks.visibility = View.GONE
            binding.tvFoundedBooks.visibility = View.GONE
            binding.ivBookCover1.visibility = View.GONE
            binding.ivBookCover2.visibility = View.GONE
            binding.ivBookCover3.visibility = View.GONE
        } else {

            loadBookCovers()

            binding.viewFoundedBooks.visibility = View.VISIBLE
            binding.ivFoundedBooks.visibility = View.VISIBLE
            binding.tvFoundedBooks.visibility = View.VISIBLE
            binding.ivBookCover1.visibility = View.VISIBLE
            binding.ivBookCover2.visibility = View.VISIBLE
            binding.ivBookCover3.visibility = View.VISIBLE

            binding.tvFoundedBooks.text = context?.getString(Strings.foundedBooksCount, "$count")
        }
    }

    // Each cover slot shows a randomly picked cover of the filtered books
    private fun loadBookCovers() {
        // With no cached covers the caller still makes the slots visible, but nothing is loaded
        // into them.
        if (coverImages.isEmpty()) return

        val binding = binding as Onboarding3P3Binding
        // Each slot draws its own index, so slots can repeat a cover. With 4 covers every draw is
        // 0 to 3, so getOrNull yields null only when the stored URL is itself null.
        loadImage(binding.ivBookCover1, coverImages.getOrNull(Random.nextInt(0, coverImages.size)))
        loadImage(binding.ivBookCover2, coverImages.getOrNull(Random.nextInt(0, coverImages.size)))
        loadImage(binding.ivBookCover3, coverImages.getOrNull(Random.nextInt(0, coverImages.size)))
    }

    private fun loadImage(imageView: ImageView, imageUrl: String?) {
        // A null URL is skipped, and the view keeps what it already shows. Otherwise Coil loads
        // the image into the target view asynchronously.
        imageUrl?.let {
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(it)
                    .target(imageView)
                    .build()
            )
        }
    }
}
