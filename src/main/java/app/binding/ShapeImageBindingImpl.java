/*
 * Creates the concrete shape image binding. R.id.shapeImage fills slot 1 of a two-slot array, slot
 * 0 becomes the container, and the rebind methods only set and clear a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import uk.co.peldaria.booksummary.aistoryteller.R;

public class ShapeImageBindingImpl extends ShapeImageBinding {

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();

    viewIdMap.put(R.id.shapeImage,1);
  }

  private long dirtyFlags = -1;

  public ShapeImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ShapeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (com.google.android.material.imageview.ShapeableImageView) bindings[1]);
    // Clears the container's plain tag and associates this binding with root before invalidateAll,
    // so the first scheduled rebind sees fully set fields.
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 keeps hasPendingBindings true until executeBindings runs and resets the flag to
      // 0.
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
