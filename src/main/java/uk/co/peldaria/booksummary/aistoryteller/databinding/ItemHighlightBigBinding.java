/*
 * Holds one highlight row's text and remove button, looked up once with the shared find, so a
 * missing id throws when the row is inflated.
 */
package uk.co.peldaria.booksummary.aistoryteller.databinding;

import static uk.co.peldaria.booksummary.aistoryteller.databinding.FragmentMyLibraryBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

/** Binds one highlight of a book (layout item_highlight_big): its text and its remove button. */
public final class ItemHighlightBigBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView highlightText;
  @NonNull public final TextView removeButton;

  private ItemHighlightBigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    highlightText = find(rootView, R.id.highlightText);
    removeButton = find(rootView, R.id.removeButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightBigBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is set; with it set, parent
    // must not be null.
    View view = inflater.inflate(R.layout.item_highlight_big, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // The root is cast to LinearLayout, and find then resolves both children in order.
    return new ItemHighlightBigBinding((LinearLayout) view);
  }
}
