/*
 * Declares the data-binding type for a layout holding a ConstraintLayout container and a TextView
 * label, with static inflate factories that let the library create the concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

public abstract class LabelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  /**
   * Each subclass passes the root, its observed-field count and the two child views;
   * LabelBindingImpl passes 0 fields and takes both views from its mapped array.
   */
  protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so both overloads end in the same
    // library call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout named by R.layout.item_onb_3_4_focus_areas. Attaching to parent is left to the
    // library call.
    return ViewDataBinding.<LabelBinding>inflateInternal(inflater, R.layout.item_onb_3_4_focus_areas, parent, attachToParent, component);
  }
}
