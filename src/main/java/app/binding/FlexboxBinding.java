/*
 * Binds R.layout.flexbox, whose root is a FlexboxLayout, to a LinearLayout, a TextView and an
 * image view found beneath it. inflate creates the tree and passes its root to bind. bind looks up
 * each child by ID in turn and throws NullPointerException naming the first ID it cannot find. The
 * root is kept privately and exposed through getRoot.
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

import com.google.android.flexbox.FlexboxLayout;

import uk.co.peldaria.booksummary.aistoryteller.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlexboxBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatImageView iconView;

  private FlexboxBinding(@NonNull FlexboxLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView labelText, @NonNull AppCompatImageView iconView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the next step because inflating with attachToRoot true would return
    // the parent, which the cast in bind would then reject.
    View root = inflater.inflate(R.layout.flexbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexboxBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so a break leaves the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.flexContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flexLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.flexIconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a FlexboxLayout; otherwise it throws
      // ClassCastException, not the missing-view exception.
      return new FlexboxBinding((FlexboxLayout) rootView, contentLayout, labelText, iconView);
    }
    // Only reached after a break; for example, if flexContentLayout and flexLabelText are found
    // but flexIconView is not, the message names R.id.flexIconView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
