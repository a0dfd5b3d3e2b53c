/*
 * Binds a RelativeLayout that holds a LinearLayout, a RecyclerView and a TextView. There is no
 * inflate method, so callers inflate the layout themselves, and bind resolves the three children
 * by id before building the final holder.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerPanelBinding implements ViewBinding {

    private final RelativeLayout rootLayout;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final TextView captionText;

    private RecyclerPanelBinding(
            RelativeLayout rootLayout,
            LinearLayout headerLayout,
            RecyclerView recyclerView,
            TextView captionText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.captionText = captionText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks R.id.j2, E3 and A6 in that order among the view's descendants. The first one absent
     * throws a NullPointerException with its resource name, so no binding is created for an
     * incomplete layout.
     */
    public static RecyclerPanelBinding bind(View view) {
        final LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.j2);
        if (headerLayout == null) {
            final String missingId = view.getResources().getResourceName(R.id.j2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.E3);
        if (recyclerView == null) {
            final String missingId = view.getResources().getResourceName(R.id.E3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView captionText = (TextView) ViewBindings.findChildViewById(view, R.id.A6);
        if (captionText == null) {
            final String missingId = view.getResources().getResourceName(R.id.A6);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast last. A passed view that is not a RelativeLayout throws
        // ClassCastException after the children were found.
        final RelativeLayout rootLayout = (RelativeLayout) view;
        return new RecyclerPanelBinding(rootLayout, headerLayout, recyclerView, captionText);
    }
}
