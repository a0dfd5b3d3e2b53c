/*
 * Abstract data-binding base for R.layout.dialog_delete that exposes a root layout, an inner
 * layout and three TextViews as final fields. Subclass constructors supply these views. Both
 * static inflate methods reach ViewDataBinding.inflateInternal, which builds the concrete binding
 * for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import uk.co.peldaria.booksummary.aistoryteller.R;

public abstract class ContentBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * The binding component, root and count of observable local fields go unchanged to
   * ViewDataBinding; the fields are assigned only after that constructor returns.
   */
  protected ContentBindingBase(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout innerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.innerLayout = innerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * Same as passing DataBindingUtil.getDefaultComponent() as the binding component.
   */
  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root has no parent layout params
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, null, false,
        bindingComponent);
  }
}
