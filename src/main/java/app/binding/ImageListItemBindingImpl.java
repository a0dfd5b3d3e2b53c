/*
 * Creates the concrete item binding by mapping three ids into array slots and casting each slot to
 * its base-class field; its rebind cycle only sets and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import uk.co.peldaria.booksummary.aistoryteller.R;

public class ImageListItemBindingImpl extends ImageListItemBinding {

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();

    // The three ids take slots 1 to 3 and slot 0 is the container, which is why mapBindings is
    // asked for 4 slots.
    viewIdMap.put(R.id.caption,1);

    viewIdMap.put(R.id.itemList,2);

    viewIdMap.put(R.id.itemIcon,3);
  }

  private long dirtyFlags = -1;

  public ImageListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ImageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the map: icon is slot 3 (itemIcon), list is slot 2 (itemList), label is
    // slot 1 (caption).
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (android.widget.ImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1]);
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
    // Returns true for every variable id without storing anything, so setting any variable is
    // reported as accepted and has no effect on the views.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
