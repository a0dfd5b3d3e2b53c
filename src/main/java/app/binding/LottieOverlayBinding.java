/*
 * Binds a RelativeLayout root whose one required child is a LottieAnimationView found by id.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieOverlayBinding implements ViewBinding {

    private final RelativeLayout rootLayout;
    public final LottieAnimationView lottieView;

    private LottieOverlayBinding(
            RelativeLayout rootLayout,
            LottieAnimationView lottieView) {
        this.rootLayout = rootLayout;
        this.lottieView = lottieView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Without a descendant with id R.id.V0, this throws a NullPointerException that names the id.
     * A found view must be a LottieAnimationView, and the passed view must be a RelativeLayout.
     */
    public static LottieOverlayBinding bind(View view) {
        final LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.V0);
        if (lottieView == null) {
            final String missingId = view.getResources().getResourceName(R.id.V0);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final RelativeLayout rootLayout = (RelativeLayout) view;
        return new LottieOverlayBinding(rootLayout, lottieView);
    }
}
