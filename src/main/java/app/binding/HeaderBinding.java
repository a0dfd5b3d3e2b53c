package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds the header that ScreenMainBinding includes. It has no child views to look up, so only the root is held.
 */
public final class HeaderBinding implements androidx.viewbinding.ViewBinding {

    private final LinearLayout root;

    private HeaderBinding(LinearLayout root) {
        this.root = root;
    }

    /**
     * Casting null would succeed and leave root null, so a null view is rejected here.
     */
    public static HeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new HeaderBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
