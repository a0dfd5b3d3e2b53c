/*
 * Binds a form layout made of an edit text with a clear button, three included sections, a pair of
 * linear layouts and a label. Each included section is found as a plain view and then wrapped by
 * that section type's own bind, so the form holds nested binding objects rather than raw views for
 * them. Lookups run in order and stop at the first missing view, throwing a NullPointerException
 * that names its id.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.peldaria.booksummary.aistoryteller.R;

public final class FormBinding implements androidx.viewbinding.ViewBinding {

    private final LinearLayout root;

    public final android.widget.EditText input;

    public final androidx.appcompat.widget.AppCompatImageView clearButton;

    /**
     * The section fields hold nested binding objects built from the included views, not the views
     * themselves.
     */
    public final LottieOverlayBinding sectionOne;

    public final BookDetailBinding sectionTwo;

    public final RecyclerPanelBinding sectionThree;

    public final android.widget.LinearLayout left;

    /**
     * Filled from R.id.panel, not from an id named right.
     */
    public final android.widget.LinearLayout right;

    public final android.widget.TextView label;

    private FormBinding(LinearLayout root, EditText input, AppCompatImageView clearButton, LottieOverlayBinding sectionOne, BookDetailBinding sectionTwo, RecyclerPanelBinding sectionThree, LinearLayout left, LinearLayout right, TextView label) {
        this.root = root;
        this.input = input;
        this.clearButton = clearButton;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.left = left;
        this.right = right;
        this.label = label;
    }

    /**
     * Lookups run in this order: input, clearButton, the three sections, then left, panel and
     * label. A missing label is therefore detected only after all three nested binds have run.
     */
    public static FormBinding bind(View view) {
        int id = R.id.input;
        android.widget.EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.clearButton;
            androidx.appcompat.widget.AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.sectionOne;
                android.view.View sectionOneView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (sectionOneView != null) {
                    // The nested bind runs as soon as its view is found, so any exception it
                    // throws ends this method before later ids are checked.
                    LottieOverlayBinding sectionOneBinding = LottieOverlayBinding.bind(sectionOneView);
                    id = R.id.sectionTwo;
                    android.view.View sectionTwoView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (sectionTwoView != null) {
                        BookDetailBinding sectionTwoBinding = BookDetailBinding.bind(sectionTwoView);
                        id = R.id.sectionThree;
                        android.view.View sectionThreeView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (sectionThreeView != null) {
                            RecyclerPanelBinding sectionThreeBinding = RecyclerPanelBinding.bind(sectionThreeView);
                            id = R.id.left;
                            android.widget.LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.panel;
                                android.widget.LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = R.id.label;
                                    android.widget.TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        // The root must be a LinearLayout; the cast happens only
                                        // after all eight lookups succeed.
                                        return new FormBinding((LinearLayout) view, editText, imageView, sectionOneBinding, sectionTwoBinding, sectionThreeBinding, linearLayout, linearLayout2, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
