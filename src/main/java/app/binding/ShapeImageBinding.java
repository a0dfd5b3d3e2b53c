/*
 * Declares the data-binding type for a layout holding a ConstraintLayout container and a
 * ShapeableImageView, and offers inflate factories that create it through the library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Base class for the shape image layout. inflateInternal builds the concrete binding from
 * R.layout.item_onb_3_6_book_covers.
 */
public abstract class ShapeImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView image;

  protected ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ShapeableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
  }

  @NonNull
  public static ShapeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, so callers without a component of their own
    // reach the same library call as the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShapeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent goes straight to the library instead of being handled with addView, so unlike
    // the ViewBinding classes here, no manual attach step follows.
    return ViewDataBinding.<ShapeImageBinding>inflateInternal(inflater, R.layout.item_onb_3_6_book_covers, parent, attachToParent, component);
  }
}
