/*
 * Binds the item_header layout, rooted in a LinearLayout, to its icon and two text views; callers
 * either use inflate, which inflates and binds in one step, or pass an already-inflated root to
 * bind.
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

/** A compact item-header binding shell. */
public final class ItemHeaderBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final AppCompatImageView icon;
  public final TextView title;
  public final TextView subtitle;

  private ItemHeaderBinding(LinearLayout rootLayout, AppCompatImageView icon, TextView title,
      TextView subtitle) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Looks up item_header_icon, item_title and item_subtitle in that order; findChildViewById
   * searches below rootView, so these ids resolve within this layout even though ItemRowBinding
   * uses the same title and subtitle ids.
   */
  public static ItemHeaderBinding bind(View rootView) {
    int id;
    id = R.id.item_header_icon;
    AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = R.id.item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        id = R.id.item_subtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
          return new ItemHeaderBinding((LinearLayout) rootView, icon, title, subtitle);
        }
      }
    }
    // Reached only when a lookup returned null; id holds that lookup's id, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attach) {
    View view = inflater.inflate(R.layout.item_header, root, false);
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
