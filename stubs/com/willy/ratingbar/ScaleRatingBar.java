/*
 * Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar), which no registry here
 * serves. Only the type is used (by app.binding.RatingBinding); the framework's RatingBar does the
 * work.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
  public ScaleRatingBar(Context context) {
    super(context);
  }

  public ScaleRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
