/*
 * Gives typed access to a cover list plus a panel made of a background view, an icon, a text and
 * three cover images, all inside one layout. The id table assigns slots 1 to 7, mapBindings fills
 * them from the inflated tree, and the private constructor casts each into its field before
 * tagging the root with this binding. Rebind state is one lock-guarded long that invalidateAll
 * sets to 1 and executeBindings resets to 0.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binding of fragment_onboarding_3_3: the goals list and the found-books panel with three covers.
 */
public class FragmentOnboarding33Binding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvCovers, 1);
    sViewsWithIds.put(R.id.viewFoundedBooks, 2);
    sViewsWithIds.put(R.id.ivFoundedBooks, 3);
    sViewsWithIds.put(R.id.tvFoundedBooks, 4);
    sViewsWithIds.put(R.id.ivBookCover1, 5);
    sViewsWithIds.put(R.id.ivBookCover2, 6);
    sViewsWithIds.put(R.id.ivBookCover3, 7);
  }

  @NonNull
  public final RecyclerView rvCovers;

  @NonNull
  public final View viewFoundedBooks;

  @NonNull
  public final ImageView ivFoundedBooks;

  @NonNull
  public final TextView tvFoundedBooks;

  @NonNull
  public final ImageView ivBookCover1;

  @NonNull
  public final ImageView ivBookCover2;

  @NonNull
  public final ImageView ivBookCover3;

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  public FragmentOnboarding33Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 8 slots: the root at 0, then the seven ids. For example, ivBookCover3 is
    // registered as 7, the last index this size allows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentOnboarding33Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rvCovers = (RecyclerView) bindings[1];
    this.viewFoundedBooks = (View) bindings[2];
    this.ivFoundedBooks = (ImageView) bindings[3];
    this.tvFoundedBooks = (TextView) bindings[4];
    this.ivBookCover1 = (ImageView) bindings[5];
    this.ivBookCover2 = (ImageView) bindings[6];
    this.ivBookCover3 = (ImageView) bindings[7];
    // Clearing the plain tag first and then calling setRootTag lets the library map the root view
    // back to this binding object.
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
    // Returning true here does not mean the value was kept; both arguments are ignored.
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
