/*
 * Fills OnboardingPageBinding for a layout with no expressions. The public constructor maps the
 * root and eight id-bearing views into nine slots, and the private constructor casts them into the
 * base fields, tags the root and schedules a first pass. dirtyFlags is then 1 after invalidateAll
 * and 0 after executeBindings, which leaves the views untouched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

import com.airbnb.lottie.LottieAnimationView;

public class OnboardingPageBindingImpl extends OnboardingPageBinding {

    /**
     * Any nonzero value counts as pending in l(). -1 only covers the span before the constructor's
     * invalidateAll call sets it to 1.
     */
    private long dirtyFlags = -1;

    public OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 holds the root, and slots 1 to 8 hold the ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending state is cleared, because the layout has no expressions to
            // evaluate.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock, so a flag written by invalidateAll on another thread is seen.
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

    private OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing viewIdMap: R.id.o1 maps to 1, giving imageFour. R.id.i1, j1 and k1 map to 2, 3
        // and 4, giving imageOne to imageThree. R.id.J2 maps to 5, giving animationView. R.id.j6
        // maps to 7 for labelOne, R.id.z6 to 8 for labelTwo, and R.id.W6 to 6 for labelThree.
        super(bindingComponent, root,
                0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (AppCompatImageView) bindings[1],
                (LottieAnimationView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[6]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding marked pending with a rebind requested, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    // Maps view ids to their slot in the bindings array.
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.o1, 1);
        viewIdMap.put(R.id.i1, 2);
        viewIdMap.put(R.id.j1, 3);
        viewIdMap.put(R.id.k1, 4);
        viewIdMap.put(R.id.J2, 5);
        viewIdMap.put(R.id.W6, 6);
        viewIdMap.put(R.id.j6, 7);
        viewIdMap.put(R.id.z6, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
