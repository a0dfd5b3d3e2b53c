/*
 * Fills BookListBinding from a layout that has no binding expressions. The public constructor maps
 * the root and the views listed in viewIdMap into a three-slot array. The private constructor
 * casts those slots into the base fields and marks the binding dirty. After that, dirtyFlags only
 * moves between 1, set by invalidateAll, and 0, set by executeBindings, which writes nothing to
 * any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;

public class BookListBindingImpl extends BookListBinding {

    /**
     * Any nonzero value counts as pending in l(). -1 only lasts until the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public BookListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 receives the root view, and slots 1 and 2 receive the views whose ids appear in
        // viewIdMap. The null argument means the layout has no include layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // The flag is read and written under this object's monitor, so a call to invalidateAll on
        // one thread and a rebind on another see a consistent value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private BookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order. R.id.W6 maps to 1, so bindings[1] is the
        // TextView. R.id.w3 maps to 2, so bindings[2] is the RecyclerView. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root,
                0,
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        // Clears the root's layout tag, then records this binding on the root so the binding can
        // later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    // Maps view ids to their slot in the bindings array.
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.W6, 1);
        viewIdMap.put(R.id.w3, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change triggers a rebind.
        return false;
    }
}
