/*
 * Wraps an item layout with no bound child view, keeping only the root tag and the rebind
 * bookkeeping. mapBindings runs with a null id table and one slot, so nothing beyond the root is
 * collected and no field is set from the array.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_onb_3_2_age, which binds no child view.
 */
public class ItemOnb32AgeBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  public ItemOnb32AgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because only the root is mapped; the returned array is not read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ItemOnb32AgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, which matches the constant false returned by onFieldChange.
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
