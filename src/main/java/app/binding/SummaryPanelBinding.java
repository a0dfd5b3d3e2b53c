/*
 * Binds a LinearLayout that holds an included panel and a TextView. inflate builds it from
 * R.layout.j0, and bind wraps the panel child in an IncludedPanelBinding. The passed root doubles
 * as contentLayout, so getRoot and contentLayout return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryPanelBinding implements ViewBinding {

    private final LinearLayout rootLayout;
    public final IncludedPanelBinding includedPanel;
    public final LinearLayout contentLayout;
    public final TextView titleView;

    private SummaryPanelBinding(
            LinearLayout rootLayout,
            IncludedPanelBinding includedPanel,
            LinearLayout contentLayout,
            TextView titleView) {
        this.rootLayout = rootLayout;
        this.includedPanel = includedPanel;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without attaching so that bind gets the new LinearLayout. A true attachToParent
     * then adds it to parent, which must not be null in that case.
     */
    public static SummaryPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.j0, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The panel is checked first, so its IncludedPanelBinding.bind runs before the title lookup.
     * An exception thrown from there stops this method before R.id.R4 is checked.
     */
    public static SummaryPanelBinding bind(View view) {
        final View includedPanelView = ViewBindings.findChildViewById(view, R.id.n1);
        if (includedPanelView == null) {
            final String missingId = view.getResources().getResourceName(R.id.n1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final IncludedPanelBinding includedPanel = IncludedPanelBinding.bind(includedPanelView);
        // A cast of the passed view, not a lookup, so it is the same object later stored as the
        // root.
        final LinearLayout contentLayout = (LinearLayout) view;
        final TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.R4);
        if (titleView == null) {
            final String missingId = view.getResources().getResourceName(R.id.R4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // contentLayout is passed twice, once as rootLayout and once as contentLayout, because
        // both are the passed view.
        return new SummaryPanelBinding(contentLayout, includedPanel, contentLayout, titleView);
    }
}
