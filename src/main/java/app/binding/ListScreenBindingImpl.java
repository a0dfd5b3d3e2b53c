/*
 * Concrete ListItemBindingBase that has no variables and no observed fields. The public
 * constructor has ViewDataBinding.mapBindings gather the root and five tagged views into an array,
 * and the private constructor hands them to the base class by index. dirtyFlags records whether a
 * rebind is pending. invalidateAll sets it and requests a rebind, while executeBindings just
 * clears it because there is nothing to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

public class ListScreenBindingImpl extends ListItemBindingBase {
  /**
   * Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the array needs
   * six entries (the root plus five IDs), which is the count given to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.captionText, 1);
    viewsWithIds.put(R.id.listImageStart, 2);
    viewsWithIds.put(R.id.listImageEnd, 3);
    viewsWithIds.put(R.id.listTitleText, 4);
    viewsWithIds.put(R.id.listRecyclerView, 5);
    sViewsWithIds = viewsWithIds;
  }
  /**
   * Starts at -1, which is nonzero, so hasPendingBindings is true until the first executeBindings.
   */
  private long dirtyFlags = -1;
  public ListScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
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
  private ListScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slots follow the table above. imageStart is slot 2 (R.id.listImageStart), recyclerView is
    // slot 5 and titleText is slot 4. subtitleText is slot 1, the view with R.id.captionText. The
    // local field count of 0 means no observables are tracked.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // The root layout's tag is cleared before setRootTag links this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the pending flag and schedules the first pass, which only clears it.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * No fields are registered, so no field change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
