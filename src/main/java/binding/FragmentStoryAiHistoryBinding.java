/*
 * Gives typed access to an included toolbar and a list in one layout, and offers a static bind for
 * a view that is already inflated. The included layout's root lands in slot 1 and is wrapped in
 * its own ImageTextBinding, while the list in slot 2 is cast directly. The dirty flag under the
 * instance lock only records whether executeBindings is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binding of fragment_story_ai_history: the included toolbar and the story list.
 */
public class FragmentStoryAiHistoryBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @NonNull
  public final ImageTextBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  public FragmentStoryAiHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 3 slots: the root at 0, the included toolbar root at 1 and the list at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentStoryAiHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The included root is bound through its own binding class instead of being cast, so toolbar
    // exposes that layout's views.
    this.toolbar = ImageTextBinding.bind((View) bindings[1]);
    this.recyclerView = (RecyclerView) bindings[2];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentStoryAiHistoryBinding bind(@NonNull View view) {
    // Passing the layout id lets the library pick the binding class for it. The cast assumes the
    // view was inflated from fragment_story_ai_history.
    return (FragmentStoryAiHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_story_ai_history);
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
