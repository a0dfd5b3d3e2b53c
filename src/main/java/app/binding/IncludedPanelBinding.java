/*
 * Holds typed references to the six child views of R.layout.included_panel under a
 * ConstraintLayout root. inflate creates the panel unattached, adds it to parent only when asked,
 * and then hands it to bind. bind looks up imageBook, title, author, description, favorite and
 * download in that order. It returns the binding only when all six are found, and otherwise throws
 * a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the book panel: a cover, the title, author and description, and the favorite and download
 * icons. BookDetailBinding and SummaryPanelBinding include it, and book lists inflate it as a row.
 */
public final class IncludedPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBook;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView favorite;

  @NonNull
  public final AppCompatImageView download;

  private IncludedPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBook, @NonNull TextView title, @NonNull TextView author,
      @NonNull TextView description, @NonNull AppCompatImageView favorite,
      @NonNull AppCompatImageView download) {
    this.rootView = rootView;
    this.imageBook = imageBook;
    this.title = title;
    this.author = author;
    this.description = description;
    this.favorite = favorite;
    this.download = download;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params size the root without adding
    // it yet.
    View root = inflater.inflate(R.layout.included_panel, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true. If bind then throws, the view stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageBook;
      AppCompatImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // favorite and download are required just like the texts, so a panel without either icon
      // cannot be bound.
      id = R.id.favorite;
      AppCompatImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout. This
      // check comes only after all six children were found.
      return new IncludedPanelBinding((ConstraintLayout) rootView, imageBook, title, author,
          description, favorite, download);
    }
    // For example, a panel without the download icon reaches here with id set to R.id.download,
    // and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
