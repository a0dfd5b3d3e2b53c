/*
 * Holds the highlight list screen's views, resolved once through FragmentMyLibraryBinding's find,
 * so a missing id throws with its name.
 */
package viewbinding;

import static uk.co.peldaria.booksummary.aistoryteller.databinding.FragmentMyLibraryBinding.find;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ImageTextBinding;
import uk.co.peldaria.booksummary.aistoryteller.R;

/** Binds the highlights (layout fragment_highlight_list): header, highlights by book and empty text. */
public final class FragmentHighlightListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageTextBinding header;
  @NonNull public final RecyclerView rvHighlights;
  @NonNull public final TextView textNoHighlights;

  private FragmentHighlightListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The header is an included layout, bound as its own ImageTextBinding.
    header = ImageTextBinding.bind(find(rootView, R.id.header));
    rvHighlights = find(rootView, R.id.rvHighlights);
    textNoHighlights = find(rootView, R.id.textNoHighlights);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightListBinding bind(@NonNull View rootView) {
    // The view passed in must be the layout's LinearLayout root; any other type fails the cast.
    return new FragmentHighlightListBinding((LinearLayout) rootView);
  }
}
