/*
 * Data-binding class for a layout with a header, a login title and two labels. It has no variables
 * or observable fields, so executing bindings does nothing beyond clearing a dirty flag. The
 * public constructor collects the tagged views into an array and hands them to the base class, and
 * the dirty flag then tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import uk.co.peldaria.booksummary.aistoryteller.R;

public class ContentBinding extends ContentBindingBase {

    // Maps view ids to their index in the bindings array.
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.loginTitle, 2);
        viewIdMap.put(R.id.usernameLabel, 3);
        viewIdMap.put(R.id.passwordLabel, 4);
    }

    /**
     * Nonzero means a rebind is pending: it starts at -1, invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public ContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The null argument means the layout has no included bindings to collect.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }
    private ContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, view, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.innerLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
