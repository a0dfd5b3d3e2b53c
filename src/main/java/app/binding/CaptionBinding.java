/*
 * Declares the binding type for a data-binding layout with a ConstraintLayout container and one
 * TextView label, plus static factories that inflate it through the library.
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

/**
 * Base class for the caption layout. Instances come from inflateInternal using
 * R.layout.item_onb_3_6_categories.
 */
public abstract class CaptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  protected CaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView label) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields that each subclass passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  @NonNull
  public static CaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil's process-wide default
    // component, so callers need no component of their own.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Attaching to parent happens inside the library call, not through a manual addView, and the
    // library picks the concrete subclass, so the result is typed only as this abstract class.
    return ViewDataBinding.<CaptionBinding>inflateInternal(inflater, R.layout.item_onb_3_6_categories, parent, attachToParent, component);
  }
}
