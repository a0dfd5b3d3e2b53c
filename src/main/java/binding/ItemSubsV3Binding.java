/*
 * Holds the six views of one paywall plan row, found once when the row is built, with a flag word
 * that tracks whether a rebind is due. The public constructor runs mapBindings over the root with
 * the id table, and the private one casts the found views into fields by slot index. invalidateAll
 * marks the row dirty and schedules a rebind. executeBindings clears that mark without writing any
 * view, so the texts and icon keep whatever callers put there through the public fields.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binding of item_subs_v3, one plan row of the paywall: its prices, period, labels and check icon.
 */
public class ItemSubsV3Binding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; the fields below read slots
   * 1 to 6 and never slot 0.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPerWeek, 1);
    sViewsWithIds.put(R.id.tvPackagePeriod, 2);
    sViewsWithIds.put(R.id.tvPackagePrice, 3);
    sViewsWithIds.put(R.id.tvBestOffer, 4);
    sViewsWithIds.put(R.id.tvFreeTrial, 5);
    sViewsWithIds.put(R.id.ivCheck, 6);
  }

  @NonNull
  public final TextView tvPerWeek;

  @NonNull
  public final TextView tvPackagePeriod;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvBestOffer;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  @NonNull
  public static ItemSubsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemSubsV3Binding>inflateInternal(inflater, R.layout.item_subs_v3, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public ItemSubsV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots, one past the highest index in sViewsWithIds, so ivCheck's slot 6
    // fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemSubsV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered, so onFieldChange never has a change to report.
    super(bindingComponent, root, 0);
    this.tvPerWeek = (TextView) bindings[1];
    this.tvPackagePeriod = (TextView) bindings[2];
    this.tvPackagePrice = (TextView) bindings[3];
    this.tvBestOffer = (TextView) bindings[4];
    this.tvFreeTrial = (TextView) bindings[5];
    this.ivCheck = (ImageView) bindings[6];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since hasPendingBindings only tests for non-zero.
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
