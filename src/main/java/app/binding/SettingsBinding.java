package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binds the settings screen (layout fragment_settings): the back button, the premium banner and
 * the rows. Each clickable view carries the id that the screen's click handler branches on; a
 * missing view throws, naming its id.
 */
public final class SettingsBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ImageView backButton;
  public final PremiumBannerBinding premiumBanner;
  public final TextView textMySubscription;
  public final TextView textLanguage;
  public final TextView textAbout;
  public final TextView textAd;
  public final TextView textRate;
  public final TextView textContact;
  public final TextView textShare;
  public final TextView textTheme;
  public final TextView textPrivacy;
  public final TextView textTerms;
  public final SwitchCompat notificationSwitch;

  private SettingsBinding(ScrollView rootView) {
    this.rootView = rootView;
    backButton = find(rootView, R.id.image_back);
    premiumBanner = new PremiumBannerBinding(find(rootView, R.id.layout_premium));
    textMySubscription = find(rootView, R.id.text_my_subscription);
    textLanguage = find(rootView, R.id.text_language);
    textAbout = find(rootView, R.id.text_about);
    textAd = find(rootView, R.id.text_ad);
    textRate = find(rootView, R.id.text_rate);
    textContact = find(rootView, R.id.text_feedback);
    textShare = find(rootView, R.id.text_share);
    textTheme = find(rootView, R.id.text_theme);
    textPrivacy = find(rootView, R.id.text_privacy);
    textTerms = find(rootView, R.id.text_terms);
    notificationSwitch = find(rootView, R.id.notification_switch);
  }

  public static SettingsBinding bind(View rootView) {
    return new SettingsBinding((ScrollView) rootView);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  /** The premium banner; its image carries the banner's id too, so a tap on it opens the paywall as well. */
  public static final class PremiumBannerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imagePremium;

    private PremiumBannerBinding(LinearLayout rootView) {
      this.rootView = rootView;
      imagePremium = find(rootView, R.id.layout_premium);
    }

    @Override
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
