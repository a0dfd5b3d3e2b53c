package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.peldaria.booksummary.aistoryteller.view.BookTextView;

import app.res.ResourceIds;
import app.res.ResourceIdsPrimary;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a LinearLayout root with a content container, a title, a BookTextView and a footer, all of
 * them required.
 */
public final class TextContentBinding implements ViewBinding {

    private final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final BookTextView descriptionView;
    public final TextView footerText;

    private TextContentBinding(
            LinearLayout rootLayout,
            LinearLayout contentLayout,
            TextView titleText,
            BookTextView descriptionView,
            TextView footerText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionView = descriptionView;
        this.footerText = footerText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates against parent for layout params without attaching, then adds the view only when
     * attachToParent is true. A null parent in that case makes addView throw.
     */
    public static TextContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(ResourceIdsPrimary.n0, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Children are checked in field order, and the first missing id throws NullPointerException
     * naming it. The description must be a BookTextView, or its cast throws ClassCastException.
     */
    public static TextContentBinding bind(View view) {
        final LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, ResourceIds.B2);
        if (contentLayout == null) {
            final String missingId = view.getResources().getResourceName(ResourceIds.B2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView titleText = (TextView) ViewBindings.findChildViewById(view, ResourceIds.m5);
        if (titleText == null) {
            final String missingId = view.getResources().getResourceName(ResourceIds.m5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final BookTextView descriptionView = (BookTextView) ViewBindings.findChildViewById(view, ResourceIds.E5);
        if (descriptionView == null) {
            final String missingId = view.getResources().getResourceName(ResourceIds.E5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView footerText = (TextView) ViewBindings.findChildViewById(view, ResourceIds.S5);
        if (footerText == null) {
            final String missingId = view.getResources().getResourceName(ResourceIds.S5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast after all child checks, so a wrong root type is reported last.
        final LinearLayout rootLayout = (LinearLayout) view;
        return new TextContentBinding(rootLayout, contentLayout, titleText, descriptionView, footerText);
    }
}
