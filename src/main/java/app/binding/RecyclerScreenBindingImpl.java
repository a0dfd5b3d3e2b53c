/*
 * Creates the concrete screen binding by mapping three ids to array slots and casting them into
 * the base-class fields; its rebind methods only track a dirty flag and set nothing on the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import uk.co.peldaria.booksummary.aistoryteller.R;

public class RecyclerScreenBindingImpl extends RecyclerScreenBinding {

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();

    // Slots 1 and 2 hold primaryList and secondaryList, and slot 3 holds the caption view that
    // becomes emptyText; with slot 0 for the container, 4 slots are mapped.
    viewIdMap.put(R.id.primaryList,1);

    viewIdMap.put(R.id.secondaryList,2);

    viewIdMap.put(R.id.caption,3);
  }

  private long dirtyFlags = -1;

  public RecyclerScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private RecyclerScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[3]);
    container.setTag(null);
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
    // Returns false for every field change, so no observed field ever triggers a rebind.
    return false;
  }
}
