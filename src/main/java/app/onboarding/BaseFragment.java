package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of an OnboardingActivity. It inflates its data-bound layout, whose binding is held in
 * binding while the view exists, and reaches the activity's view model and next-page step.
 */
public abstract class BaseFragment extends Fragment {
  private final int layoutId;

  @Nullable
  protected ViewDataBinding binding;

  public BaseFragment(int layoutId) {
    this.layoutId = layoutId;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Pages keep their list adapters as long as the fragment; each list lets go of its adapter
    // with its view, so no adapter holds on to an old view.
    if (binding != null) releaseAdapters(binding.getRoot());
    super.onDestroyView();
    binding = null;
  }

  private static void releaseAdapters(View view) {
    if (view instanceof RecyclerView) {
      ((RecyclerView) view).setAdapter(null);
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) releaseAdapters(group.getChildAt(i));
    }
  }

  @Nullable
  public ViewDataBinding getViewBinding() {
    return binding;
  }

  @NonNull
  public ViewDataBinding requireBinding() {
    if (binding == null) {
      throw new IllegalStateException("The page's view does not exist");
    }
    return binding;
  }

  /** The activity's view model, the one OnboardingActivity sends its events to. */
  @NonNull
  public OnboardingViewModel getStateViewModel() {
    return new ViewModelProvider(requireActivity()).get(OnboardingViewModel.class);
  }

  /** True while the activity shows its last page, which is this page when it is on screen. */
  public boolean isLastPage() {
    return ((OnboardingActivity) requireActivity()).isOnLastPage();
  }

  public void advance(@NonNull View button, long animateTime) {
    ((OnboardingActivity) requireActivity()).goToNextPage(button, animateTime, true);
  }

  public void show(@NonNull View view) {
    view.setVisibility(View.VISIBLE);
  }
}
