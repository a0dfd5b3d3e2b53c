/*
 * Collects the book detail screen's views into public fields, so its code reaches them without
 * repeated lookups. bind casts the given root to LinearLayout, and the private constructor then
 * fills each field through find in declaration order, so construction stops at the first id the
 * layout lacks.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.peldaria.booksummary.aistoryteller.R;

/** Binds the book detail screen (layout fragment_book); a missing view throws, naming its id. */
public final class BookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final TextView title;
  @NonNull
  public final ImageView bookmarkButton;
  @NonNull
  public final ImageView imageMore;
  @NonNull
  public final ImageView imageBook;
  @NonNull
  public final TextView categoryText;
  @NonNull
  public final TextView genreText;
  @NonNull
  public final LinearLayout infoContainer;
  @NonNull
  public final TextView authorText;
  @NonNull
  public final TextView aboutAuthorText;
  @NonNull
  public final TextView whatIsItForText;
  @NonNull
  public final TextView whoIsItForText;
  @NonNull
  public final TextView chapterCountText;
  @NonNull
  public final RecyclerView chapterList;
  @NonNull
  public final TextView readButton;
  @NonNull
  public final TextView listenButton;

  private BookBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // A failed lookup throws at once, and every field after it is never searched.
    backButton = find(rootView, R.id.backButton);
    title = find(rootView, R.id.title);
    bookmarkButton = find(rootView, R.id.bookmarkButton);
    imageMore = find(rootView, R.id.imageMore);
    imageBook = find(rootView, R.id.imageBook);
    categoryText = find(rootView, R.id.categoryText);
    genreText = find(rootView, R.id.genreText);
    infoContainer = find(rootView, R.id.infoContainer);
    authorText = find(rootView, R.id.authorText);
    aboutAuthorText = find(rootView, R.id.aboutAuthorText);
    whatIsItForText = find(rootView, R.id.whatIsItForText);
    whoIsItForText = find(rootView, R.id.whoIsItForText);
    chapterCountText = find(rootView, R.id.chapterCountText);
    chapterList = find(rootView, R.id.chapterList);
    readButton = find(rootView, R.id.readButton);
    listenButton = find(rootView, R.id.listenButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookBinding bind(@NonNull View rootView) {
    // The cast is unchecked, so a root that isn't a LinearLayout throws ClassCastException before
    // any lookup.
    return new BookBinding((LinearLayout) rootView);
  }

  @NonNull
  private static <T extends View> T find(@NonNull View rootView, int id) {
    // findChildViewById searches rootView's children and their subtrees, not rootView itself, and
    // returns null when nothing has the id; T is taken from the field being assigned.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the full package:id/entry form, so the message shows, for example, a
      // name ending in id/chapterList rather than a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      // The method throws rather than returning null, so callers never get a binding with a null
      // field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
