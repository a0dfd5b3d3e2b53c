/*
 * Shows a book's chapters as a scrolling reading list, keeps reading progress and the activity's
 * audio player in step with that list, and handles actions on selected text. onViewCreated binds
 * the views from the navigation arguments, loads the book into the player unless the screen was
 * opened from the player, and picks a starting row: the requested position, or else the first
 * unfinished chapter. When scrolling stops, every chapter up to the last visible row is marked
 * finished, the book is saved and both progress bars are refreshed. Player-state and autoplay
 * LiveData drive forward scrolling. scrollToPosition is posted to the list and then seeks the
 * player in a way that depends on whether it is playing and where the screen was opened from. A
 * chain of tooltips runs on first visit, and tapping each anchor opens the next tooltip.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.bookreadlisten

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookmenu.BookMenuFragment
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.binding.ScreenMainBinding
import dialogs.ContentBottomSheet
import dialogs.StatusDialog
import dialogs.TranslateBottomSheet
import app.playback.PlayerState as PlaybackState
import readlisten.BookReadListenAdapter
import readlisten.ReadListenFragmentArgs
import uk.co.peldaria.booksummary.aistoryteller.R
import selection.SelectionAction
import share.ShareHelper
import app.snackbar.Snackbars
import com.google.android.material.snackbar.Snackbar
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.highlight.HighlightModel
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel
import uk.co.peldaria.booksummary.aistoryteller.util.ActivityHelper
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper
import uk.co.peldaria.booksummary.aistoryteller.view.BookTextView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Needs MainActivity as its host. The casts in onViewCreated are unchecked, and only
 * scrollToPosition tolerates a different or missing activity.
 */
class ReadListenFragment : BookMenuFragment(R.layout.fragment_read_listen) {

    lateinit var binding: ScreenMainBinding

    private val args: ReadListenFragmentArgs by navArgs()
    private lateinit var adapter: BookReadListenAdapter
    private lateinit var bookModel: BookModel

    /**
     * The row index last passed to scrollToPosition, set whether or not the scroll succeeded.
     * Autoplay advances from it by one row.
     */
    private var currentPosition = 0
    /**
     * The base size never changes. Slider progress is added to it each time, so a progress of 6
     * gives 18 and not a running total.
     */
    private var textSize = 12F
    private var isPlaying = false
    /**
     * Set when the user picks a chapter from the sheet and cleared when the player reports
     * PLAYING. While it is true, autoplay does not push the list forward.
     */
    private var chapterSelected = false

    private val dateFormat by lazy { SimpleDateFormat("mm", Locale.getDefault()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ScreenMainBinding.bind(view)
        bookModel = args.book
        binding.iconTwo.setOnClickListener(::onBackClicked)
        if (args.isNightTheme) {
            applyNightTheme()
        }

        // When opened from the player, the book is already loaded, so loading is skipped and the
        // cover card and details container are hidden.
        if (!args.isFromPlayer) {
            val activity = activity as MainActivity
            activity.loadIntoPlayer(args.book, args.isNightTheme)
        }
        binding.card.isVisible = !args.isFromPlayer
        binding.container.isVisible = !args.isFromPlayer
        binding.title.text = bookModel.book_name
        adapter = BookReadListenAdapter(textSelectionListener, { hidePanel() }, { showFinishDialog() })
        adapter.setNightTheme(args.isNightTheme)
        binding.list.adapter = adapter
        bookModel.contentList?.let { contentList ->
            adapter.setContents(contentList)
            // -1 means no position was requested, so the start row is worked out from the chapter
            // flags.
            if (args.position != -1) {
                scrollToPosition(args.position, isSmoothScroll = false, scrollFromSeek = false)
            } else {

                // Example: flags [true, true, false, false] give unread = 2, so the list starts at
                // row 2. An unread index of 0 needs no scroll because the list already starts
                // there.
                if (!contentList.all { it.isFinished }) {
                    val unread = contentList.indexOfFirst { !it.isFinished }
                    if (unread > 0) {
                        scrollToPosition(unread, isSmoothScroll = false, scrollFromSeek = false)
                    }
                } else if (args.isFromPlayer) {
                    val activity = activity as MainActivity
                    if (activity.isPlaying())
                        activity.seekTo(0, false)
                }
            }
        }
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state triggers marking, so one fling causes one save rather than
                // one save per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    markFinishedUpToPosition()
                }
            }
        })
        // Each emission carries highlights for all books. updateHighlights filters them before
        // they reach the adapter.
        highlightViewModel.highlights.observe(viewLifecycleOwner) { updateHighlights(it) }

        binding.iconThree.setOnClickListener(::onMoreClicked)
        binding.iconFour.setOnClickListener(::onFavoriteClicked)
        updateFavoriteIcon()
        setupTextSizeSlider()
        setupChapterButton()
        bindBookDetails()
        updateProgress()
        setupPanelToggle()
        if (!utilState.isReadBookShowCaseShowed) {
            // The flag is set before the tooltip shows, so the showcase never repeats, even if the
            // user leaves partway through the chain.
            utilState.isReadBookShowCaseShowed = true
            showSectionTooltip()
        }
        ocViewModel.autoplay.observe(viewLifecycleOwner) { onAutoplayChanged(it) }
        ocViewModel.playerState.observe(viewLifecycleOwner) { onPlaybackStateChanged(it) }
        // The view model is passed true only when this screen was not opened from the player.
        ocViewModel.setShowPlayer(!args.isFromPlayer)
        // Called once here so that the isDarkTheme observer below has a value when the view is
        // first drawn.
        ocViewModel.updateDarkTheme(requireActivity() as AppCompatActivity)
        binding.iconFive.setOnClickListener(::onThemeClicked)
        ocViewModel.isDarkTheme.observe(viewLifecycleOwner) { updateThemeIcons(it) }
    }


    private fun updateThemeIcons(isDarkTheme: Boolean) {
        binding.iconNine.setImageResource(if (isDarkTheme) R.drawable.ic_theme_dark else R.drawable.ic_theme_light)
        // Exactly one of iconSeven and iconEight is visible at a time, chosen by the theme.
        binding.iconSeven.visibility = if (isDarkTheme) View.VISIBLE else View.GONE
        binding.iconEight.visibility = if (!isDarkTheme) View.VISIBLE else View.GONE
    }

    private fun onThemeClicked(view: View) {
        ActivityHelper.toggleThemeWithEvent(requireActivity() as AppCompatActivity)
        // The theme is read back after the toggle, so the observer in onViewCreated swaps the
        // icons.
        ocViewModel.updateDarkTheme(requireActivity() as AppCompatActivity)
    }

    private fun onPlaybackStateChanged(currentMusicPlayerState: PlaybackState?) {
        // A null state or any state other than PLAYING counts as not playing. It pauses the
        // animation and clears isPlaying.
        if (currentMusicPlayerState == PlaybackState.PLAYING) {
            binding.animation.playAnimation()
            // Clearing the flag once playback resumes after a chapter pick lets autoplay advance
            // again.
            chapterSelected = false

        } else {
            binding.animation.pauseAnimation()
        }
        isPlaying = currentMusicPlayerState == PlaybackState.PLAYING
    }

    private fun onAutoplayChanged(enabled: Boolean) {
        if (enabled) {
            // Scrolling is smooth except from row 0. Example: with currentPosition 3, playing and
            // no pending chapter pick, the list moves smoothly to row 4 and the player seeks
            // there.
            val isSmooth = currentPosition != 0
            if (chapterSelected.not() && isPlaying) {
                scrollToPosition(
                    position = currentPosition.plus(1),
                    isSmoothScroll = isSmooth,
                    scrollFromSeek = false
                )
            }
        }
    }

    /**
     * Last link in the tooltip chain: section, then text size, then favorite, then chapters. It
     * has no click handler, so the chain ends here.
     */
    private fun showChapterTooltip() {
        // When buildTooltip gives null, this tooltip and every later one in the chain are silently
        // skipped.
        val builder = buildTooltip() ?: return
        builder.text(getString(R.string.tooltip_chapters))
        builder.anchorView(binding.rowOne)
        builder.build(lifecycle).show()
    }

    private fun showFavoriteTooltip() {
        val builder = buildTooltip() ?: return
        builder.text(getString(R.string.tooltip_favorite))
        builder.anchorView(binding.iconFour)
        builder.onAnchorViewClick { onFavoriteTooltipClicked(it) }
        builder.build(lifecycle).show()
    }

    private fun onFavoriteTooltipClicked(tooltip: View) {
        showChapterTooltip()
    }

    private fun showSectionTooltip() {
        val builder = buildTooltip() ?: return
        builder.text(getString(R.string.tooltip_section))
        builder.anchorView(binding.section.root)
        builder.onAnchorViewClick { onSectionTooltipClicked(it) }
        builder.build(lifecycle).show()
    }

    private fun onSectionTooltipClicked(tooltip: View) {
        showTextSizeTooltip()
    }

    private fun showTextSizeTooltip() {
        val builder = buildTooltip() ?: return
        builder.text(getString(R.string.tooltip_text_size))
        builder.anchorView(binding.iconSix)
        builder.onAnchorViewClick { onTextSizeTooltipClicked(it) }
        builder.build(lifecycle).show()
    }

    private fun onTextSizeTooltipClicked(tooltip: View) {
        showFavoriteTooltip()
    }

    /**
     * Night mode shows progressTwo instead of progressOne. updateProgress writes to both bars, so
     * whichever is visible stays current.
     */
    private fun applyNightTheme() {
        binding.animation.setAnimation(R.raw.anim_romantic)
        binding.root.setBackgroundResource(R.drawable.bg_romantic)
        binding.rowOne.setBackgroundResource(R.drawable.bg_chapter_romantic)
        binding.subtitle.setTextColor(Color.WHITE)
        binding.iconOne.setColorFilter(ContextCompat.getColor(requireContext(), R.color.icon_tint_romantic))
        binding.progressOne.isVisible = false
        binding.progressTwo.isVisible = true
    }

    private fun setupTextSizeSlider() {
        adapter.setTextSize(textSize)
        binding.panel.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The event is logged on every progress change, with the book name as its only
                // parameter.
                Firebase.analytics
                    .logEvent(
                        "book_summary_text_size_changed",
                        bundleOf("book_name" to bookModel.book_name)
                    )
                val newSize = textSize + progress
                Log.d("BookReadFragmentLog", "onProgressChanged: newSize:$newSize")
                adapter.setTextSize(newSize)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun markFinishedUpToPosition() {
        // The cast assumes the list uses a LinearLayoutManager. It would throw with any other
        // layout manager.
        val layoutManager = binding.list.layoutManager as LinearLayoutManager
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        bookModel.contentList?.let { modelList ->
            if (lastVisible >= 0) {
                // Marking only ever sets flags. Example: lastVisible 4 marks rows 0 to 4 and
                // leaves later rows as they were. When nothing is laid out, lastVisible is -1, so
                // no row changes, but the book is still saved.
                for (i in 0..lastVisible) {
                    if (!modelList[i].isFinished) {
                        modelList[i].isFinished = true
                    }
                }
            }
            allBookViewModel.saveBook(bookModel)
            updateProgress()
        }
    }

    private fun updateProgress() {
        val contentList = bookModel.contentList ?: return
        val totalSize = contentList.size
        val finishedCount = contentList.count { it.isFinished }
        // Example: 3 finished out of 8 gives 37.5, which is shown as 37. An empty list gives 0/0 =
        // NaN, and toInt turns NaN into 0.
        val progress = ((finishedCount.toFloat() / totalSize.toFloat()) * 100)
        binding.progressOne.progress = progress.toInt()
        binding.progressTwo.progress = progress.toInt()
    }

    private fun setupPanelToggle() {
        // The panel that holds the text-size seek bar toggles on each tap. The adapter can also
        // close it through hidePanel.
        binding.iconSix.setOnClickListener {
            binding.panel.root.visibility =
                if (binding.panel.root.isVisible) View.GONE else View.VISIBLE
        }
    }

    /**
     * Passed to the adapter as a callback, so the adapter can close the panel when the reader
     * touches the text.
     */
    private fun hidePanel() {
        if (binding.panel.root.isVisible) {
            binding.panel.root.visibility = View.GONE
        }
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onMoreClicked(view: View) {
        openMoreDialog(bookModel, binding.iconThree, args.isNightTheme) { showSectionTooltip() }
    }

    /**
     * Opened by the adapter's finish callback. The primary button restarts the book from chapter
     * 0, and the secondary button marks the whole book finished and leaves the screen.
     */
    private fun showFinishDialog() {
        StatusDialog(requireContext(), false, object : StatusDialog.ActionListener {
            override fun onClose() {}

            override fun onPrimary() {
                bookModel.isFinished = false
                bookModel.contentList?.forEach { content -> content.isFinished = false }
                allBookViewModel.saveBook(bookModel)
                // Restarting also seeks the player to chapter 0 through scrollToPosition.
                scrollToPosition(0, isSmoothScroll = false, scrollFromSeek = false)
            }

            override fun onSecondary() {
                // If the fragment is no longer attached, this returns early, so nothing is logged
                // or saved and findNavController is not called.
                if (!isAdded) return
                Firebase.analytics
                    .logEvent("book_summary_bookmarked", bundleOf("book_name" to bookModel.book_name))
                bookModel.isFinished = true
                bookModel.contentList?.forEach { it.isFinished = true }
                allBookViewModel.saveBook(bookModel)
                findNavController().navigateUp()
            }
        }).show()
    }

    private fun updateFavoriteIcon() {
        val icon = if (bookModel.isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_outline
        binding.iconFour.setImageResource(icon)
    }

    private fun updateHighlights(items: List<HighlightModel>) {
        // Only this book's highlights are shown in its text.
        val rows = ArrayList<String>(items.size)
        for (model in items.filter { it.book_id == bookModel.book_id }) {
            rows.add(model.highlight)
        }
        adapter.setHighlights(rows)
    }

    /**
     * Posting defers the work until the list has processed pending layout, so rows set by
     * setContents just before are present.
     */
    private fun scrollToPosition(position: Int, isSmoothScroll: Boolean = false, scrollFromSeek: Boolean = false) {
        binding.list.post {
            val result = runCatching { binding.list.scrollToPosition(position) }
            // If the scroll throws, progress is still marked from whatever rows are visible.
            if (result.isFailure) markFinishedUpToPosition()

            currentPosition = position

            // If the fragment is detached or the host is not a MainActivity, the list scrolls but
            // the player is left alone.
            val mainActivity = activity as? MainActivity ?: return@post

            // A stopped player is always moved to the row. A playing player is moved when this
            // screen came from it. Otherwise a playing player is moved only when it holds a
            // different book or the scroll came from a chapter pick, so that autoplay scrolls do
            // not seek the same book again.
            if (!mainActivity.isPlaying()) {
                mainActivity.seekTo(currentPosition, false)
            } else if (mainActivity.isPlaying() && args.isFromPlayer) {
                mainActivity.seekTo(currentPosition, false)
                return@post
            } else {
                val currentPlayBook = mainActivity.getLastBookForMusic()
                // The books are compared with !=, which uses BookModel's equals.
                if (currentPlayBook != bookModel || scrollFromSeek) {
                    mainActivity.seekTo(currentPosition, isSmoothScroll)
                }
            }
        }
    }

    private fun onFavoriteClicked(view: View) {
        // Toggled in memory first, so the icon updates immediately. The save persists the whole
        // book, including any progress flags.
        bookModel.isFavorite = !bookModel.isFavorite
        updateFavoriteIcon()
        allBookViewModel.saveBook(bookModel)
    }

    private fun bindBookDetails() {
        binding.card.isVisible = !args.isFromPlayer
        // The crossfade is followed by 20-pixel rounded corners on the cover.
        binding.image.load(bookModel.book_cover_image) {
            crossfade(true)
            crossfade(200)
            transformations(RoundedCornersTransformation(20f))
        }
        binding.container.isVisible = !args.isFromPlayer
        binding.labelOne.text =
            "${bookModel.contentList?.size?.toString() ?: "null"} ${getString(R.string.chapters)}"
        binding.labelTwo.text = "${getString(R.string.duration)} ${bookModel.book_duration}"
    }

    private fun setupChapterButton() {
        binding.rowOne.setOnClickListener(::showChapterList)
    }

    private fun showChapterList(view: View) {
        // A missing content list opens the sheet with no chapters, so no selection can follow.
        ContentBottomSheet(
            requireContext(),
            args.isNightTheme,
            bookModel.contentList ?: emptyList(),
            ::onChapterSelected
        ).show()
    }

    private fun onChapterSelected(item: ContentModel) {
        // The index is looked up by equality in the live list. A null list gives index 0.
        val index = bookModel.contentList?.indexOf(item) ?: 0
        Log.d("BookReadFragmentLog", "configBottomChapter: scrollToPosition:$index")
        chapterSelected = true
        // Marking the pick first stops the autoplay observer from moving past the chosen chapter
        // until playback reports PLAYING again.
        scrollToPosition(index, isSmoothScroll = true, scrollFromSeek = true)
    }

    /**
     * Built when the fragment is constructed, so it already exists when onViewCreated passes it to
     * the adapter.
     */
    private val textSelectionListener = object : BookTextView.SelectionListener {
        override fun onTextSelected(text: String) {
            Log.d("BookReadFragmentLog", "onTextSelected: text:$text")
        }

        override fun onActionSelected(action: SelectionAction, text: String, start: Int, end: Int) {
            when (action) {
                SelectionAction.HIGHLIGHT -> {
                    Firebase.analytics.logEvent(
                        "book_summary_text_highlighted",
                        bundleOf("highlighted_text" to text)
                    )
                    // Inserting a highlight leads to a new emission from the highlights observer,
                    // which re-filters and pushes the updated list to the adapter.
                    highlightViewModel.insert(
                        HighlightModel(
                            bookModel.book_id,
                            bookModel.book_name,
                            bookModel.book_cover_image,
                            text
                        )
                    )
                    Snackbars.success(binding.root, getString(R.string.highlight_added), Snackbar.LENGTH_LONG).show()
                }

                SelectionAction.COPY -> {
                    Firebase.analytics
                        .logEvent("book_summary_text_copied", bundleOf("copied_text" to text))
                    // The snackbar reports the success flag returned by copyAndVerify.
                    AppReviewHelper.copyAndVerify(requireActivity(), text) { success ->
                        if (success) {
                            Snackbars.success(binding.root, getString(R.string.text_copied), Snackbar.LENGTH_LONG).show()
                        } else {
                            Snackbars.makeError(binding.root, getString(R.string.copy_failed), Snackbar.LENGTH_LONG).show()
                        }
                    }
                }

                SelectionAction.TRANSLATE -> {
                    Firebase.analytics
                        .logEvent("book_summary_text_translated", bundleOf("translated_text" to text))
                    // The sheet gets the book from the navigation arguments, which is the same
                    // object that bookModel was set to in onViewCreated.
                    TranslateBottomSheet(
                        requireActivity(),
                        args.book,
                        text,
                        wordCardViewModel
                    ).show()
                }

                SelectionAction.SHARE -> {
                    Firebase.analytics.logEvent("book_summary_text_shared", bundleOf("shared_text" to text))
                    ShareHelper.shareText(requireActivity(), text)
                }

                SelectionAction.BOOKMARK -> {
                    // In this handler, bookmarking only logs the text and shows a confirmation. It
                    // does not store anything.
                    Firebase.analytics.logEvent(
                        "book_summary_text_bookmarked",
                        bundleOf("bookmarked_text" to text)
                    )
                    Snackbars.success(binding.root, getString(R.string.bookmark_added), Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    companion object
}
