/*
 * Binds a panel made of an included header and a recycler view under a ConstraintLayout root, with
 * the header wrapped in its own binding type.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;

public final class ListPanelBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout root;

    /**
     * Holds the nested binding built from the view found under R.id.panel.
     */
    public final ImageTextBinding header;

    public final androidx.recyclerview.widget.RecyclerView list;

    private ListPanelBinding(ConstraintLayout root, ImageTextBinding header, RecyclerView list) {
        this.root = root;
        this.header = header;
        this.list = list;
    }

    public static ListPanelBinding bind(View view) {
        int id = R.id.panel;
        android.view.View headerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            // Bound before the list lookup, so a header that fails its own bind ends this method
            // before the recycler view is checked.
            ImageTextBinding headerBinding = ImageTextBinding.bind(headerView);
            id = R.id.list;
            androidx.recyclerview.widget.RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new ListPanelBinding((ConstraintLayout) view, headerBinding, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
