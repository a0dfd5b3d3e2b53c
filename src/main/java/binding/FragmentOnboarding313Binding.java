/*
 * Gives typed access to a title text and a list inside one inflated layout. mapBindings fills an
 * array from the id table, the private constructor casts each slot into a field, and the root is
 * then tagged with this binding. The lock-guarded dirty flag only marks whether executeBindings
 * still has to run; no values are pushed into the views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binding of fragment_onboarding_3_13: a title over a list.
 */
public class FragmentOnboarding313Binding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listView, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  public FragmentOnboarding313Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentOnboarding313Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero means no observable fields are registered, which is why onFieldChange never has a
    // change to report.
    super(bindingComponent, root, 0);
    this.listView = (RecyclerView) bindings[1];
    // Slot order follows the id table: listView is 1 and tvTitle is 2. If the view under an id has
    // another type, the cast throws ClassCastException.
    this.tvTitle = (TextView) bindings[2];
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
