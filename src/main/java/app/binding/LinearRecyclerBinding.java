/*
 * Wraps a view tree that the caller has already built: the only factory is bind, which finds a
 * LinearLayout, a RecyclerView and a TextView below a ConstraintLayout root. bind checks the three
 * IDs in order and throws NullPointerException naming the first one that is absent. The root is
 * kept privately and returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelText;

  private LinearRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRecyclerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it identifies the missing view for
    // the message below.
    int id;
    missingId: {
      // The same R.id.contentLayout lookup appears in LottieLayoutBinding, so both layouts must
      // give this child that ID.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.linearRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.linearLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Cast only after every child is found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LinearRecyclerBinding((ConstraintLayout) rootView, contentLayout, recyclerView,
          labelText);
    }
    // getResourceName converts the stored ID into its resource name; this line runs only when a
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
