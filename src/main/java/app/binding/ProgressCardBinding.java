/*
 * Wraps a CardView layout holding two icons, a ProgressBar and two AppCompatTextViews as final
 * fields. inflate builds the card from R.layout.l0 and delegates to bind. bind looks up the five
 * children in order and throws a NullPointerException naming the first id it cannot find. The root
 * is cast last, and only then is the holder built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressCardBinding implements ViewBinding {

    /**
     * Private and returned by getRoot; callers reach the children through the public fields.
     */
    private final CardView rootView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;

    private ProgressCardBinding(
            CardView rootView,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            ProgressBar progressBar,
            AppCompatTextView titleText,
            AppCompatTextView messageText) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false, so the card, not parent, is what bind receives. When
     * attachToParent is true the card is added with addView, which needs a non-null parent.
     */
    public static ProgressCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.l0, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The order is R.id.r0, X0, W2, k4, q4. For example, a layout missing both W2 and q4 fails on
     * W2, and the exception message ends with that id's resource name. A child of the wrong class
     * throws ClassCastException at its cast.
     */
    public static ProgressCardBinding bind(View view) {
        final AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.r0);
        if (leftIcon == null) {
            final String missingId = view.getResources().getResourceName(R.id.r0);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.X0);
        if (rightIcon == null) {
            final String missingId = view.getResources().getResourceName(R.id.X0);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.W2);
        if (progressBar == null) {
            final String missingId = view.getResources().getResourceName(R.id.W2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.k4);
        if (titleText == null) {
            final String missingId = view.getResources().getResourceName(R.id.k4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.q4);
        if (messageText == null) {
            final String missingId = view.getResources().getResourceName(R.id.q4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Cast only after every child check has passed. A root that is not a CardView throws
        // ClassCastException here.
        final CardView rootView = (CardView) view;
        return new ProgressCardBinding(rootView, leftIcon, rightIcon, progressBar, titleText, messageText);
    }
}
