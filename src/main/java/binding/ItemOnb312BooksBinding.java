/*
 * Gives typed access to a cover image, a selection overlay and a selection mark inside the
 * ConstraintLayout root of one list item layout, and can inflate that layout. inflate passes the
 * layout id and the default component to inflateInternal, which yields the binding for that
 * layout. mapBindings fills four slots, root first, and the private constructor casts them into
 * fields.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binding of item_onb_3_12_books: a cover with its selection overlay and mark.
 */
public class ItemOnb312BooksBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBookCover, 1);
    sViewsWithIds.put(R.id.viewSelected, 2);
    sViewsWithIds.put(R.id.ivSelected, 3);
  }

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final View viewSelected;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  @NonNull
  public static ItemOnb312BooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil, so no custom DataBindingComponent reaches
    // this binding when it is created here.
    return ViewDataBinding.<ItemOnb312BooksBinding>inflateInternal(inflater, R.layout.item_onb_3_12_books, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public ItemOnb312BooksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 slots: container at 0, ivBookCover at 1, viewSelected at 2 and ivSelected at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemOnb312BooksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (ConstraintLayout) bindings[0];
    this.ivBookCover = (ImageView) bindings[1];
    // viewSelected is kept as a plain View, so only base View members are reachable through it.
    this.viewSelected = (View) bindings[2];
    this.ivSelected = (ImageView) bindings[3];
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
    // Only the flag is reset; no view property is written here, so any visible state of these
    // views must be set by callers.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
