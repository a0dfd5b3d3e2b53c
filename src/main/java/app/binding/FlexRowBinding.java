/*
 * Binds a flexbox row item. bind finds a linear layout and a text view under a FlexboxLayout root,
 * and inflate creates the row from its layout resource and then binds it. Both throw a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import uk.co.peldaria.booksummary.aistoryteller.R;

public final class FlexRowBinding implements androidx.viewbinding.ViewBinding {

    private final com.google.android.flexbox.FlexboxLayout root;

    /**
     * Taken from R.id.rowLayout.
     */
    public final android.widget.LinearLayout layout;

    public final android.widget.TextView title;

    private FlexRowBinding(com.google.android.flexbox.FlexboxLayout root, LinearLayout layout, TextView title) {
        this.root = root;
        this.layout = layout;
        this.title = title;
    }

    public static FlexRowBinding bind(View view) {
        int id = R.id.rowLayout;
        android.widget.LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            // The title field comes from R.id.text.
            id = R.id.text;
            android.widget.TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new FlexRowBinding((FlexboxLayout) view, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FlexRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the view. The view is added separately below, so parent must be non-null whenever
        // attachToParent is true.
        android.view.View view = layoutInflater.inflate(R.layout.itemFlexRow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public com.google.android.flexbox.FlexboxLayout getRoot() {
        return root;
    }
}
