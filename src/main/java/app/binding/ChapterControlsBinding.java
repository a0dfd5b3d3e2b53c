/*
 * Abstract data-binding base that stores four resolved views of a layout as final public fields: a
 * ConstraintLayout root, a LinearLayout and two TextViews.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChapterControlsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout controlsLayout;
    public final TextView timeText;
    public final TextView durationText;

    /**
     * The views arrive already resolved and are stored unchanged. bindingFieldsCount is passed to
     * ViewDataBinding to size its observed-field table.
     */
    protected ChapterControlsBinding(
            Object object, View root, int bindingFieldsCount,
            ConstraintLayout rootLayout,
            LinearLayout controlsLayout,
            TextView timeText,
            TextView durationText) {
        super(object, root, bindingFieldsCount);
        this.rootLayout = rootLayout;
        this.controlsLayout = controlsLayout;
        this.timeText = timeText;
        this.durationText = durationText;
    }

}
