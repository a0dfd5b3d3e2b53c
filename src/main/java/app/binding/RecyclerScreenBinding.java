/*
 * Declares the data-binding type for a screen with a ConstraintLayout container, two RecyclerViews
 * and a TextView, whose fields RecyclerScreenBindingImpl fills by array slot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  /**
   * Filled from the view with id R.id.caption, as RecyclerScreenBindingImpl's map places it in
   * slot 3.
   */
  @NonNull
  public final TextView emptyText;

  protected RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView primaryList, RecyclerView secondaryList,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.emptyText = emptyText;
  }
}
