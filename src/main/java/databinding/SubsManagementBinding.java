/*
 * Resolves the subscription management screen's views once into public fields. bind casts the root
 * to LinearLayout, and the constructor looks up the snake_case ids in field order through the
 * private find. The first absent id throws NullPointerException with its resource name, and no
 * later field is assigned.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ImageTextBinding;
import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binds the subscription management screen (layout fragment_subs_management): the header with its
 * back icon, the app version, the premium access dates and the store link's button.
 */
public final class SubsManagementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageTextBinding manageHeader;
  public final TextView versionText;
  public final TextView activatedDate;
  public final TextView renewDate;
  public final Button manageButton;

  private SubsManagementBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // The header's view is found before ImageTextBinding.bind wraps it, so an absent manage_header
    // fails in find, with its name.
    manageHeader = ImageTextBinding.bind(find(rootView, R.id.manage_header));
    versionText = find(rootView, R.id.version_text);
    activatedDate = find(rootView, R.id.activated_date);
    renewDate = find(rootView, R.id.renew_date);
    manageButton = find(rootView, R.id.manage_button);
  }

  public static SubsManagementBinding bind(View rootView) {
    return new SubsManagementBinding((LinearLayout) rootView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private static <T extends View> T find(View rootView, int id) {
    // Searches rootView's descendants, not rootView itself; null means no view has the id.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
