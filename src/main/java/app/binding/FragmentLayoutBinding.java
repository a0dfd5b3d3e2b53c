/*
 * Binds a LinearLayout whose header and footer are included layouts with their own bindings and
 * whose middle holds a FragmentContainerView. There is no inflate here: callers pass an existing
 * view to bind, as NavDrawerBinding does for its content child.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeaderBinding header;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MainHeaderBinding header, @NonNull FooterBinding footer,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.header = header;
    this.footer = footer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own binding is built as soon as its view is found, so it exists before the
      // footer lookup runs.
      MainHeaderBinding headerBinding = MainHeaderBinding.bind(header);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      FooterBinding footerBinding = FooterBinding.bind(footer);

      // A child with this id that is not a FragmentContainerView throws ClassCastException instead
      // of the missing-view exception.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast happens only after all three children are found.
      return new FragmentLayoutBinding((LinearLayout) rootView, headerBinding, footerBinding,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
