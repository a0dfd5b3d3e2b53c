package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds the footer that FragmentLayoutBinding includes. It has no child views to look up, so only the root is held.
 */
public final class FooterBinding implements androidx.viewbinding.ViewBinding {

    private final LinearLayout root;

    private FooterBinding(LinearLayout root) {
        this.root = root;
    }

    /**
     * Casting null would succeed and leave root null, so a null view is rejected here.
     */
    public static FooterBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FooterBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
