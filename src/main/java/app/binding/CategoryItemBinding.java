/*
 * Holds typed references to the views of R.layout.item_category. inflate builds the row and hands
 * it to bind. bind looks up textCategory, categoryImage and subCategoryList under the root in that
 * order. The first one not found ends the lookup and raises a NullPointerException naming its id,
 * and the root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a category row of the category list: its name, the expand or collapse mark and the list of
 * its genres.
 */
public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final RecyclerView subCategoryList;

  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textCategory,
      @NonNull AppCompatImageView categoryImage, @NonNull RecyclerView subCategoryList) {
    this.rootView = rootView;
    this.textCategory = textCategory;
    this.categoryImage = categoryImage;
    this.subCategoryList = subCategoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached, and attachToParent is honoured by the addView below.
    // With a null parent, that addView throws.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // code after the block can name it. For example, a missing subCategoryList reports
    // R.id.subCategoryList.
    missingId: {
      id = R.id.textCategory;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.subCategoryList;
      RecyclerView subCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CategoryItemBinding((LinearLayout) rootView, textCategory, categoryImage,
          subCategoryList);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
