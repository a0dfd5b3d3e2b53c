/*
 * Binds an existing view tree with a ConstraintLayout root to a LinearLayout and a Lottie
 * animation view found beneath it. bind looks up the two IDs in order and throws
 * NullPointerException naming the first one missing. The root is cast, stored privately and
 * returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.peldaria.booksummary.aistoryteller.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView animationView;

  private LottieLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The animationView field is bound from R.id.lottieView, unlike CircularSeekBarBinding and
      // RatingBinding, which use R.id.animationView.
      id = R.id.lottieView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LottieLayoutBinding((ConstraintLayout) rootView, contentLayout, animationView);
    }
    // Builds the message from the resource name of the ID left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
