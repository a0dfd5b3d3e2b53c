/*
 * Keeps one item_outline row and its two text views as fields, looked up once so callers need not
 * search by id again. inflate builds the row, attaches it to parent only when asked, then hands it
 * to bind. bind looks up each child by id in a fixed order and returns a binding only when both
 * are found; otherwise it throws, naming the first id that came back null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binds a chapter row of a book: its number badge and its outline. */
public final class ItemOutlineBinding implements ViewBinding {

    private final LinearLayout rootLayout;
    public final TextView numberText;
    public final TextView outlineText;

    private ItemOutlineBinding(LinearLayout rootLayout, TextView numberText, TextView outlineText) {
        this.rootLayout = rootLayout;
        this.numberText = numberText;
        this.outlineText = outlineText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ItemOutlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand afterwards, so the
        // call returns the row itself rather than the parent, and bind can cast it to
        // LinearLayout.
        final View view = inflater.inflate(R.layout.item_outline, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemOutlineBinding bind(View view) {
        int id = R.id.numberText;
        final TextView numberText = ViewBindings.findChildViewById(view, id);
        if (numberText != null) {
            id = R.id.outlineText;
            final TextView outlineText = ViewBindings.findChildViewById(view, id);
            if (outlineText != null) {
                return new ItemOutlineBinding((LinearLayout) view, numberText, outlineText);
            }
        }
        // id still holds the last id tried, so the message names the failing lookup: with
        // numberText found but outlineText missing, it names outlineText.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
