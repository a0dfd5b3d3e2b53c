/*
 * Resolves the wish-book sheet's search field and book list under a LinearLayout root. inflate
 * creates the layout with no parent and passes it to bind. bind looks up the search field first,
 * then the list, and throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binds the wish-book sheet: a search field over the list of books to wish for. */
public final class WishBookSheetBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final EditText searchInput;
  public final RecyclerView recyclerView;

  private WishBookSheetBinding(LinearLayout rootLayout, EditText searchInput,
      RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
  }

  public static WishBookSheetBinding bind(View rootView) {
    int id;
    id = R.id.search_input;
    EditText searchInput = ViewBindings.findChildViewById(rootView, id);
    if (searchInput != null) {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        return new WishBookSheetBinding((LinearLayout) rootView, searchInput, recyclerView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WishBookSheetBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater applies no layout params from a container and attaches
    // nothing, so the returned root is unattached.
    return bind(inflater.inflate(R.layout.wish_book_sheet, null, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
