/*
 * Abstract data-binding base that keeps a ConstraintLayout root, a RecyclerView and a TextView as
 * final public fields, and leaves lookup and rebinding to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BookListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final TextView emptyText;
    
    /**
     * bindingFieldsCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected BookListBinding(
            Object object, View root, int bindingFieldsCount,
            ConstraintLayout rootLayout,
            RecyclerView listView,
            TextView emptyText) {
        super(object, root, bindingFieldsCount);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
