/*
 * Concrete DialogBindingBase for a layout with a title and a subtitle TextView under a
 * ConstraintLayout root. The public constructor has ViewDataBinding.mapBindings gather the root
 * and the two tagged views. The private constructor then passes them to the base class by slot.
 * There are no variables or observed fields, so dirtyFlags only tracks whether a rebind is
 * pending, and executeBindings just clears it.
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

public class TwoTextBindingImpl extends DialogBindingBase {
  /**
   * The subtitle goes to slot 1 and the title to slot 2; slot 0 is the root, giving the array size
   * of 3 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.dialogSubtitleText, 1);
    viewsWithIds.put(R.id.dialogTitleText, 2);
    sViewsWithIds = viewsWithIds;
  }
  private long dirtyFlags = -1;
  public TwoTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots cover the root plus the two IDs in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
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
  private TwoTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slot 2 (R.id.dialogTitleText) becomes titleText and slot 1 (R.id.dialogSubtitleText) becomes
    // subtitleText, the reverse of their table order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and schedules the first pass, which clears it.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * No observable fields are tracked, so field changes never trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
