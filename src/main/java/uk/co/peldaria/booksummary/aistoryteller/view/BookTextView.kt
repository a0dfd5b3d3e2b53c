/*
 * A selectable text view that replaces the system selection menu with one item per
 * SelectionAction, using the action's ordinal as the item id. A click maps that id back to its
 * action, passes the selected text and its bounds to selectionListener, and closes the menu. Every
 * selection change that is not empty is also reported as text.
 */
package uk.co.peldaria.booksummary.aistoryteller.view

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import selection.SelectionAction

/**
 * The text view of a chapter's description (app.binding.TextContentBinding). Its text can be
 * selected; the selection's menu offers the book's own actions, which go to the selection listener.
 */
class BookTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface SelectionListener {
        fun onTextSelected(text: String)
        fun onActionSelected(action: SelectionAction, text: String, start: Int, end: Int)
    }

    /**
     * While null, text can still be selected but nothing is passed on.
     */
    var selectionListener: SelectionListener? = null

    init {
        setTextIsSelectable(true)
        customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
                menu.clear()
                // The item id and the order are both the ordinal, so entries[itemId] in the click
                // handler finds the action again; reordering the enum reorders the menu.
                SelectionAction.entries.forEach { menu.add(Menu.NONE, it.ordinal, it.ordinal, it.labelRes) }
                return true
            }

            // False: the menu built at creation stays as it is.
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu) = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
                // The selection ends can come in either order when dragged backwards; min and max
                // give a valid range, so start 12 and end 5 become 5 to 12.
                val start = minOf(selectionStart, selectionEnd)
                val end = maxOf(selectionStart, selectionEnd)
                selectionListener?.onActionSelected(SelectionAction.entries[item.itemId], text.substring(start, end), start, end)
                mode?.finish()
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // A bare cursor, where start equals end, is not reported.
        if (selStart != selEnd) selectionListener?.onTextSelected(text.substring(minOf(selStart, selEnd), maxOf(selStart, selEnd)))
    }
}
