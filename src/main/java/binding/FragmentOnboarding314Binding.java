/*
 * Gives typed access to the ten child views of one progress layout: three texts, a progress bar,
 * and three icon-and-label pairs. The id table gives each id a slot from 1 to 10, mapBindings
 * fills the slots from the inflated tree, and the private constructor casts them into fields.
 * Rebind state is one long flag under the instance lock: invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binding of fragment_onboarding_3_14: the progress page with three checked steps.
 */
public class FragmentOnboarding314Binding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.subtitleText, 2);
    sViewsWithIds.put(R.id.percentText, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.checkmark1, 5);
    sViewsWithIds.put(R.id.checkmark2, 6);
    sViewsWithIds.put(R.id.checkmark3, 7);
    sViewsWithIds.put(R.id.label1, 8);
    sViewsWithIds.put(R.id.label2, 9);
    sViewsWithIds.put(R.id.label3, 10);
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView checkmark1;

  @NonNull
  public final ImageView checkmark2;

  @NonNull
  public final ImageView checkmark3;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  public FragmentOnboarding314Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 11 slots: the root at index 0 and the ten listed ids at 1 through 10. Any index
    // put in the id table must stay below this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentOnboarding314Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleText = (TextView) bindings[1];
    this.subtitleText = (TextView) bindings[2];
    this.percentText = (TextView) bindings[3];
    this.progressBar = (ProgressBar) bindings[4];
    this.checkmark1 = (ImageView) bindings[5];
    this.checkmark2 = (ImageView) bindings[6];
    this.checkmark3 = (ImageView) bindings[7];
    this.label1 = (TextView) bindings[8];
    this.label2 = (TextView) bindings[9];
    this.label3 = (TextView) bindings[10];
    root.setTag(null);
    setRootTag(root);
    // Raising the flag and requesting a rebind at the end of construction keeps hasPendingBindings
    // true until the first executeBindings pass.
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
    // Every variable id is answered with true and the value is dropped; nothing in this binding
    // reads it.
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
