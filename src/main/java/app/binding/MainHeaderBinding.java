package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds the header that FragmentLayoutBinding includes. It has no child views to look up, so only the root is held.
 */
public final class MainHeaderBinding implements androidx.viewbinding.ViewBinding {

    private final LinearLayout root;

    private MainHeaderBinding(LinearLayout root) {
        this.root = root;
    }

    /**
     * Casting null would succeed and leave root null, so a null view is rejected here.
     */
    public static MainHeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new MainHeaderBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
