package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.co.peldaria.booksummary.aistoryteller.R;

public final class ConfirmRemoveDialogBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatImageView iconOne;

    public final androidx.appcompat.widget.AppCompatImageView iconTwo;

    public final androidx.constraintlayout.widget.ConstraintLayout content;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView footerText;

    public final android.widget.TextView minusBtn;

    public final android.widget.TextView confirmBtn;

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

    /**
     * Order: icon, secondaryIcon, titleText, subtitleText, footerText. The message names the first
     * id found null.
     */
    public static ConfirmRemoveDialogBinding bind(View view) {
        int id = R.id.icon;
        androidx.appcompat.widget.AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // iconTwo is filled from R.id.secondaryIcon.
            id = R.id.secondaryIcon;
            androidx.appcompat.widget.AppCompatImageView imageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                // The root is cast once both icons are found. A root of another type throws
                // ClassCastException before the texts are checked.
                androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.titleText;
                android.widget.TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.subtitleText;
                    android.widget.TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.footerText;
                        android.widget.TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // The root is passed as both root and content, so those two fields are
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
