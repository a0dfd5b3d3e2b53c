/*
 * Binds a DrawerLayout whose content child is itself bound with FragmentLayoutBinding and whose
 * drawer holds a NavigationView. inflate creates the tree and calls bind, which resolves the
 * content first, so a broken content layout fails inside FragmentLayoutBinding.bind before the
 * navigation view is checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NavDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FragmentLayoutBinding content;

  /**
   * Same object as the root, because bind casts rootView for this field instead of looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  private NavDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull FragmentLayoutBinding content, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; it must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.navDrawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.drawerContent;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // FragmentLayoutBinding.bind casts this child to LinearLayout and, if any of header, footer
      // or fragmentContainer is absent, throws its own missing-view exception naming it.
      FragmentLayoutBinding contentBinding = FragmentLayoutBinding.bind(content);

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new NavDrawerBinding((DrawerLayout) rootView, contentBinding, drawerLayout,
          navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
