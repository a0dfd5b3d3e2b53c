package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.co.peldaria.booksummary.aistoryteller.R;

public final class ImageTextItemBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatImageView image;

    public final android.widget.TextView title;

    public final android.widget.TextView subtitle;

    private ImageTextItemBinding(ConstraintLayout root, AppCompatImageView image, TextView title, TextView subtitle) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Requires image, title and subtitle, checked in that order. The exception names the first one
     * found null.
     */
    public static ImageTextItemBinding bind(View view) {
        int id = R.id.image;
        androidx.appcompat.widget.AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.title;
            android.widget.TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.subtitle;
                android.widget.TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new ImageTextItemBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params. The view is added
     * by hand when attachToParent is true, and a null parent then throws at addView.
     */
    public static ImageTextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        android.view.View view = layoutInflater.inflate(R.layout.itemImageText, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws, the parent still holds the
            // view.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
