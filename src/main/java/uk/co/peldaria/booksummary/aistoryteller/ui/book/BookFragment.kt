/*
 * Shows one book passed in through navigation arguments. It fills the header, cover and
 * description views, lists the chapters, and sends read, listen and chapter taps to the
 * read/listen screen through BookFragmentDirections. onViewCreated binds the view and copies
 * args.bookModel into curBookModel, which every click handler reads later, so neither may be
 * touched before it runs. Each navigation goes through runIfDestinationMatches with the book
 * fragment id and uses the host activity's navOptions. The bookmark toggle flips isFavorite on
 * curBookModel, passes it to allBookViewModel.saveBook and then redraws the icon.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.book

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.bookmenu.BookMenuFragment
import app.bookdetail.BookFragmentArgs
import app.bookdetail.OutlineListAdapter
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import databinding.BookBinding
import uk.co.peldaria.booksummary.aistoryteller.R.color as ColorIds
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import uk.co.peldaria.booksummary.aistoryteller.R.id as Ids
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel
import uk.co.peldaria.booksummary.aistoryteller.util.runIfDestinationMatches
import uk.co.peldaria.booksummary.aistoryteller.util.DividerDecoration
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a book's details and its chapter list.
 */
class BookFragment : BookMenuFragment(Layouts.fragment_book) {

    private val args by navArgs<BookFragmentArgs>()

    private lateinit var binding: BookBinding
    private lateinit var curBookModel: BookModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = BookBinding.bind(view)

        curBookModel = args.bookModel

        // applyTheme reads binding, so it has to come after the bind call. When isRomantic is
        // false the layout keeps its default backgrounds.
        if (args.isRomantic)
            applyTheme()

        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.title.text = curBookModel.book_name
        binding.categoryText.text = curBookModel.category_name
        binding.genreText.text = curBookModel.genre_name
        // Coil loads the cover asynchronously. crossfade(200) enables the fade with a 200 ms
        // duration, and RoundedCornersTransformation rounds the corners with a 16-pixel radius.
        binding.imageBook.load(curBookModel.book_cover_image) {
            crossfade(true)
            crossfade(200)
            transformations(RoundedCornersTransformation(16f))
        }

        setupBookmarkButton()
        setupMoreButton()

        // The prefix is joined directly to the author with no separator, so any space has to be
        // part of the string resource.
        binding.authorText.text = getString(Strings.author_prefix) + curBookModel.author
        binding.aboutAuthorText.text = curBookModel.about_the_author
        binding.whatIsItForText.text = curBookModel.what_is_it_for
        binding.whoIsItForText.text = args.bookModel.who_is_it_for

        initChapterList()

        binding.readButton.setOnClickListener { onReadClicked(it) }
        binding.listenButton.setOnClickListener { onListenClicked(it) }
        // A null contentList counts as 0. For example, 12 chapters give "12", two spaces, then the
        // chapters string.
        binding.chapterCountText.text =
            (curBookModel.contentList?.size ?: 0).toString() + "  " + getString(Strings.chapters)

        // The listen tooltip is shown only once
        if (!utilState.isBookShowCaseShowed) {
            // The flag is set before showListenTooltip runs, so a null from buildTooltip is not retried
            // while the flag stays set.
            utilState.isBookShowCaseShowed = true
            showListenTooltip()
        }
    }

    private fun initChapterList() {
        // The adapter calls back through the onChapterClicked function reference, and its
        // highlighting follows the same isRomantic flag as the theme.
        val adapter = OutlineListAdapter(::onChapterClicked)
        adapter.setHighlighted(args.isRomantic)
        binding.chapterList.adapter = adapter
        binding.chapterList.addItemDecoration(DividerDecoration(requireContext(), ColorIds.divider))
        adapter.setOutlines(curBookModel.contentList)
    }

    private fun onChapterClicked(chapter: ContentModel, position: Int) {
        Firebase.analytics.logEvent("book_chapter_clicked", null)
        // Chapter navigation runs inside runIfDestinationMatches with this fragment's id, the same
        // guard that navigateWithDirections uses for the read and listen buttons.
        runIfDestinationMatches(Ids.bookFragment) {
            navigateToChapter(position)
        }
    }

    private fun navigateToChapter(position: Int) {
        // A chapter tap always opens in read mode and passes the tapped adapter position. The
        // bottom bar and media player flags keep their factory defaults.
        val directions = BookFragmentDirections.actionToBaseReadListen(
            bookModel = curBookModel,
            isReadClicked = true,
            clickedChapterPosition = position,
            isRomantic = args.isRomantic,
        )
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        findNavController().navigate(
            directions,
            (activity as MainActivity).navOptions
        )
    }

    private fun setupBookmarkButton() {
        updateBookmarkIcon()
        binding.bookmarkButton.setOnClickListener { onBookmarkClicked(it) }
    }

    /**
     * The new value is saved before the icon is redrawn from it. For example, isFavorite false
     * becomes true, is saved, and then the filled icon appears.
     */
    private fun onBookmarkClicked(view: View) {
        Firebase.analytics.logEvent(
            "book_summary_bookmarked", bundleOf(
                "book_name" to curBookModel.book_name
            )
        )
        curBookModel.isFavorite = !curBookModel.isFavorite
        allBookViewModel.saveBook(curBookModel)
        updateBookmarkIcon()
    }

    private fun setupMoreButton() {
        binding.imageMore.setOnClickListener { onMoreClicked(it) }
    }

    private fun onMoreClicked(view: View) {
        openMoreDialog(curBookModel, binding.imageMore, args.isRomantic)
    }

    /**
     * If buildTooltip returns null, nothing is shown. Otherwise the tooltip is anchored to the
     * listen button and built against the fragment's lifecycle.
     */
    private fun showListenTooltip() {
        val tooltip = buildTooltip() ?: return
        tooltip.setTitle(getString(Strings.listen_tooltip_title))
        tooltip.setDescription(
            getString(
                Strings.listen_tooltip_description
            )
        )
        tooltip.setTarget(binding.listenButton)
        tooltip.build(lifecycle)
            .show()
    }

    private fun applyTheme() {
        binding.root.setBackgroundResource(Drawables.bg_romantic)
        binding.listenButton.setBackgroundResource(Drawables.bg_romantic_button)
        binding.readButton.setBackgroundResource(Drawables.bg_romantic_button)
        binding.categoryText.setBackgroundResource(Drawables.bg_romantic_chip)
        binding.genreText.setBackgroundResource(Drawables.bg_romantic_chip)
        binding.infoContainer.setBackgroundResource(Drawables.bg_romantic_container)
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    /**
     * A null contentList stops here with a snackbar, but an empty non-null list still navigates.
     * No chapter position is passed, so the factory default of -1 is used.
     */
    private fun onReadClicked(view: View) {
        if (curBookModel.contentList == null) {
            showNoContentMessage()
            return
        }
        Firebase.analytics.logEvent(
            "book_summary_read", bundleOf(
                "book_name" to curBookModel.book_name
            )
        )
        navigateWithDirections(
            BookFragmentDirections
                .actionToBaseReadListen(
                    bookModel = curBookModel,
                    isReadClicked = true,
                    isRomantic = args.isRomantic
                )
        )
    }

    /**
     * This mirrors onReadClicked, except that isReadClicked is false, which opens the same
     * destination in listen mode.
     */
    private fun onListenClicked(view: View) {
        if (curBookModel.contentList == null) {
            showNoContentMessage()
            return
        }
        Firebase.analytics.logEvent(
            "book_summary_listened", bundleOf(
                "book_name" to curBookModel.book_name
            )
        )
        navigateWithDirections(
            BookFragmentDirections
                .actionToBaseReadListen(
                    bookModel = curBookModel,
                    isReadClicked = false,
                    isRomantic = args.isRomantic
                )
        )
    }

    /**
     * This wraps navigation for the read and listen buttons in the destination check against this
     * fragment's id.
     */
    private fun navigateWithDirections(directions: NavDirections) {
        runIfDestinationMatches(Ids.bookFragment) { navigateToDirections(directions) }
    }

    private fun navigateToDirections(directions: NavDirections) {
        findNavController().navigate(directions, (activity as MainActivity).navOptions)
    }

    /**
     * Called once at setup and again after each toggle, so the icon always matches the current
     * isFavorite value.
     */
    private fun updateBookmarkIcon() {
        binding.bookmarkButton.setImageResource(
            if (curBookModel.isFavorite) Drawables.ic_bookmark_filled else Drawables.ic_bookmark
        )
    }

    /**
     * Uses LENGTH_LONG and is attached to the fragment's root view.
     */
    private fun showNoContentMessage() {
        Snackbar.make(binding.root, getString(Strings.content_not_available), Snackbar.LENGTH_LONG).show()
    }
}
