/*
 * Holds direct references to the book list and two shadow views of one inflated layout, so callers
 * skip repeated view lookups. The static id table tells mapBindings which array slot each view
 * goes into, and the private constructor casts those slots into the public fields. A single dirty
 * flag, guarded by the object's lock, tracks whether a rebind is pending: invalidateAll raises it
 * and executeBindings clears it, and no data is written to any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binding of fragment_onboarding_3_12: the book list between two shadows.
 */
public class FragmentOnboarding312Binding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listView, 1);
    sViewsWithIds.put(R.id.viewShadow1, 2);
    sViewsWithIds.put(R.id.viewShadow2, 3);
  }

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View viewShadow1;

  @NonNull
  public final View viewShadow2;

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  public FragmentOnboarding312Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 covers the root in slot 0 plus the three listed ids in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentOnboarding312Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.listView = (RecyclerView) bindings[1];
    this.viewShadow1 = (View) bindings[2];
    this.viewShadow2 = (View) bindings[3];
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
