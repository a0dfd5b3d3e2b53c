/*
 * Exposes a page layout's views as typed public fields. A subclass resolves and supplies them, and
 * this class forwards only the binding bookkeeping to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the nine views of the second onboarding's page layout. A subclass supplies them already
 * resolved, and the fields are final, so they never change after construction.
 */
public abstract class OnboardingPageBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageFour;
    public final LottieAnimationView animationView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;


    /**
     * The parameters run root, imageOne to imageThree, imageFour, animationView, then labelOne to
     * labelThree. The fields above are declared in a different order, so callers must pass values
     * by this signature, not by field order.
     */
    protected OnboardingPageBinding(
            Object object, View root, int bindingFieldsCount,
            ConstraintLayout rootLayout,
            ImageView imageOne,
            ImageView imageTwo,
            ImageView imageThree,
            AppCompatImageView imageFour,
            LottieAnimationView animationView,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree) {
        super(object, root, bindingFieldsCount);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.animationView = animationView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
