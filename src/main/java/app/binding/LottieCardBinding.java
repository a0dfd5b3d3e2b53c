/*
 * Binds a card with an icon and a Lottie animation view, where the root layout is also exposed as
 * the container field. bind checks the icon first, then the animation, and throws a
 * NullPointerException naming whichever id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.peldaria.booksummary.aistoryteller.R;

public final class LottieCardBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout root;

    public final android.widget.ImageView icon;

    /**
     * Same object as root; bind passes the one ConstraintLayout for both.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final com.airbnb.lottie.LottieAnimationView animation;

    private LottieCardBinding(ConstraintLayout root, ImageView icon, ConstraintLayout container, LottieAnimationView animation) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.animation = animation;
    }

    public static LottieCardBinding bind(View view) {
        int id = R.id.icon;
        android.widget.ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // Cast before the animation lookup, so a root that is not a ConstraintLayout fails
            // here even if the animation view is missing.
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.animation;
            com.airbnb.lottie.LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView != null) {
                return new LottieCardBinding(constraintLayout, imageView, constraintLayout, lottieAnimationView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
