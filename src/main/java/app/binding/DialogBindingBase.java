/*
 * Abstract data-binding base for R.layout.item_onb_3_7_daily_time, holding a root ConstraintLayout
 * and two TextViews. The three-argument inflate supplies the default binding component and
 * delegates to the four-argument one, which passes everything to ViewDataBinding.inflateInternal.
 * TwoTextBindingImpl is a subclass that fills these fields from its mapped bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import uk.co.peldaria.booksummary.aistoryteller.R;

public abstract class DialogBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The subclass has already located the views, so this only forwards the component, root and
   * local field count to ViewDataBinding and then stores the three views.
   */
  protected DialogBindingBase(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Behaves like the four-argument overload with DataBindingUtil.getDefaultComponent() as the
   * binding component.
   */
  @NonNull
  public static DialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike ContentBindingBase, the caller's parent and attach flag are kept rather than forced
    // to null and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // ViewDataBinding picks the concrete binding for R.layout.item_onb_3_7_daily_time. attachToRoot is
    // passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_onb_3_7_daily_time, root, attachToRoot,
        bindingComponent);
  }
}
