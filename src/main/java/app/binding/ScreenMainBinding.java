/*
 * Binds the main screen layout, rooted in a ConstraintLayout, to 26 public fields covering text
 * views, a card, nine AppCompat icons, an image, layout containers, progress bars, a Lottie
 * animation, a RecyclerView and two included sections. bind walks one deeply nested chain of
 * lookups under the root the caller inflated, handing the two includes to HeaderBinding and
 * SeekBarBinding as they are reached. The result is all-or-nothing: either every field is filled
 * or a NullPointerException names the first missing id. getRoot gives back the root afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, which needs a root the caller has already inflated.
 */
public final class ScreenMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootLayout;

  /**
   * Every public field is final and set once in the constructor; in a binding made by bind none of
   * them is null.
   */
  public final TextView title;
  public final TextView subtitle;
  public final CardView card;
  /**
   * iconOne through iconNine come from screen_main_icon_one through screen_main_icon_nine, and
   * bind checks image between the sixth and the seventh.
   */
  public final AppCompatImageView iconOne;
  public final AppCompatImageView iconTwo;
  public final AppCompatImageView iconThree;
  public final AppCompatImageView iconFour;
  public final AppCompatImageView iconFive;
  public final AppCompatImageView iconSix;
  /**
   * Typed as a plain ImageView, unlike the icons, so the layout may declare any ImageView subclass
   * for screen_main_image.
   */
  public final ImageView image;
  public final AppCompatImageView iconSeven;
  public final AppCompatImageView iconEight;
  public final AppCompatImageView iconNine;
  public final RelativeLayout overlay;
  // Included layout, bound through its own binding class.
  public final HeaderBinding section;
  public final LinearLayout rowOne;
  public final LinearLayout rowTwo;
  // Included layout, bound through its own binding class.
  public final SeekBarBinding panel;
  /**
   * A nested ConstraintLayout found by screen_main_container; it is a separate field from
   * rootLayout, which is what getRoot returns.
   */
  public final ConstraintLayout container;
  /**
   * Resolved from image_text_layout and typed as a plain LinearLayout, so this screen reads that
   * view directly rather than through ImageTextBinding as ListBinding, ListDetailBinding and
   * PanelBinding do.
   */
  public final LinearLayout footer;
  /**
   * LottieAnimationView comes from the Lottie library; the lookup needs the view at
   * screen_main_animation to be that class.
   */
  public final LottieAnimationView animation;
  public final ProgressBar progressOne;
  public final ProgressBar progressTwo;
  public final RecyclerView list;
  public final TextView labelOne;
  public final TextView labelTwo;

  /**
   * Private, and only bind in this class calls it; it stores each argument without checks, relying
   * on bind having already verified that none is null.
   */
  private ScreenMainBinding(ConstraintLayout rootLayout, TextView title, TextView subtitle,
      CardView card, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive,
      AppCompatImageView iconSix, ImageView image, AppCompatImageView iconSeven,
      AppCompatImageView iconEight, AppCompatImageView iconNine, RelativeLayout overlay,
      HeaderBinding section, LinearLayout rowOne, LinearLayout rowTwo, SeekBarBinding panel,
      ConstraintLayout container, LinearLayout footer, LottieAnimationView animation,
      ProgressBar progressOne, ProgressBar progressTwo, RecyclerView list, TextView labelOne,
      TextView labelTwo) {
    this.rootLayout = rootLayout;
    this.title = title;
    this.subtitle = subtitle;
    this.card = card;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.image = image;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.overlay = overlay;
    this.section = section;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.panel = panel;
    this.container = container;
    this.footer = footer;
    this.animation = animation;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.list = list;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  /**
   * Runs 26 lookups in a fixed order, each nested inside the success of the one before, and
   * reassigns id before each so that id holds the id currently being resolved.
   */
  public static ScreenMainBinding bind(View rootView) {
    int id;
    id = R.id.screen_main_title;
    // The generic findChildViewById returns whatever type the assignment asks for, so a view with
    // the right id but a different class fails with ClassCastException rather than returning null.
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.screen_main_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle != null) {
        id = R.id.screen_main_card;
        CardView card = ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
          id = R.id.screen_main_icon_one;
          AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
          if (iconOne != null) {
            id = R.id.screen_main_icon_two;
            AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo != null) {
              id = R.id.screen_main_icon_three;
              AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
              if (iconThree != null) {
                id = R.id.screen_main_icon_four;
                AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
                if (iconFour != null) {
                  id = R.id.screen_main_icon_five;
                  AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
                  if (iconFive != null) {
                    id = R.id.screen_main_icon_six;
                    AppCompatImageView iconSix = ViewBindings.findChildViewById(rootView, id);
                    if (iconSix != null) {
                      id = R.id.screen_main_image;
                      ImageView image = ViewBindings.findChildViewById(rootView, id);
                      if (image != null) {
                        id = R.id.screen_main_icon_seven;
                        AppCompatImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
                        if (iconSeven != null) {
                          id = R.id.screen_main_icon_eight;
                          AppCompatImageView iconEight = ViewBindings.findChildViewById(rootView, id);
                          if (iconEight != null) {
                            id = R.id.screen_main_icon_nine;
                            AppCompatImageView iconNine = ViewBindings.findChildViewById(rootView, id);
                            if (iconNine != null) {
                              id = R.id.screen_main_overlay;
                              RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
                              if (overlay != null) {
                                id = R.id.header_layout;
                                // The header include is found by header_layout and then bound as a
                                // whole by HeaderBinding.bind; anything that call throws leaves
                                // this method before screen_main_row_one is checked.
                                View sectionView = ViewBindings.findChildViewById(rootView, id);
                                if (sectionView != null) {
                                  HeaderBinding section = HeaderBinding.bind(sectionView);
                                  id = R.id.screen_main_row_one;
                                  LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
                                  if (rowOne != null) {
                                    id = R.id.screen_main_row_two;
                                    LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
                                    if (rowTwo != null) {
                                      id = R.id.seek_bar_layout;
                                      View panelView = ViewBindings.findChildViewById(rootView, id);
                                      if (panelView != null) {
                                        // The seek-bar include is bound the same way, and panel
                                        // stores the resulting binding rather than the raw view,
                                        // so callers reach its children through that binding.
                                        SeekBarBinding panel = SeekBarBinding.bind(panelView);
                                        id = R.id.screen_main_container;
                                        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                                        if (container != null) {
                                          id = R.id.image_text_layout;
                                          LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
                                          if (footer != null) {
                                            id = R.id.screen_main_animation;
                                            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
                                            if (animation != null) {
                                              id = R.id.screen_main_progress_one;
                                              ProgressBar progressOne = ViewBindings.findChildViewById(rootView, id);
                                              if (progressOne != null) {
                                                id = R.id.screen_main_progress_two;
                                                ProgressBar progressTwo = ViewBindings.findChildViewById(rootView, id);
                                                if (progressTwo != null) {
                                                  id = R.id.screen_main_list;
                                                  RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                                                  if (list != null) {
                                                    id = R.id.screen_main_label_one;
                                                    TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                                                    if (labelOne != null) {
                                                      id = R.id.screen_main_label_two;
                                                      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                                      if (labelTwo != null) {
                                                        // Reached only when all 26 lookups succeeded, so
                                                        // every argument passed here is non-null.
                                                        return new ScreenMainBinding(
                                                            (ConstraintLayout) rootView, title,
                                                            subtitle, card, iconOne, iconTwo,
                                                            iconThree, iconFour, iconFive, iconSix,
                                                            image, iconSeven, iconEight, iconNine,
                                                            overlay, section, rowOne, rowTwo,
                                                            panel, container, footer, animation,
                                                            progressOne, progressTwo, list,
                                                            labelOne, labelTwo);
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if title, subtitle, card and icons one through three are found but
    // screen_main_icon_four is missing, id equals screen_main_icon_four here, control has fallen
    // out of every nested if, and the message names that id; icon five onward are never looked up,
    // so a second missing view is reported only once the first is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {

    return rootLayout;
  }
}
