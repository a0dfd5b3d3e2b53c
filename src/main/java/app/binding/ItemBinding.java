/*
 * Binds the item layout (ConstraintLayout root) to typed fields for an icon, a RecyclerView and a
 * text view; inflate builds it from R.layout.item and binds it, while bind takes a view the caller
 * already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A compact item-binding shell with icon, title, and nested list. */
public final class ItemBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final AppCompatImageView icon;
  public final RecyclerView list;
  public final TextView title;

  private ItemBinding(ConstraintLayout rootLayout, AppCompatImageView icon, RecyclerView list,
      TextView title) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.list = list;
    this.title = title;
  }

  /**
   * Stops at the first id whose lookup returns null and reports that id's resource name in the
   * NullPointerException.
   */
  public static ItemBinding bind(View rootView) {
    int id;
    id = R.id.item_icon;
    AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = R.id.item_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list != null) {
        id = R.id.item_subtitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          return new ItemBinding((ConstraintLayout) rootView, icon, list, title);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    // Passing root with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; adding happens below only when attach is true, and then root must
    // be non-null or addView throws.
    View view = inflater.inflate(R.layout.item, root, false);
    if (attach) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {

    return rootLayout;
  }
}
