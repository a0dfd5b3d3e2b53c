package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;

import v3.a_2;
import v3.b_2;

/**
 * Binding for the profile layout: two images, a list and four texts under a ConstraintLayout root.
 * That root also serves as container.
 */
public final class ProfileBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageStart;

  @NonNull
  public final AppCompatImageView imageEnd;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  private ProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageStart, @NonNull AppCompatImageView imageEnd,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView nameText, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.container = container;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the exception names the first view missing in field
    // order. When two views are missing, only the earlier one is reported.
    int id;
    missingId: {
      id = ResourceIds.imageStart;
      AppCompatImageView imageStart = b_2.a(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = ResourceIds.imageEnd;
      AppCompatImageView imageEnd = b_2.a(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      // This is not a lookup. The root is reused as container, and the cast throws
      // ClassCastException if the root has another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.profileRecyclerView;
      RecyclerView recyclerView = b_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.profileNameText;
      TextView nameText = b_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.profileTitleText;
      TextView titleText = b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.profileSubtitleText;
      TextView subtitleText = b_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // timeText has no profile-specific ID. RatingBinding also looks up ResourceIds.timeText.
      id = ResourceIds.timeText;
      TextView timeText = b_2.a(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ProfileBinding((ConstraintLayout) rootView, imageStart, imageEnd, container,
          recyclerView, nameText, titleText, subtitleText, timeText);
    }
    // Reached only through break. The ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
