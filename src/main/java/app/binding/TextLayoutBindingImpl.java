/*
 * Concrete data binding built on CaptionBinding for a layout with one tagged TextView. The public
 * constructor has ViewDataBinding.mapBindings collect the root and the R.id.layoutText view. The
 * private constructor passes them to the superclass. There are no variables or observed fields, so
 * dirtyFlags only records a pending rebind, and executeBindings clears it without binding
 * anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

public class TextLayoutBindingImpl extends CaptionBinding {
  /**
   * Sends R.id.layoutText to slot 1; slot 0 is the root, so the array size passed to mapBindings
   * is 2.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.layoutText, 1);
    sViewsWithIds = viewsWithIds;
  }
  /**
   * Begins nonzero (-1), so hasPendingBindings reports true until the first executeBindings.
   */
  private long dirtyFlags = -1;
  public TextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
        sViewsWithIds));
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  private TextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Local field count 0; the root goes in as a ConstraintLayout and slot 1 as the TextView.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // container is a superclass field holding the root layout; its tag is cleared before
    // setRootTag links this binding to the root.
    this.container.setTag(null);
    setRootTag(root);
    // Marks a rebind as pending and requests it; the resulting pass only resets dirtyFlags.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
