/*
 * Binds a goal row whose layout has no variables. The generated base class gets the row's
 * container, image and label. Pending work is tracked by a single dirty flag: invalidateAll raises
 * it and asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import uk.co.peldaria.booksummary.aistoryteller.R;

public class GoalItemBindingImpl extends GoalItemBinding {

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();

    // Each number is the view's slot in the array that mapBindings fills; slot 0 holds the root
    // container, cast below.
    viewIdMap.put(R.id.itemImage,1);

    viewIdMap.put(R.id.label,2);
  }

  private long dirtyFlags = -1;

  public GoalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 3 is the slot count: the container plus the two views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private GoalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
    container.setTag(null);
    setRootTag(root);
    // Marks the row dirty and schedules a rebind at creation.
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, so hasPendingBindings stays false until invalidateAll runs again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as handled, though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
