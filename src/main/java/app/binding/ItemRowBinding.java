/*
 * Binds the item_row layout, rooted in a LinearLayout, to an icon and two text views; inflate
 * creates the view from R.layout.item_row and binds it, and bind accepts a root inflated
 * elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A compact item-row binding shell. */
public final class ItemRowBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final AppCompatImageView icon;
  public final TextView title;
  public final TextView subtitle;

  private ItemRowBinding(LinearLayout rootLayout, AppCompatImageView icon, TextView title,
      TextView subtitle) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Fails at the first missing id of item_row_icon, item_title and item_subtitle with a
   * NullPointerException naming it; a root that is not a LinearLayout fails at the cast instead.
   */
  public static ItemRowBinding bind(View rootView) {
    int id;
    id = R.id.item_row_icon;
    AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = R.id.item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        id = R.id.item_subtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
          return new ItemRowBinding((LinearLayout) rootView, icon, title, subtitle);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflation uses attachToRoot false and the view is added to root by hand only when attach is
   * true, so the binding wraps the inflated row itself rather than its parent.
   */
  public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    View view = inflater.inflate(R.layout.item_row, root, false);
    if (attach) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {

    return rootLayout;
  }
}
