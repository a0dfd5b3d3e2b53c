/*
 * Binds a list row with an icon, a title and a subtitle inside a LinearLayout root. It either
 * binds an existing view or inflates the row layout and binds the result. Lookups go icon, title,
 * subtitle, and the first one missing ends bind with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.peldaria.booksummary.aistoryteller.R;

public final class ThreeLineBinding implements androidx.viewbinding.ViewBinding {

    private final LinearLayout root;

    /**
     * The field names drop the item prefix of their resource ids: icon is R.id.itemIcon, title is
     * R.id.itemTitle and subtitle is R.id.itemSubtitle.
     */
    public final androidx.appcompat.widget.AppCompatImageView icon;

    public final android.widget.TextView title;

    public final android.widget.TextView subtitle;

    private ThreeLineBinding(LinearLayout root, AppCompatImageView icon, TextView title, TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ThreeLineBinding bind(View view) {
        int id = R.id.itemIcon;
        androidx.appcompat.widget.AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.itemTitle;
            android.widget.TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.itemSubtitle;
                android.widget.TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // The root cast happens only after all three lookups succeed, so a wrong root
                    // type shows up as a ClassCastException.
                    return new ThreeLineBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ThreeLineBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and then adds the view by hand, so the returned
        // binding is the same whether or not the view was added.
        android.view.View view = layoutInflater.inflate(R.layout.itemThreeLine, parent, false);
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
