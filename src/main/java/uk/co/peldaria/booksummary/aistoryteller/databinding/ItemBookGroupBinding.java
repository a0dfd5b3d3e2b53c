/*
 * Holds the cover, name and highlight list views of one book's row, resolved once through the
 * shared find of FragmentMyLibraryBinding. inflate is the only way to get one, since the
 * constructor is private.
 */
package uk.co.peldaria.booksummary.aistoryteller.databinding;

import static uk.co.peldaria.booksummary.aistoryteller.databinding.FragmentMyLibraryBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

/** Binds the highlights of one book (layout item_book_group): its cover, its name and the list. */
public final class ItemBookGroupBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView imageBook;
  @NonNull public final TextView bookName;
  @NonNull public final RecyclerView highlightList;

  private ItemBookGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    imageBook = find(rootView, R.id.imageBook);
    bookName = find(rootView, R.id.bookName);
    highlightList = find(rootView, R.id.highlightList);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so that the row's own root comes back; it is added by
    // hand only when asked, and then parent must not be null.
    View view = inflater.inflate(R.layout.item_book_group, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // The cast needs item_book_group's root to be a LinearLayout.
    return new ItemBookGroupBinding((LinearLayout) view);
  }
}
