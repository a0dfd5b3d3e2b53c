package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds the header that FragmentLayoutBinding includes. It has no child views to look up, so only the root is held.
 */
public final class HeaderBinding2 implements androidx.viewbinding.ViewBinding {

    private final LinearLayout root;

    private HeaderBinding2(LinearLayout root) {
        this.root = root;
    }

    /**
     * Casting null would succeed and leave root null, so a null view is rejected here.
     */
    public static HeaderBinding2 bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new HeaderBinding2((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
