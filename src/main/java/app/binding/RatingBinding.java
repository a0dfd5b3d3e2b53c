/*
 * Binds R.layout.rating to a title, two image views, a Lottie animation view, a ScaleRatingBar and
 * two more TextViews beneath a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind. bind looks up each child in a fixed order and throws NullPointerException naming the
 * first ID it cannot find. The root also serves as container. The captionText field is filled from
 * R.id.timeText, the same ID ProfileBinding uses for its timeText.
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

import com.airbnb.lottie.LottieAnimationView;
import com.willy.ratingbar.ScaleRatingBar;

import uk.co.peldaria.booksummary.aistoryteller.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, from R.id.ratingTitleText, so a layout missing it is reported before any
   * other missing view.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView imageStart;

  @NonNull
  public final AppCompatImageView imageEnd;

  /**
   * Same object as rootView, taken by a cast in bind rather than by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A ScaleRatingBar looked up by R.id.ratingBar; a view with that ID of another type fails on
   * assignment rather than returning null.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  private RatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull AppCompatImageView imageStart, @NonNull AppCompatImageView imageEnd,
      @NonNull ConstraintLayout container, @NonNull LottieAnimationView animationView,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView subtitleText,
      @NonNull TextView captionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.container = container;
    this.animationView = animationView;
    this.ratingBar = ratingBar;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done separately because inflate with attachToRoot true returns the parent,
    // which bind would then search and cast instead of the layout root.
    View root = inflater.inflate(R.layout.rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the exception names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ratingTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.imageStart;
      AppCompatImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.imageEnd;
      AppCompatImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      // The cast sits between the image and animation lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even if later views are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // captionText is found by R.id.timeText, so the layout must carry a view with that ID
      // or bind throws.
      id = R.id.timeText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The constructor takes the title text first, matching the lookup order, and gets the root
      // twice, as rootView and as container.
      return new RatingBinding((ConstraintLayout) rootView, titleText, imageStart, imageEnd,
          container, animationView, ratingBar, subtitleText, captionText);
    }
    // Runs only after a break, turning the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
