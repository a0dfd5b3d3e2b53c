/*
 * Binds a LinearLayout whose one required child is a SeekBar found by id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeekBarBinding implements ViewBinding {

    private final LinearLayout rootLayout;
    public final SeekBar seekBar;

    private SeekBarBinding(
            LinearLayout rootLayout,
            SeekBar seekBar) {
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Throws a NullPointerException naming R.id.P3 when no descendant carries that id. The SeekBar
     * cast and the LinearLayout root cast must both succeed.
     */
    public static SeekBarBinding bind(View view) {
        final SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.P3);
        if (seekBar == null) {
            final String missingId = view.getResources().getResourceName(R.id.P3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout rootLayout = (LinearLayout) view;
        return new SeekBarBinding(rootLayout, seekBar);
    }
}
