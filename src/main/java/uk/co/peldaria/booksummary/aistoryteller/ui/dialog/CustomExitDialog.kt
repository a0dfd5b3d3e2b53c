/*
 * Shows a full-screen exit dialog that reports the user's choice to an ExitListener and showcases
 * books in a horizontally auto-scrolling list. onCreate wires three click targets, builds the
 * adapter and a layout manager whose smooth scrolls use a slower fixed-speed scroller, then
 * observes the view model's book list. Each list update filters books by device language,
 * resubmits them and restarts a timer loop on the shared main-thread Handler. onStop detaches the
 * observer and clears that Handler. Analytics events mark opening the dialog, leaving the app and
 * staying.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.dialog

import grid.GridAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.binding.ProfileBinding
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import app.book.dao.AllBookViewModel
import java.util.Locale

class CustomExitDialog(private val mContext: Context, private val allBookViewModel: AllBookViewModel, private val listener: ExitListener) :
    Dialog(mContext, R.style.FullScreenDialog) {

    private lateinit var gridAdapter: GridAdapter
    private lateinit var binding: ProfileBinding
    /**
     * Main-thread handler that drives the auto-scroll loop; startAutoScroll and onStop both clear
     * every pending message on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field so onStop can remove the same observer instance that onCreate registered.
     */
    private lateinit var booksObserver: Observer<List<BookModel>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.adapter_exit_dialog_layout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ProfileBinding.bind(findViewById(R.id.view))

        // imageStart and titleText both cancel, but only titleText logs an event; subtitleText is
        // the only click that calls onExit.
        binding.imageStart.setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        binding.subtitleText.setOnClickListener {
            Firebase.analytics
                .logEvent("user_exit_with_dialog", null)
            listener.onExit()
            dismiss()
        }

        binding.titleText.setOnClickListener {
            Firebase.analytics
                .logEvent("user_in_app_from_exit_dialog", null)
            listener.onCancel()
            dismiss()
        }
        // The click callback is empty, so tapping a book in this dialog does nothing.
        gridAdapter = GridAdapter(null) { _: BookModel ->

        }
        binding.recyclerView.adapter = gridAdapter
        // Overriding smoothScrollToPosition replaces the default scroller with
        // PerInchSmoothScroller, so each auto-scroll step moves at a fixed, slower speed.
        val linearLayoutManager = object : LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,  // Required for LinearLayoutManager
                state: RecyclerView.State,   // Also required
                position: Int
            ) {
                val smoothScroller = PerInchSmoothScroller(mContext)
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        binding.recyclerView.layoutManager = linearLayoutManager
        // mContext must be a FragmentActivity or this cast throws; the observer is bound to the
        // activity's lifecycle and removed when the dialog is dismissed.
        booksObserver = Observer { books ->
            val bookLang = when (Locale.getDefault().language) {
                "ar", "es", "pt" -> Locale.getDefault().language
                else -> "en"
            }
            // A book is kept only when book_lang matches the device language if that is ar, es or
            // pt, and matches en otherwise; a French device, for example, sees only the en books.
            val bookList = books.filter { book -> book.book_lang == bookLang }
            gridAdapter.submit(bookList.toList())
            startAutoScroll()
        }
        allBookViewModel.allBooks.observe(mContext as FragmentActivity, booksObserver)
    }

    override fun onStart() {
        super.onStart()

        Firebase.analytics
            .logEvent("exit_opened", null)
    }


    // Dismissing the dialog stops its auto-scroll and its book updates.
    override fun onStop() {
        super.onStop()
        allBookViewModel.allBooks.removeObserver(booksObserver)
        handler.removeCallbacksAndMessages(null)
    }

    private fun startAutoScroll() {
        // A new book list restarts the scroll rather than adding a second one.
        handler.removeCallbacksAndMessages(null)
        val delay = 2500L

        // The Runnable holds its own itemPosition, so each restart begins again from 0, and the
        // first step fires after 2500 ms.
        handler.postDelayed(object : Runnable {
            var itemPosition = 0

            override fun run() {
                // With zero items the reset leaves 0, the next check fails and the runnable does
                // not repost, so the loop stops until a new list restarts it; otherwise the
                // position wraps to 0 once it reaches itemCount.
                if (itemPosition == gridAdapter.itemCount) {
                    itemPosition = 0
                }
                if (itemPosition < gridAdapter.itemCount) {
                    itemPosition++
                    binding.recyclerView.smoothScrollToPosition(itemPosition)
                    // Reposting itself keeps the loop going every 2.5 s until onStop or a new book
                    // list clears the handler.
                    handler.postDelayed(this, delay)
                }
            }
        }, delay)
    }
    class PerInchSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        private val MILLISECONDS_PER_INCH = 1000f // Control the scroll speed (bigger means slower)

        /**
         * Returns milliseconds per pixel: at 480 dpi, 1000 / 480 ≈ 2.08 ms per pixel, so one inch
         * of travel takes about one second whatever the screen density.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Return the speed per pixel for smooth scrolling
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi

        }

    }
    /**
     * Reports the dialog's outcome; each click target calls exactly one of these methods and then
     * dismisses the dialog.
     */
    interface ExitListener {
        fun onExit()
        fun onCancel()
    }


}
