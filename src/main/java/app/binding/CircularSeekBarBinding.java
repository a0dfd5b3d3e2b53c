/*
 * Binds the views of R.layout.circularSeekBar to typed public fields. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by ID in a fixed order. bind
 * then either returns a binding holding all of them or throws NullPointerException naming the
 * first ID it could not find. The root view fills both rootView and container, so the layout's
 * root must be a ConstraintLayout. Every field is final, so a binding never changes after bind
 * builds it.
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

import com.airbnb.lottie.LottieAnimationView;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CircularSeekBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as container, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularSeekBar seekBar;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Not found by ID: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView captionText;

  private CircularSeekBarBinding(@NonNull ConstraintLayout rootView, @NonNull CircularSeekBar seekBar,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView footerText,
      @NonNull TextView captionText) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.imageView = imageView;
    this.container = container;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout's root, so
    // attaching is done by hand and bind always gets the layout root.
    View root = inflater.inflate(R.layout.circularSeekBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularSeekBarBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup under way, so after a break it names the missing view.
    // For example, if seekBar and imageStart are found but animationView is not, the block exits
    // with id equal to R.id.animationView.
    int id;
    missingId: {
      id = R.id.seekBar;
      CircularSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The imageView field is bound from R.id.imageStart, an ID that PlayerItemBinding,
      // ProfileBinding and RatingBinding also look up.
      id = R.id.imageStart;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so it can never be missing; a root of any other type
      // fails here with ClassCastException rather than the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.seekTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.seekSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.seekValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.seekFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      return new CircularSeekBarBinding((ConstraintLayout) rootView, seekBar, imageView, container,
          animationView, titleText, subtitleText, valueText, footerText, captionText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
