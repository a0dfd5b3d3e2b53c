/*
 * Binds a LinearLayout that holds an AppCompatImageView and a TextView. bind finds the two
 * children by id and exposes the root twice, through getRoot and through bodyLayout, because both
 * are casts of the same passed view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements ViewBinding {

    private final LinearLayout rootLayout;
    public final AppCompatImageView iconView;
    public final LinearLayout bodyLayout;
    public final TextView textView;

    private ImageTextBinding(
            LinearLayout rootLayout,
            AppCompatImageView iconView,
            LinearLayout bodyLayout,
            TextView textView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.bodyLayout = bodyLayout;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * R.id.p0 is checked before R.id.J5, so when both are absent the exception names p0. The ids
     * are searched only among the descendants of view.
     */
    public static ImageTextBinding bind(View view) {
        final AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.p0);
        if (iconView == null) {
            final String missingId = view.getResources().getResourceName(R.id.p0);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Not a lookup: this is the passed view itself, so bodyLayout and rootLayout refer to the
        // same object.
        final LinearLayout bodyLayout = (LinearLayout) view;
        final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.J5);
        if (textView == null) {
            final String missingId = view.getResources().getResourceName(R.id.J5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout rootLayout = (LinearLayout) view;
        return new ImageTextBinding(rootLayout, iconView, bodyLayout, textView);
    }
}
