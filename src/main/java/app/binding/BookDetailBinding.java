/*
 * Holds typed references to the views of a screen whose root is a LinearLayout: two icons, a
 * nested panel, two LinearLayouts, two RecyclerViews and three TextViews. There is no inflate
 * method, so callers inflate the layout themselves and pass the root view to bind. bind checks ten
 * child ids in turn and throws a NullPointerException naming the first one that is missing. It
 * wraps the panel child in its own IncludedPanelBinding before building the holder. All fields are
 * final and are set only in the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookDetailBinding implements ViewBinding {

    private final LinearLayout rootLayout;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView menuIcon;
    /**
     * A nested binding rather than a raw view; the views inside the included panel are reached
     * through its fields.
     */
    public final IncludedPanelBinding includedPanel;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView chapterList;
    public final RecyclerView noteList;
    public final TextView titleView;
    public final TextView authorView;
    public final TextView statusView;

    private BookDetailBinding(
            LinearLayout rootLayout,
            AppCompatImageView backIcon,
            AppCompatImageView menuIcon,
            IncludedPanelBinding includedPanel,
            LinearLayout headerLayout,
            LinearLayout contentLayout,
            RecyclerView chapterList,
            RecyclerView noteList,
            TextView titleView,
            TextView authorView,
            TextView statusView) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.includedPanel = includedPanel;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.chapterList = chapterList;
        this.noteList = noteList;
        this.titleView = titleView;
        this.authorView = authorView;
        this.statusView = statusView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Resolves the children top to bottom. A missing id aborts with a NullPointerException that
     * carries the id's resource name, so the later lookups are skipped and nothing is built. The
     * view itself must be a LinearLayout for the final cast to succeed.
     */
    public static BookDetailBinding bind(View view) {
        final AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.H0);
        if (backIcon == null) {
            final String missingId = view.getResources().getResourceName(R.id.H0);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final AppCompatImageView menuIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.I0);
        if (menuIcon == null) {
            final String missingId = view.getResources().getResourceName(R.id.I0);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Fetched as a plain View without a cast, because only IncludedPanelBinding.bind works
        // with its inner structure.
        final View includedPanelView = ViewBindings.findChildViewById(view, R.id.n1);
        if (includedPanelView == null) {
            final String missingId = view.getResources().getResourceName(R.id.n1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Runs only after the null check above, so IncludedPanelBinding.bind receives a view that
        // was found. An exception thrown inside it propagates out of this method before the
        // remaining ids are checked.
        final IncludedPanelBinding includedPanel = IncludedPanelBinding.bind(includedPanelView);
        final LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.X1);
        if (headerLayout == null) {
            final String missingId = view.getResources().getResourceName(R.id.X1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.u2);
        if (contentLayout == null) {
            final String missingId = view.getResources().getResourceName(R.id.u2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final RecyclerView chapterList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.m3);
        if (chapterList == null) {
            final String missingId = view.getResources().getResourceName(R.id.m3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final RecyclerView noteList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.B3);
        if (noteList == null) {
            final String missingId = view.getResources().getResourceName(R.id.B3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.R4);
        if (titleView == null) {
            final String missingId = view.getResources().getResourceName(R.id.R4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView authorView = (TextView) ViewBindings.findChildViewById(view, R.id.n5);
        if (authorView == null) {
            final String missingId = view.getResources().getResourceName(R.id.n5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView statusView = (TextView) ViewBindings.findChildViewById(view, R.id.v5);
        if (statusView == null) {
            final String missingId = view.getResources().getResourceName(R.id.v5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is the passed view itself, not something looked up by id, and it is what
        // getRoot returns.
        final LinearLayout rootLayout = (LinearLayout) view;
        return new BookDetailBinding(rootLayout, backIcon, menuIcon, includedPanel, headerLayout, contentLayout, chapterList, noteList, titleView, authorView, statusView);
    }
}
