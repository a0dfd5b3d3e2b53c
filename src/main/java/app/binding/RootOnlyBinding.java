/*
 * Wraps a layout that has no child views to expose, keeping only its ConstraintLayout root for
 * getRoot.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootOnlyBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout root;

    private RootOnlyBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    public static RootOnlyBinding bind(View view) {
        // Only a null root is rejected here; any other view must be a ConstraintLayout or the cast
        // below throws.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new RootOnlyBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
