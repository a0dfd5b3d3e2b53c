/*
 * Makes the concrete label binding by mapping R.id.label into slot 1 next to the container in slot
 * 0, then runs a flag-only rebind cycle that writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import uk.co.peldaria.booksummary.aistoryteller.R;

public class LabelBindingImpl extends LabelBinding {

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();

    viewIdMap.put(R.id.label,1);
  }

  private long dirtyFlags = -1;

  public LabelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private LabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (android.widget.TextView) bindings[1]);
    // Clears the container's plain tag, then setRootTag associates this binding with root;
    // invalidateAll comes last, so the first rebind is scheduled only once the fields are set.
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 marks a rebind as pending; requestRebind then schedules a pending-bindings pass
      // whose executeBindings resets the flag to 0.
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
    synchronized(this) {
      this.dirtyFlags = 0;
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
}
