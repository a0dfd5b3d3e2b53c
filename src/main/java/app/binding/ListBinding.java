/*
 * Binds a list screen whose ConstraintLayout root holds an included image-text section and a
 * RecyclerView, with the section bound through ImageTextBinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  // Included layout, bound through its own binding class.
  public final ImageTextBinding section;
  public final RecyclerView list;

  private ListBinding(ConstraintLayout rootLayout, ImageTextBinding section, RecyclerView list) {
    this.rootLayout = rootLayout;
    this.section = section;
    this.list = list;
  }

  /**
   * The included section is found by the id of its include and handed to ImageTextBinding.bind
   * before list_recycler is checked, so any exception from that nested bind propagates before the
   * list lookup happens.
   */
  public static ListBinding bind(View rootView) {
    int id;
    id = R.id.image_text_layout;
    View sectionView = ViewBindings.findChildViewById(rootView, id);
    if (sectionView != null) {
      ImageTextBinding section = ImageTextBinding.bind(sectionView);
      id = R.id.list_recycler;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list != null) {
        return new ListBinding((ConstraintLayout) rootView, section, list);
      }
    }
    // id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {

    return rootLayout;
  }
}
