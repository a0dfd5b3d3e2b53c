/*
 * Binds a LinearLayout containing an AppCompatImageView and a TextView. inflate builds it from
 * R.layout.m0, and bind resolves the two children by id, throwing a NullPointerException that
 * names the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTitleBinding implements ViewBinding {

    private final LinearLayout rootLayout;
    public final AppCompatImageView iconView;
    public final TextView labelText;

    private ImageTitleBinding(
            LinearLayout rootLayout,
            AppCompatImageView iconView,
            TextView labelText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without attaching so that bind receives the new LinearLayout rather than parent. It
     * then adds the view to parent only when attachToParent is true, in which case parent must not
     * be null.
     */
    public static ImageTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.m0, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * R.id.O0 is checked before R.id.H5. Either check failing throws before the root cast, and a
     * root that is not a LinearLayout throws ClassCastException.
     */
    public static ImageTitleBinding bind(View view) {
        final AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.O0);
        if (iconView == null) {
            final String missingId = view.getResources().getResourceName(R.id.O0);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.H5);
        if (labelText == null) {
            final String missingId = view.getResources().getResourceName(R.id.H5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout rootLayout = (LinearLayout) view;
        return new ImageTitleBinding(rootLayout, iconView, labelText);
    }
}
