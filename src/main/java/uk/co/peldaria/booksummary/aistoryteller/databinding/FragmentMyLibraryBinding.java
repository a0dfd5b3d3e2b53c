/*
 * Holds typed references to the My library views, each looked up once when the binding is built.
 * bind casts the given root to LinearLayout, and the private constructor then resolves each id
 * through find in field order, so the first missing id aborts the whole binding. The premium block
 * is wrapped in its own RootOnlyBinding. find is public and static so that other bindings can
 * import it and fail in the same way.
 */
package uk.co.peldaria.booksummary.aistoryteller.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.RootOnlyBinding;
import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binds My library (layout fragment_my_library): the menu and history buttons, the search field,
 * the premium header, and for each section its header, list and empty text. A missing view throws,
 * naming its id.
 */
public final class FragmentMyLibraryBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it unchanged.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView buttonMenu;
  @NonNull public final TextView buttonHistory;
  @NonNull public final View viewGuideAnchor;
  @NonNull public final LinearLayout layoutSearch;
  @NonNull public final EditText editSearch;
  /**
   * A nested binding over the layoutPremium view rather than the view itself.
   */
  @NonNull public final RootOnlyBinding layoutPremium;
  @NonNull public final LinearLayout layoutInProgressHeader;
  @NonNull public final TextView textInProgressSeeAll;
  @NonNull public final TextView textNoInProgress;
  @NonNull public final RecyclerView rvInProgress;
  @NonNull public final LinearLayout layoutSavedForLaterHeader;
  @NonNull public final TextView textSavedForLaterSeeAll;
  @NonNull public final TextView textNoSavedForLater;
  @NonNull public final RecyclerView rvSavedForLater;
  @NonNull public final LinearLayout layoutHighlightHeader;
  @NonNull public final TextView textHighlightSeeAll;
  @NonNull public final TextView textNoHighlight;
  @NonNull public final RecyclerView rvHighlight;
  @NonNull public final LinearLayout layoutWishListHeader;
  @NonNull public final TextView textWishListSeeAll;
  /**
   * A TextView, the same type as the other sections' empty texts.
   */
  @NonNull public final TextView layoutNoWishItem;
  @NonNull public final RecyclerView rvWishList;
  @NonNull public final LinearLayout layoutWordCardsHeader;
  @NonNull public final TextView textWordCardsForLater;
  @NonNull public final RecyclerView rvWordCards;

  /**
   * Private: instances come only from bind, which has already cast the root.
   */
  private FragmentMyLibraryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    buttonMenu = find(rootView, R.id.buttonMenu);
    buttonHistory = find(rootView, R.id.buttonHistory);
    viewGuideAnchor = find(rootView, R.id.viewGuideAnchor);
    layoutSearch = find(rootView, R.id.layoutSearch);
    editSearch = find(rootView, R.id.editSearch);
    // find returns the included layout's root, and RootOnlyBinding then binds it; a missing id
    // throws here, before RootOnlyBinding runs.
    layoutPremium = RootOnlyBinding.bind(find(rootView, R.id.layoutPremium));
    layoutInProgressHeader = find(rootView, R.id.layoutInProgressHeader);
    textInProgressSeeAll = find(rootView, R.id.textInProgressSeeAll);
    textNoInProgress = find(rootView, R.id.textNoInProgress);
    rvInProgress = find(rootView, R.id.rvInProgress);
    layoutSavedForLaterHeader = find(rootView, R.id.layoutSavedForLaterHeader);
    textSavedForLaterSeeAll = find(rootView, R.id.textSavedForLaterSeeAll);
    textNoSavedForLater = find(rootView, R.id.textNoSavedForLater);
    rvSavedForLater = find(rootView, R.id.rvSavedForLater);
    layoutHighlightHeader = find(rootView, R.id.layoutHighlightHeader);
    textHighlightSeeAll = find(rootView, R.id.textHighlightSeeAll);
    textNoHighlight = find(rootView, R.id.textNoHighlight);
    rvHighlight = find(rootView, R.id.rvHighlight);
    layoutWishListHeader = find(rootView, R.id.layoutWishListHeader);
    textWishListSeeAll = find(rootView, R.id.textWishListSeeAll);
    layoutNoWishItem = find(rootView, R.id.layoutNoWishItem);
    rvWishList = find(rootView, R.id.rvWishList);
    layoutWordCardsHeader = find(rootView, R.id.layoutWordCardsHeader);
    textWordCardsForLater = find(rootView, R.id.textWordCardsForLater);
    rvWordCards = find(rootView, R.id.rvWordCards);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLibraryBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a LinearLayout, and NullPointerException from
    // find when any required child is absent.
    return new FragmentMyLibraryBinding((LinearLayout) rootView);
  }

  /** Finds a required view below rootView; the library's bindings share it. */
  @NonNull
  public static <T extends View> T find(@NonNull View rootView, int id) {
    // Searches the children of rootView for the id. The generic return is an unchecked cast, so a
    // view of the wrong type fails only where the caller assigns it to a typed field.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the full resource name for the message, such as the package followed
      // by :id/editSearch.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
