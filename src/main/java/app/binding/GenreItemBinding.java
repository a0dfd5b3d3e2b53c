package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a genre row: one text view, the genre's name with its icon, which is the root itself.
 */
public final class GenreItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textSubCategory;

  private GenreItemBinding(@NonNull TextView rootView, @NonNull TextView textSubCategory) {
    this.rootView = rootView;
    this.textSubCategory = textSubCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreItemBinding bind(@NonNull View rootView) {
    // The root is the genre's text view, so a root of another type throws ClassCastException.
    return new GenreItemBinding((TextView) rootView, (TextView) rootView);
  }
}
