/*
 * Binds a card-grid layout by finding three cards, three images, a linear container and six text
 * views under a given root view, then storing them in public final fields that callers use
 * directly. The static bind call looks these up in a fixed order and stops at the first one that
 * comes back null. In that case it throws instead of returning a partly filled object. The root
 * itself is kept privately and handed out only through getRoot, as the ViewBinding interface
 * requires.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Holds references only and never inflates anything; an instance exists only once every required
 * child has been found.
 */
public final class CardGridBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The same view object that was passed to bind, cast to ConstraintLayout; getRoot hands it
     * back unchanged.
     */
    private final ConstraintLayout root;

    /**
     * The numbered card, image and text fields match the resource ids that bind looks up, so
     * cardOne comes from R.id.cardOne, textSix from R.id.textSix, and so on.
     */
    public final androidx.cardview.widget.CardView cardOne;
    public final androidx.cardview.widget.CardView cardTwo;
    public final androidx.cardview.widget.CardView cardThree;

    public final androidx.appcompat.widget.AppCompatImageView imageOne;
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;
    public final androidx.appcompat.widget.AppCompatImageView imageThree;

    /**
     * Taken from R.id.container; unlike the numbered groups it has a single member.
     */
    public final android.widget.LinearLayout container;

    public final androidx.appcompat.widget.AppCompatTextView textOne;
    public final androidx.appcompat.widget.AppCompatTextView textTwo;
    public final androidx.appcompat.widget.AppCompatTextView textThree;
    public final androidx.appcompat.widget.AppCompatTextView textFour;
    public final androidx.appcompat.widget.AppCompatTextView textFive;
    public final androidx.appcompat.widget.AppCompatTextView textSix;

    /**
     * Private so that bind is the only way to build an instance; it stores its arguments as given,
     * with no checks of its own.
     */
    private CardGridBinding(ConstraintLayout root, CardView cardOne, CardView cardTwo, CardView cardThree, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, LinearLayout container, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix) {
        this.root = root;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    /**
     * Each lookup sits inside the previous one's null check, so a view is searched for only after
     * all earlier ones were found. Control reaches the constructor only when all thirteen children
     * are present.
     */
    public static CardGridBinding bind(View view) {
        // id is reassigned before each lookup and never after, so when the chain breaks it still
        // holds the id that failed. For example, if cardOne and cardTwo are found but cardThree is
        // not, id equals R.id.cardThree when control falls through to the throw.
        int id = R.id.cardOne;
        // findChildViewById searches below the given view; the cast to CardView throws
        // ClassCastException if the layout puts a different widget type under that id.
        androidx.cardview.widget.CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.cardTwo;
            androidx.cardview.widget.CardView cardView2 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cardView2 != null) {
                id = R.id.cardThree;
                androidx.cardview.widget.CardView cardView3 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (cardView3 != null) {
                    id = R.id.imageOne;
                    androidx.appcompat.widget.AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.imageTwo;
                        androidx.appcompat.widget.AppCompatImageView imageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.imageThree;
                            androidx.appcompat.widget.AppCompatImageView imageView3 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (imageView3 != null) {
                                id = R.id.container;
                                android.widget.LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    id = R.id.textOne;
                                    androidx.appcompat.widget.AppCompatTextView textView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.textTwo;
                                        androidx.appcompat.widget.AppCompatTextView textView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.textThree;
                                            androidx.appcompat.widget.AppCompatTextView textView3 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = R.id.textFour;
                                                androidx.appcompat.widget.AppCompatTextView textView4 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    id = R.id.textFive;
                                                    androidx.appcompat.widget.AppCompatTextView textView5 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (textView5 != null) {
                                                        id = R.id.textSix;
                                                        androidx.appcompat.widget.AppCompatTextView textView6 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (textView6 != null) {
                                                            // The root is cast to ConstraintLayout only here,
                                                            // after every lookup succeeded, so a root of another
                                                            // type surfaces as a ClassCastException rather than
                                                            // the missing-view exception.
                                                            return new CardGridBinding((ConstraintLayout) view, cardView, cardView2, cardView3, imageView, imageView2, imageView3, linearLayout, textView, textView2, textView3, textView4, textView5, textView6);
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
                }
            }
        }
        // Reached on any failed lookup; getResourceName turns the remembered int id into its full
        // resource name, so the message points at the layout entry to check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Satisfies ViewBinding with a narrower return type, so callers get the ConstraintLayout
     * without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
