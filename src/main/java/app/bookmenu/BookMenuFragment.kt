/*
 * Shared base for book screens: it gives subclasses their view models, injected ad and preference
 * services, a tooltip builder that is only available when online, and a popup "more" menu for one
 * book. openMoreDialog inflates a list layout into a PopupWindow and fills it with the
 * BookMenuItem entries that apply to the book. The adapter callback handles whichever action is
 * picked and then closes the popup. Marking a book finished changes the passed BookModel in place
 * and saves it through allBookViewModel.
 */
package app.bookmenu

import utils.ConnectivityUtils
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.util.ShareImageHelper
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import uk.co.peldaria.booksummary.aistoryteller.util.PurchaseStore
import ads.AdManager
import app.book.dao.AllBookViewModel
import viewmodel.WordCardViewModel
import app.viewmodel.PlaybackStateViewModel
import viewmodel.StoryHistoryViewModel
import viewmodel.HighlightViewModel
import viewmodel.WishBooksViewModel
import content.RemoteBooksViewModel
import app.binding.RecyclerListBinding
import app.bookdetail.BookMenuAdapter
import app.bookdetail.BookMenuItem
import com.google.android.material.snackbar.Snackbar
import jb.Tooltip
import kb.DismissArea

/**
 * Subclasses pass the layout resource that Fragment inflates for them.
 */
abstract class BookMenuFragment(layoutResId: Int) : Fragment(layoutResId) {
    val remoteBooksViewModel: RemoteBooksViewModel by viewModel()
    val allBookViewModel: AllBookViewModel by viewModel()
    val wishViewModel: WishBooksViewModel by viewModel()
    val highlightViewModel: HighlightViewModel by viewModel()
    val storyHistoryViewModel: StoryHistoryViewModel by viewModel()
    val wordCardViewModel: WordCardViewModel by viewModel()
    /**
     * This one is scoped to the hosting activity, so every fragment in that activity sees the same
     * playback state; the models above are per fragment.
     */
    val ocViewModel: PlaybackStateViewModel by activityViewModel()

    val xDelegate: AdManager by inject()

    private val util: PurchaseStore by inject()
    val utilState: AppPreferences by inject()

    /**
     * Returns null when there is no connection, so callers can skip the tooltip. Otherwise it
     * returns a builder with shared text size, dismiss area and colours already set, for the
     * caller to finish.
     */
    fun buildTooltip(): Tooltip.Builder? {

        if (!ConnectivityUtils.isConnected(requireContext())) return null

        return Tooltip.Builder(requireContext())
            .setTitleTextSize(12)
            .setContentTextSize(12)
            .setDismissArea(DismissArea.anywhere)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.tooltip_text))
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.tooltip_background))
    }

    @SuppressLint("InflateParams")
    fun openMoreDialog(curBookModel: BookModel, anchorView: View, isPurchased: Boolean = false, showTutorial: (() -> Unit)? = null) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding = RecyclerListBinding.inflate(inflater)
        if (isPurchased) {
            dialogBinding.root.setBackgroundResource(R.drawable.popup_not_cropped)
        } else {
            dialogBinding.root.setBackgroundResource(R.drawable.popup_cropped)
        }

        // The final true makes the popup focusable.
        val popupWindow = PopupWindow(dialogBinding.root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)

        // Whichever branch runs, the popup is dismissed afterwards, so every selection closes the
        // menu.
        val adapter = BookMenuAdapter { action ->
            when (action) {
                BookMenuItem.SHARE -> {
                    Firebase.analytics.logEvent("book_summary_shared", bundleOf("book_name" to curBookModel.book_name))
                    ShareImageHelper.shareBook(requireActivity(), curBookModel)
                }
                BookMenuItem.MARK_AS_FINISHED -> {
                    Firebase.analytics.logEvent("book_summary_bookmarked", bundleOf("book_name" to curBookModel.book_name))
                    // The book and each of its content entries are flagged before saving, so the
                    // stored copy is finished throughout. A null contentList just skips the loop.
                    curBookModel.isFinished = true
                    curBookModel.contentList?.forEach { it.isFinished = true }
                    allBookViewModel.saveBook(curBookModel)
                    Snackbar.make(anchorView, getString(R.string.now_marked_as_finished), Snackbar.LENGTH_LONG).show()
                }
                BookMenuItem.TUTORIAL -> {
                    Firebase.analytics.logEvent("book_image_tutorial", null)
                    showTutorial?.invoke()
                }
            }


            popupWindow.dismiss() // ✅ Close the popup after selecting an option
        }

        dialogBinding.recyclerView.adapter = adapter
        // Starts from every enum entry in declared order. Removing entries keeps that order. For
        // example, a finished book with no tutorial callback shows every entry except
        // MARK_AS_FINISHED and TUTORIAL.
        val listItem = BookMenuItem.entries.toMutableList()

        // Hide options that don't apply to this book
        if (curBookModel.isFinished) {
            listItem.remove(BookMenuItem.MARK_AS_FINISHED)
        }
        if(showTutorial == null){
            listItem.remove(BookMenuItem.TUTORIAL)
        }
        // Items are filtered before being handed to the adapter, so hidden options are never
        // shown.
        adapter.setItems(listItem)

        // Shows the popup as a dropdown anchored to anchorView.
        popupWindow.showAsDropDown(anchorView)

        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
    }

}
