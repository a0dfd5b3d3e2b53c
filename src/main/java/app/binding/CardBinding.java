/*
 * Wraps an already-inflated card layout whose root is a ConstraintLayout, resolving four child
 * views by id into public final fields; callers inflate the layout themselves, pass its root to
 * bind and then read the fields or getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A compact card-shell binding exposing icon, title, and subtitle views. */
public final class CardBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final AppCompatImageView iconOne;
  public final AppCompatImageView iconTwo;
  public final TextView title;
  public final TextView subtitle;

  private CardBinding(ConstraintLayout rootLayout, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, TextView title, TextView subtitle) {
    this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Each lookup runs only after the previous one found its view, so the first absent id ends the
   * chain; a root that is not a ConstraintLayout fails at the cast with ClassCastException
   * instead.
   */
  public static CardBinding bind(View rootView) {
    int id;
    id = R.id.leading_icon;
    AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
    if (iconOne != null) {
      id = R.id.trailing_icon;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo != null) {
        id = R.id.card_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          id = R.id.card_subtitle;
          TextView subtitle = ViewBindings.findChildViewById(rootView, id);
          if (subtitle != null) {
            return new CardBinding((ConstraintLayout) rootView, iconOne, iconTwo, title, subtitle);
          }
        }
      }
    }
    // id still holds the id whose lookup returned null, so the message names that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {

    return rootLayout;
  }
}
