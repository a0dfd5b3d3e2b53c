/*
 * Binds a remove-confirmation dialog layout by finding two icons and three text views under the
 * root, and throws a NullPointerException that names the first missing id. The root doubles as the
 * content field. The two button fields are filled by the constructor through a separate lookup
 * that bind does not check.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmRemoveDialogBinding implements ViewBinding {

    /**
     * Same object as content; both come from the view given to bind.
     */
    private final ConstraintLayout root;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final ConstraintLayout content;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final TextView minusBtn;

    public final TextView confirmBtn;

    /**
     * Takes seven views. The two button fields are not parameters and are resolved from root here,
     * so they are null if the layout holds no view with those ids, rather than making bind throw.
     */
    private ConfirmRemoveDialogBinding(ConstraintLayout root, AppCompatImageView iconOne, AppCompatImageView iconTwo, ConstraintLayout content, TextView titleText, TextView subtitleText, TextView footerText) {
        this.root = root;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.content = content;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        // The dialog's two buttons: cancel and confirm.
        this.minusBtn = root.findViewById(R.id.minusBtn);
        this.confirmBtn = root.findViewById(R.id.confirmBtn);
    }

    public static ConfirmRemoveDialogBinding bind(View view) {
        // The iconOne field is taken from R.id.icon and iconTwo from R.id.secondaryIcon, so field
        // names and resource ids differ here.
        int id = R.id.icon;
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.secondaryIcon;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                // Cast before the text lookups, so a root that is not a ConstraintLayout fails
                // with ClassCastException even when text views are missing.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.titleText;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.subtitleText;
                    TextView textView2 = ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.footerText;
                        TextView textView3 = ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // constraintLayout is passed twice, filling both root and content with
                            // the same view.
                            return new ConfirmRemoveDialogBinding(constraintLayout, imageView, imageView2, constraintLayout, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
