/*
 * Binds a panel layout rooted in a ConstraintLayout to an included image-text section, a
 * RecyclerView and a title view, with the section delegated to ImageTextBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A compact panel binding exposing the title or label view and child list. */
public final class PanelBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  // Included layout, bound through its own binding class.
  public final ImageTextBinding section;
  public final RecyclerView list;
  public final TextView title;

  private PanelBinding(ConstraintLayout rootLayout, ImageTextBinding section, RecyclerView list,
      TextView title) {
    this.rootLayout = rootLayout;
    this.section = section;
    this.list = list;
    this.title = title;
  }

  /**
   * Checks image_text_layout, panel_list and panel_title in order; the included root is bound as
   * soon as it is found, and the first null lookup leaves its id in id for the exception message.
   */
  public static PanelBinding bind(View rootView) {
    int id;
    id = R.id.image_text_layout;
    View sectionView = ViewBindings.findChildViewById(rootView, id);
    if (sectionView != null) {
      ImageTextBinding section = ImageTextBinding.bind(sectionView);
      id = R.id.panel_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list != null) {
        id = R.id.panel_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
          // ClassCastException here, after all lookups succeeded.
          return new PanelBinding((ConstraintLayout) rootView, section, list, title);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {

    return rootLayout;
  }
}
