/*
 * Gives typed access to the views of a four-step carousel layout: a touch area, four progress
 * bars, a title, a description, an image and four indicators. mapBindings walks the inflated tree
 * and places each view with a listed id into the array slot the table gives it. The private
 * constructor then casts slots 1 to 12 into fields. The dirty flag, read and written only under
 * the instance lock, records whether a rebind is pending; executeBindings clears it without
 * touching any view.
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
 * Binding of fragment_onboarding_3_1: the four-step carousel with its bars, indicators and touch area.
 */
public class FragmentOnboarding31Binding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.touchArea, 1);
    sViewsWithIds.put(R.id.progressbar1, 2);
    sViewsWithIds.put(R.id.progressbar2, 3);
    sViewsWithIds.put(R.id.progressbar3, 4);
    sViewsWithIds.put(R.id.progressbar4, 5);
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.descriptionText, 7);
    sViewsWithIds.put(R.id.image, 8);
    sViewsWithIds.put(R.id.indicator1, 9);
    sViewsWithIds.put(R.id.indicator2, 10);
    sViewsWithIds.put(R.id.indicator3, 11);
    sViewsWithIds.put(R.id.indicator4, 12);
  }

  @NonNull
  public final View touchArea;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final ProgressBar progressbar3;

  @NonNull
  public final ProgressBar progressbar4;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  public FragmentOnboarding31Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 13 is one root slot plus twelve listed ids. Adding an id to the table means raising
    // this count and adding its cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentOnboarding31Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // A listed id that is absent from the inflated tree leaves its slot null, and that null ends
    // up in a field marked @NonNull.
    this.touchArea = (View) bindings[1];
    this.progressbar1 = (ProgressBar) bindings[2];
    this.progressbar2 = (ProgressBar) bindings[3];
    this.progressbar3 = (ProgressBar) bindings[4];
    this.progressbar4 = (ProgressBar) bindings[5];
    this.titleText = (TextView) bindings[6];
    this.descriptionText = (TextView) bindings[7];
    this.image = (ImageView) bindings[8];
    this.indicator1 = (View) bindings[9];
    this.indicator2 = (View) bindings[10];
    this.indicator3 = (View) bindings[11];
    this.indicator4 = (View) bindings[12];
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
    // No observable object is ever registered, so every field change is reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
