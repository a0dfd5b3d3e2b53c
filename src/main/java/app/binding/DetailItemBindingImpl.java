/*
 * Builds the concrete detail item binding. mapBindings collects the id-mapped views into an array,
 * the constructor casts each slot into a base field, and the dirty-flag methods report and clear a
 * pending rebind without writing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import uk.co.peldaria.booksummary.aistoryteller.R;

public class DetailItemBindingImpl extends DetailItemBinding {

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();

    // Each id takes a slot from 1 to 6 and slot 0 is the container, which gives the size 7 passed
    // to mapBindings.
    viewIdMap.put(R.id.caption,1);

    viewIdMap.put(R.id.detailIcon,2);

    viewIdMap.put(R.id.itemFooter,3);

    viewIdMap.put(R.id.itemTitle,4);

    viewIdMap.put(R.id.itemBody,5);

    viewIdMap.put(R.id.itemSubtitle,6);
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true from construction until
   * executeBindings first clears it.
   */
  private long dirtyFlags = -1;

  public DetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private DetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow viewIdMap: icon is slot 2 (detailIcon), title 4 (itemTitle), subtitle 6
    // (itemSubtitle), body 5 (itemBody), caption 1 (caption), footer 3 (itemFooter).
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]);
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
    return false;
  }
}
