/*
 * Gives typed access to three step views and a title text in one layout. mapBindings puts them in
 * slots 1 to 4 following the id table, the private constructor casts them, and the root is tagged
 * with this binding. A lock-guarded dirty flag tells hasPendingBindings whether executeBindings
 * still has to run.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binding of fragment_onboarding_3_5: three steps and a title.
 */
public class FragmentOnboarding35Binding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.step1, 1);
    sViewsWithIds.put(R.id.step2, 2);
    sViewsWithIds.put(R.id.step3, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
  }

  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final View step3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  public FragmentOnboarding35Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots: the root at 0, then step1, step2, step3 and tvTitle at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentOnboarding35Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The steps are typed as plain View, so any view class under these ids passes the cast.
    this.step1 = (View) bindings[1];
    this.step2 = (View) bindings[2];
    this.step3 = (View) bindings[3];
    this.tvTitle = (TextView) bindings[4];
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
    // False tells the base class that no registered observable changed. None is registered, as the
    // zero passed to super shows.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
