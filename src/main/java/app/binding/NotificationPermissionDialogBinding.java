/*
 * Looks up the dialog's views and keeps them as final fields: two image views, an info row, a
 * Lottie animation and six text views, all inside one ConstraintLayout root. bind checks each id
 * in a fixed order and assigns id before each lookup. It returns a binding only when all ten
 * children are found. Otherwise it throws with the resource name of the first id whose lookup
 * returned null. The root is cast partway through that chain, so a wrong root type surfaces as a
 * ClassCastException and not as a missing-view error.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * body and root refer to the same ConstraintLayout, so changes through either field act on one
 * view.
 */
public final class NotificationPermissionDialogBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatImageView avatar;

    public final androidx.appcompat.widget.AppCompatImageView badge;

    public final android.widget.LinearLayout info;

    public final androidx.constraintlayout.widget.ConstraintLayout body;

    public final com.airbnb.lottie.LottieAnimationView animation;

    public final android.widget.TextView nameText;

    public final android.widget.TextView emailText;

    public final android.widget.TextView bioText;

    /**
     * Typed as TextView, so bind casts whatever view carries this id to TextView; a view of an
     * unrelated class there throws ClassCastException instead of the missing-view exception.
     */
    public final android.widget.TextView minusBtn;

    public final android.widget.TextView plusBtn;

    public final android.widget.TextView confirmBtn;

    /**
     * Only bind calls this private constructor. It does no null checks of its own, so every
     * non-null field relies on the checks bind makes before calling it.
     */
    private NotificationPermissionDialogBinding(ConstraintLayout root, AppCompatImageView avatar, AppCompatImageView badge, LinearLayout info, ConstraintLayout body, LottieAnimationView animation, TextView nameText, TextView emailText, TextView bioText, TextView minusBtn, TextView plusBtn, TextView confirmBtn) {
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
        this.info = info;
        this.body = body;
        this.animation = animation;
        this.nameText = nameText;
        this.emailText = emailText;
        this.bioText = bioText;
        this.minusBtn = minusBtn;
        this.plusBtn = plusBtn;
        this.confirmBtn = confirmBtn;
    }

    /**
     * Each lookup sits inside the previous one's null check, so once one fails no later id is
     * searched and control falls through to the single throw at the end.
     */
    public static NotificationPermissionDialogBinding bind(View view) {
        int id = R.id.avatar;
        // A null result passes the cast unharmed and is caught by the check below; only a found
        // view of the wrong class makes the cast throw.
        androidx.appcompat.widget.AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.badge;
            androidx.appcompat.widget.AppCompatImageView imageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.info;
                android.widget.LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    // The root is cast once avatar, badge and info are found. A root of another
                    // type throws ClassCastException before profileAnimation and the three texts
                    // are checked.
                    androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // The animation field comes from R.id.profileAnimation, not the R.id.animation
                    // used by LottieCardBinding.
                    id = R.id.profileAnimation;
                    com.airbnb.lottie.LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (lottieAnimationView != null) {
                        id = R.id.nameText;
                        android.widget.TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.emailText;
                            android.widget.TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.bioText;
                                android.widget.TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.minusBtn;
                                    android.widget.TextView minusBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (minusBtn != null) {
                                        id = R.id.plusBtn;
                                        android.widget.TextView plusBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (plusBtn != null) {
                                            id = R.id.confirmBtn;
                                            android.widget.TextView confirmBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (confirmBtn != null) {
                                                // constraintLayout is passed twice: once as root
                                                // and once as body.
                                                return new NotificationPermissionDialogBinding(constraintLayout, imageView, imageView2, linearLayout, constraintLayout, lottieAnimationView, textView, textView2, textView3, minusBtn, plusBtn, confirmBtn);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id assigned, which is the one that failed. For example, with avatar,
        // badge, info and profileAnimation found but nameText missing, the message names nameText.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
