/*
 * Declares the goal item's view fields for data binding, and a subclass fills them from its
 * bindings array. The three-argument inflate is for callers without a component. It passes
 * DataBindingUtil's default component on to the four-argument inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Base class for the goal item, an image and a text. inflateInternal builds the concrete
 * binding from R.layout.item_onb_3_3_goals.
 */
public abstract class GoalItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  protected GoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView image, TextView text) {
    // ViewDataBinding keeps one observer slot for each local field counted here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The type argument casts the result to GoalItemBinding, so the binding built for this layout
    // must extend this class.
    return ViewDataBinding.<GoalItemBinding>inflateInternal(inflater, R.layout.item_onb_3_3_goals, parent, attachToParent, component);
  }
}
