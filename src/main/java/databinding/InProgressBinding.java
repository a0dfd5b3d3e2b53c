/*
 * Gives the in-progress screen's code direct fields for its views, each resolved once through the
 * find helper imported from FragmentMyLibraryBinding. bind casts the root to LinearLayout, which
 * throws ClassCastException for any other root type. The header view is passed through
 * ImageTextBinding.bind, so it is reached through its own binding.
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

/** Binds the books in progress (layout fragment_in_progress): header, list and empty text. */
public final class InProgressBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageTextBinding header;
  @NonNull public final RecyclerView rvList;
  @NonNull public final TextView textNoItem;

  private InProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    header = ImageTextBinding.bind(find(rootView, R.id.header));
    rvList = find(rootView, R.id.rvList);
    textNoItem = find(rootView, R.id.textNoItem);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InProgressBinding bind(@NonNull View rootView) {
    return new InProgressBinding((LinearLayout) rootView);
  }
}
