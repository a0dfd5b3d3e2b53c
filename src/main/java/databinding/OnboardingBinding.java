/*
 * Connects the onboarding layout to code: inflate builds it with no parent, and bind finds the
 * pager and the foreground view before the constructor runs, then passes both in. An absent id
 * ends bind with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binds layout/onboarding: the page pager under the included foreground controls (fg).
 */
public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final OnboardingFragmentView fg;

  private OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull OnboardingFragmentView fg) {
    this.rootView = rootView;
    this.pager = pager;
    this.fg = fg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached for the caller to add.
    return bind(inflater.inflate(R.layout.onboarding, null, false));
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was absent.
    int id;
    // Failed lookups break to the shared throw below, and only the path where both views exist
    // returns from inside the block.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.fg;
      View fg = ViewBindings.findChildViewById(rootView, id);
      if (fg == null) {
        break missingId;
      }
      // fg is found as a plain View, and OnboardingFragmentView.bind casts it to ConstraintLayout.
      return new OnboardingBinding((ConstraintLayout) rootView, pager, OnboardingFragmentView.bind(fg));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
