/*
 * Wraps an inflated card layout whose root is a CardView and holds direct references to six of its
 * child views, so callers reach them without repeated id lookups. inflate creates the view from
 * R.layout.k0 and passes it to bind, which resolves the children in a fixed order and then builds
 * the holder. If the layout lacks any of the six ids, bind throws a NullPointerException naming
 * that id's resource. A root or child of another class fails at its cast. In both cases no partly
 * filled binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookCardBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot, which returns it typed as CardView.
     */
    private final CardView rootView;
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView coverIcon;
    public final AppCompatImageView shareIcon;
    public final ConstraintLayout infoLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    private BookCardBinding(
            CardView rootView,
            AppCompatImageView badgeIcon,
            AppCompatImageView coverIcon,
            AppCompatImageView shareIcon,
            ConstraintLayout infoLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.badgeIcon = badgeIcon;
        this.coverIcon = coverIcon;
        this.shareIcon = shareIcon;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToParent false, so the value returned is the new card and
     * not parent, while parent still supplies the layout parameters. Attaching is done afterwards
     * with addView. When attachToParent is true, parent must be non-null or addView throws a
     * NullPointerException.
     */
    public static BookCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.k0, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each child by id among the view's descendants, in field order. The first id not
     * found stops the method with a NullPointerException whose message is "Missing required view
     * with ID: " followed by that id's resource name from getResources().getResourceName. A found
     * view of the wrong class throws ClassCastException at its cast.
     */
    public static BookCardBinding bind(View view) {
        final AppCompatImageView badgeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.r0);
        if (badgeIcon == null) {
            final String missingId = view.getResources().getResourceName(R.id.r0);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final AppCompatImageView coverIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.C0);
        if (coverIcon == null) {
            final String missingId = view.getResources().getResourceName(R.id.C0);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final AppCompatImageView shareIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.I0);
        if (shareIcon == null) {
            final String missingId = view.getResources().getResourceName(R.id.I0);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.H1);
        if (infoLayout == null) {
            final String missingId = view.getResources().getResourceName(R.id.H1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.k4);
        if (titleText == null) {
            final String missingId = view.getResources().getResourceName(R.id.k4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.q4);
        if (subtitleText == null) {
            final String missingId = view.getResources().getResourceName(R.id.q4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs only after all six children have been found, so a root of the wrong
        // type is detected last.
        final CardView rootView = (CardView) view;
        return new BookCardBinding(rootView, badgeIcon, coverIcon, shareIcon, infoLayout, titleText, subtitleText);
    }
}
