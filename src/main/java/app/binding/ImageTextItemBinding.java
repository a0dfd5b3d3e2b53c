/*
 * Binds a list item with an image, a title and a subtitle under a ConstraintLayout root. It works
 * either on an existing view through bind or on a fresh inflation of its layout resource through
 * inflate. Missing children make bind throw a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextItemBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final AppCompatImageView image;

    public final TextView title;

    public final TextView subtitle;

    private ImageTextItemBinding(ConstraintLayout root, AppCompatImageView image, TextView title, TextView subtitle) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Looks up image, title and subtitle in that order. id always names the last lookup tried, so
     * the thrown message points at the first one that failed.
     */
    public static ImageTextItemBinding bind(View view) {
        int id = R.id.image;
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.title;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.subtitle;
                TextView textView2 = ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new ImageTextItemBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ImageTextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. When asked, the view is
        // added by hand below, which needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.itemImageText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
