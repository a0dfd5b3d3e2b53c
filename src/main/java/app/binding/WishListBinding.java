/*
 * Resolves the wish-list screen's header, list, empty-state text and add button under a
 * LinearLayout root. All lookups run in the private constructor, in field order, through find
 * imported from another binding class. bind only casts the root and constructs the binding.
 */
package app.binding;

import static uk.co.peldaria.booksummary.aistoryteller.databinding.FragmentMyLibraryBinding.find;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

/** Binds the wish list (layout fragment_wish_list): header, wished books, empty text, add button. */
public final class WishListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ItemHeaderBinding header;
  @NonNull public final RecyclerView rvWishList;
  @NonNull public final TextView textNoWishList;
  @NonNull public final TextView addButton;

  private WishListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The view found under the header id is wrapped in its own ItemHeaderBinding before the list
    // is looked up.
    header = ItemHeaderBinding.bind(find(rootView, R.id.header));
    rvWishList = find(rootView, R.id.rvWishList);
    textNoWishList = find(rootView, R.id.textNoWishList);
    addButton = find(rootView, R.id.addButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishListBinding bind(@NonNull View rootView) {
    return new WishListBinding((LinearLayout) rootView);
  }
}
