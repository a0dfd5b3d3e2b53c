/*
 * Binds a LinearLayout containing an inner LinearLayout, two TextViews and a BookTextView. inflate
 * builds it from R.layout.n0 and hands it to bind, which resolves four children by id and throws a
 * NullPointerException naming the first one missing. The holder is built only after every lookup
 * and cast succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.peldaria.booksummary.aistoryteller.view.BookTextView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
     * Inflates with attachToParent false so the new LinearLayout, not parent, goes to bind. It is
     * added afterwards with addView only when requested, which requires a non-null parent.
     */
    public static TextContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.n0, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks R.id.B2, m5, E5 and S5 in that order. A layout lacking m5 and S5, for instance, fails
     * on m5 and never reaches S5.
     */
    public static TextContentBinding bind(View view) {
        final LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.B2);
        if (contentLayout == null) {
            final String missingId = view.getResources().getResourceName(R.id.B2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.m5);
        if (titleText == null) {
            final String missingId = view.getResources().getResourceName(R.id.m5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The found view must be a BookTextView or the cast throws ClassCastException. An ordinary
        // TextView at this id is not enough.
        final BookTextView descriptionView = (BookTextView) ViewBindings.findChildViewById(view, R.id.E5);
        if (descriptionView == null) {
            final String missingId = view.getResources().getResourceName(R.id.E5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView footerText = (TextView) ViewBindings.findChildViewById(view, R.id.S5);
        if (footerText == null) {
            final String missingId = view.getResources().getResourceName(R.id.S5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Unlike contentLayout, which is a child found by R.id.B2, the root is the passed view
        // itself.
        final LinearLayout rootLayout = (LinearLayout) view;
        return new TextContentBinding(rootLayout, contentLayout, titleText, descriptionView, footerText);
    }
}
