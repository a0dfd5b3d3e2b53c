/*
 * Data-binding holder for the paywall dialog's layout, with no variables or observed fields. The
 * static table gives each view id a slot. The constructor has mapBindings fill a 17-slot array
 * from the root and casts slots 1 to 16 into the public fields. dirtyFlags tracks whether a rebind
 * is pending: invalidateAll raises it and requests a rebind, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binding of dialog_subscription_3, the paywall: its titles, the plan list, the free-trial switch,
 * the continue button, the renewal text and the terms, privacy, restore and close links.
 */
public class DialogSubscription3Binding extends ViewDataBinding {
  /**
   * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is not listed and no
   * field reads it; for example, R.id.planRecycler lands in bindings[5].
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subTitle, 1);
    sViewsWithIds.put(R.id.topExtra, 2);
    sViewsWithIds.put(R.id.subTitle2, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.planRecycler, 5);
    sViewsWithIds.put(R.id.tvDebug, 6);
    sViewsWithIds.put(R.id.bookTitle, 7);
    sViewsWithIds.put(R.id.pricingInfo, 8);
    sViewsWithIds.put(R.id.pricing, 9);
    sViewsWithIds.put(R.id.close, 10);
    sViewsWithIds.put(R.id.llFreeTrialEnabled, 11);
    sViewsWithIds.put(R.id.autoRenewableTrialSwitch, 12);
    sViewsWithIds.put(R.id.tvFreeTrialDesc, 13);
    sViewsWithIds.put(R.id.planAutoRenewText, 14);
    sViewsWithIds.put(R.id.captionText, 15);
    sViewsWithIds.put(R.id.tvRenew, 16);
  }

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView topExtra;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView planRecycler;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView pricingInfo;

  @NonNull
  public final TextView pricing;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout llFreeTrialEnabled;

  @NonNull
  public final SwitchCompat autoRenewableTrialSwitch;

  @NonNull
  public final TextView tvFreeTrialDesc;

  @NonNull
  public final TextView planAutoRenewText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView tvRenew;

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  public DialogSubscription3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the slot count: index 0 plus the sixteen ids of the table. The null argument means no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private DialogSubscription3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class there are no observable fields to watch, which is why
    // onFieldChange answers false.
    super(bindingComponent, root, 0);
    this.subTitle = (TextView) bindings[1];
    this.topExtra = (TextView) bindings[2];
    this.subTitle2 = (TextView) bindings[3];
    this.tvTitle = (TextView) bindings[4];
    this.planRecycler = (RecyclerView) bindings[5];
    this.tvDebug = (TextView) bindings[6];
    this.bookTitle = (TextView) bindings[7];
    this.pricingInfo = (TextView) bindings[8];
    this.pricing = (TextView) bindings[9];
    this.close = (TextView) bindings[10];
    this.llFreeTrialEnabled = (LinearLayout) bindings[11];
    this.autoRenewableTrialSwitch = (SwitchCompat) bindings[12];
    this.tvFreeTrialDesc = (TextView) bindings[13];
    this.planAutoRenewText = (TextView) bindings[14];
    this.captionText = (TextView) bindings[15];
    this.tvRenew = (TextView) bindings[16];
    // The root's tag is cleared and then set to this binding, which lets the binding be found
    // again from the view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static DialogSubscription3Binding bind(@NonNull View view) {
    return (DialogSubscription3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_subscription_3);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 keeps hasPendingBindings true until executeBindings runs again.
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
    // No variables are kept; any id and value are accepted and dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so running the bindings only marks them done.
      dirtyFlags = 0;
    }
  }
}
