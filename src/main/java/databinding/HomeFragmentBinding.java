/*
 * Gathers the home screen's views into one tree of bindings: top-bar views sit in direct fields,
 * while three regions get bindings of their own. bind casts the root to FrameLayout, and the
 * constructor then resolves each id by searching the whole subtree under the root it is given. The
 * nested classes call the same private find with their own root, so their lookups stay inside
 * their region, and an absent id anywhere ends construction of the whole tree.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.RootOnlyBinding;
import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binds the home screen (layout home_fragment). The upgrade banner, the home content with its
 * "for you" card and story-AI entry, and the search results are nested bindings; a missing view
 * throws, naming its id.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final FrameLayout themeToggle;

  @NonNull
  public final ImageView imageTheme;

  @NonNull
  public final View imageThemeThumbDark;

  @NonNull
  public final View imageThemeThumbLight;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RootOnlyBinding upgradeBanner;

  @NonNull
  public final HomeContentBinding homeContent;

  @NonNull
  public final ResultsContainerBinding resultsContainer;

  private HomeFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // Top-bar lookups search the entire FrameLayout subtree, nested regions included.
    menuButton = find(rootView, R.id.menuButton);
    themeToggle = find(rootView, R.id.themeToggle);
    imageTheme = find(rootView, R.id.imageTheme);
    imageThemeThumbDark = find(rootView, R.id.imageThemeThumbDark);
    imageThemeThumbLight = find(rootView, R.id.imageThemeThumbLight);
    etSearch = find(rootView, R.id.etSearch);
    // The banner's view is found before RootOnlyBinding.bind sees it, so an absent upgradeBanner
    // id fails here in find, with its name.
    upgradeBanner = RootOnlyBinding.bind(find(rootView, R.id.upgradeBanner));
    // find's type is inferred from the constructor parameter, so a homeContent view that isn't a
    // LinearLayout throws ClassCastException here instead of the missing-view error. Building it
    // also builds the for-you card, so the whole home region is checked before the results
    // container.
    homeContent = new HomeContentBinding(find(rootView, R.id.homeContent));
    resultsContainer = new ResultsContainerBinding(find(rootView, R.id.resultsContainer));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    return new HomeFragmentBinding((FrameLayout) rootView);
  }

  /**
   * The nested classes share this helper, each passing its own root, which bounds every search to
   * that region.
   */
  @NonNull
  private static <T extends View> T find(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the full resource name from getResourceName, so the absent id can be
      // read off the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  /** The sections shown while no search text is entered. */
  public static final class HomeContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final RecyclerView rvGenres;
    @NonNull
    public final RecyclerView rvPopular;
    @NonNull
    public final RecyclerView romanticStories;
    @NonNull
    public final LinearLayout layoutRomantic;
    @NonNull
    public final LinearLayout layoutForYou;
    @NonNull
    public final ForYouCardBinding forYouCard;
    @NonNull
    public final ImageView ivBookmarkBook;
    @NonNull
    public final ImageView ivDownloadBook;
    @NonNull
    public final TextView tvViewAllCategories;
    @NonNull
    public final TextView tvViewAllFromGenres;
    @NonNull
    public final TextView tvViewAllFromRomantic;
    @NonNull
    public final TextView tvMoreAbout;
    @NonNull
    public final TextView tvBook;
    @NonNull
    public final RootOnlyBinding storyAiContainer;

    /**
     * Fields fill in declaration order, and each find searches only this LinearLayout's subtree.
     */
    private HomeContentBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      rvCategories = find(rootView, R.id.rvCategories);
      rvGenres = find(rootView, R.id.rvGenres);
      rvPopular = find(rootView, R.id.rvPopular);
      romanticStories = find(rootView, R.id.romanticStories);
      layoutRomantic = find(rootView, R.id.layoutRomantic);
      layoutForYou = find(rootView, R.id.layoutForYou);
      // The card is built in the middle of this constructor, so its six views are checked before
      // ivBookmarkBook and the fields after it are looked up.
      forYouCard = new ForYouCardBinding(find(rootView, R.id.forYouCard));
      ivBookmarkBook = find(rootView, R.id.ivBookmarkBook);
      ivDownloadBook = find(rootView, R.id.ivDownloadBook);
      tvViewAllCategories = find(rootView, R.id.tvViewAllCategories);
      tvViewAllFromGenres = find(rootView, R.id.tvViewAllFromGenres);
      tvViewAllFromRomantic = find(rootView, R.id.tvViewAllFromRomantic);
      tvMoreAbout = find(rootView, R.id.tvMoreAbout);
      tvBook = find(rootView, R.id.tvBook);
      // Like upgradeBanner, the view is found first and only then passed to RootOnlyBinding.bind.
      storyAiContainer = RootOnlyBinding.bind(find(rootView, R.id.storyAiContainer));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** The "for you" book card. */
  public static final class ForYouCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageBook;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvBookDescription;
    @NonNull
    public final ImageView btnBookmark;
    @NonNull
    public final ImageView btnDownload;

    private ForYouCardBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      // The search starts from the card's root, so a view with the imageBook id elsewhere on the
      // screen is never picked here.
      imageBook = find(rootView, R.id.imageBook);
      tvBookName = find(rootView, R.id.tvBookName);
      tvAuthor = find(rootView, R.id.tvAuthor);
      tvBookDescription = find(rootView, R.id.tvBookDescription);
      btnBookmark = find(rootView, R.id.btnBookmark);
      btnDownload = find(rootView, R.id.btnDownload);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** The search results, with the request-a-book row shown when nothing matches. */
  public static final class ResultsContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout layoutOpenWishDialog;

    private ResultsContainerBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      // Both ids are looked up under the results container only, so they can repeat in other
      // regions without clashing.
      recyclerView = find(rootView, R.id.recyclerView);
      layoutOpenWishDialog = find(rootView, R.id.layoutOpenWishDialog);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
