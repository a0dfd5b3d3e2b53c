package uk.co.peldaria.booksummary.aistoryteller.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.bookdetail.BookFragmentArgs
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.waitFor

/** The id of the destination MainActivity shows. */
fun destination(activity: Activity) = activity.findNavController(R.id.fragmentContainer).currentDestination?.id

/** The book that the book detail now shown was opened with. */
fun openedBook(activity: Activity) =
    BookFragmentArgs.fromBundle(activity.findNavController(R.id.fragmentContainer).currentBackStackEntry!!.arguments!!).bookModel

/** The fragment of the screen now shown (not one that is leaving). */
fun shownFragment(activity: MainActivity): Fragment? =
    (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** The view of the screen now shown (not one that is leaving). */
fun screen(activity: MainActivity): View = shownFragment(activity)?.view ?: View(activity)

/** The texts shown in a list of the screen now shown. */
fun texts(activity: MainActivity, list: Int): List<String> =
    screen(activity).findViewById<RecyclerView>(list)?.textViews().orEmpty().map { it.text.toString() }.filter { it.isNotEmpty() }

fun View.textViews(): List<TextView> = when (this) {
    is TextView -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews() }
    else -> emptyList()
}

/** Taps the text once shown in root, or the nearest view around it that takes taps. */
fun tap(text: String, root: () -> View) {
    var view: View? = null
    waitFor { root().textViews().firstOrNull { it.text.toString() == text }.also { view = it } != null }
    while (!view!!.hasOnClickListeners()) view = view!!.parent as View
    view!!.performClick()
}
