/*
 * Holds the word cards screen's views after one lookup pass, using the find helper imported from
 * FragmentMyLibraryBinding. bind casts the root to LinearLayout, and the header view is wrapped by
 * ImageTextBinding.bind.
 */
package databinding;

import static uk.co.peldaria.booksummary.aistoryteller.databinding.FragmentMyLibraryBinding.find;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ImageTextBinding;
import uk.co.peldaria.booksummary.aistoryteller.R;

/** Binds the word cards (layout word_cards): header, cards by book and empty text. */
public final class WordCardsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageTextBinding header;
  @NonNull public final RecyclerView rvWordCards;
  @NonNull public final TextView textNoHighlights;

  private WordCardsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    header = ImageTextBinding.bind(find(rootView, R.id.header));
    rvWordCards = find(rootView, R.id.rvWordCards);
    // The field keeps the name textNoHighlights but is filled from the textNoWordCards id, so it
    // refers to the layout's textNoWordCards view.
    textNoHighlights = find(rootView, R.id.textNoWordCards);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordCardsBinding bind(@NonNull View rootView) {
    return new WordCardsBinding((LinearLayout) rootView);
  }
}
