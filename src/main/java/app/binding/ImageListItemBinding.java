/*
 * Declares the data-binding type for an item with a ConstraintLayout container, an ImageView, a
 * nested RecyclerView and a TextView label, which ImageListItemBindingImpl fills by position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView label;

  /**
   * The subclass's slot casts rely on the argument order container, icon, list, label.
   */
  protected ImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, RecyclerView list, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.list = list;
    this.label = label;
  }
}
