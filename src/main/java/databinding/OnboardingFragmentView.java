package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout/onboarding_foreground, the controls over the pages (back, progress, next). Its
 * users look those up by id, so only the root is held.
 */
public final class OnboardingFragmentView implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OnboardingFragmentView(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentView bind(@NonNull View rootView) {
    return new OnboardingFragmentView((ConstraintLayout) rootView);
  }
}
