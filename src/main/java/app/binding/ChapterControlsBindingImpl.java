/*
 * Fills ChapterControlsBinding for a layout without expressions. The public constructor maps the
 * root and three id-bearing views into a four-slot array, and the private constructor casts the
 * slots into the base fields, tags the root and calls invalidateAll. From then on dirtyFlags is 1
 * while a rebind is pending and 0 once executeBindings has run; no pass changes any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

public class ChapterControlsBindingImpl extends ChapterControlsBinding {

    /**
     * Any nonzero value counts as pending in l(). -1 only lasts until the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public ChapterControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root, and slots 1 to 3 are R.id.I2, R.id.t6 and R.id.J6 as
        // listed in viewIdMap. No includes are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the pending state, done under the same lock that invalidateAll
        // uses.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until the next executeBindings.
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

    private ChapterControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots line up with the argument order. For example, R.id.t6 maps to 2, so
        // bindings[2] becomes timeText, and R.id.J6 maps to 3, so bindings[3] becomes
        // durationText.
        super(bindingComponent, root,
                0,
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures a first rebind is scheduled and that hasPendingBindings reports true until it
        // runs.
        invalidateAll();
    }

    // Maps view ids to their slot in the bindings array.
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.I2, 1);
        viewIdMap.put(R.id.t6, 2);
        viewIdMap.put(R.id.J6, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
