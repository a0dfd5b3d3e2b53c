/*
 * Binds a single-text item whose LinearLayout root holds one text view, either through bind on an
 * existing view or through inflate from its layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.peldaria.booksummary.aistoryteller.R;

public final class SingleTextBinding implements androidx.viewbinding.ViewBinding {

    private final LinearLayout root;

    public final android.widget.TextView text;

    private SingleTextBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    /**
     * With one required child the check is a single early throw rather than nested ifs; the
     * message names R.id.text.
     */
    public static SingleTextBinding bind(View view) {
        int id = R.id.text;
        android.widget.TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new SingleTextBinding((LinearLayout) view, textView);
    }

    public static SingleTextBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only lends layout params; parent must be
        // non-null if attachToParent is true.
        android.view.View view = layoutInflater.inflate(R.layout.itemSingleText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
