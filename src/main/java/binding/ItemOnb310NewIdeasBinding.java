/*
 * Gives typed access to the root container, an image, a text and a check icon of one list item
 * layout, and can inflate that layout itself. inflate hands the layout id to the library, which
 * builds the view tree and the binding for it. mapBindings then places the root in slot 0 and the
 * three ids in slots 1 to 3. The lock-guarded dirty flag only tracks whether a rebind is due.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binding of item_onb_3_10_new_ideas: an icon, a text and a check mark.
 */
public class ItemOnb310NewIdeasBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.text, 2);
    sViewsWithIds.put(R.id.ivCheck, 3);
  }

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  @NonNull
  public static ItemOnb310NewIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the item comes back
    // unattached. With true, it is added to parent at once.
    return ViewDataBinding.<ItemOnb310NewIdeasBinding>inflateInternal(inflater, R.layout.item_onb_3_10_new_ideas, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public ItemOnb310NewIdeasBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 slots: container at 0, then image, text and ivCheck at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemOnb310NewIdeasBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 is the root itself; the cast fails if the layout's root is not a ConstraintLayout.
    this.container = (ConstraintLayout) bindings[0];
    this.image = (ImageView) bindings[1];
    this.text = (TextView) bindings[2];
    this.ivCheck = (ImageView) bindings[3];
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
