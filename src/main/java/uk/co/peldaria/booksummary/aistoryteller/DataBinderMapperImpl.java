/*
 * Maps Android layout resource IDs and view tags to binding objects for twenty-nine layouts in
 * this module, and passes everything else on to four dependency mappers. Lookup runs in two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout value into a small local number, then getDataBinder
 * switches on that number, checks the root view's tag string and builds the matching binding.
 * getLayoutId works the other way, from a tag string to an R.layout value, through a separate
 * table that must list the same layouts. Every table is static and filled in a static initialiser,
 * so instances hold no state of their own and calls need no particular order.
 */
package uk.co.peldaria.booksummary.aistoryteller;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.OnboardingPageBindingImpl;
import app.binding.BookListBindingImpl;
import app.binding.ChapterControlsBindingImpl;
import binding.FragmentOnboarding312Binding;
import binding.FragmentOnboarding313Binding;
import binding.FragmentOnboarding314Binding;
import binding.FragmentOnboarding31Binding;
import binding.FragmentOnboarding32Binding;
import binding.FragmentOnboarding322Binding;
import binding.FragmentOnboarding33Binding;
import binding.FragmentOnboarding34Binding;
import binding.FragmentOnboarding35Binding;
import binding.ItemOnb310NewIdeasBinding;
import binding.ItemOnb312BooksBinding;
import binding.ItemOnb32AgeBinding;
import binding.ItemOnb32GenderBinding;
import binding.FragmentStoryAiHistoryBinding;
import app.binding.RecyclerScreenBindingImpl;
import app.binding.ImageListItemBindingImpl;
import app.binding.DetailItemBindingImpl;
import app.binding.ListScreenBindingImpl;
import app.binding.GoalItemBindingImpl;
import app.binding.LabelBindingImpl;
import app.binding.ShapeImageBindingImpl;
import app.binding.TextLayoutBindingImpl;
import app.binding.TwoTextBindingImpl;
import app.binding.ContentBinding;
import binding.DialogSubscription3Binding;
import binding.ItemSubsV3Binding;

/**
 * Adding a layout takes four matching edits: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving out the put or the case makes getDataBinder return null for that
 * layout. Leaving out the tag entry makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as "not handled here". A constant of 0 could never be matched.
   */
  private static final int LAYOUT_DIALOGDELETE = 1;

  private static final int LAYOUT_DIALOGSUBSCRIPTION3 = 2;

  private static final int LAYOUT_FRAGMENTONBOARDING2 = 3;

  private static final int LAYOUT_FRAGMENTONBOARDING31 = 4;

  private static final int LAYOUT_FRAGMENTONBOARDING310 = 5;

  private static final int LAYOUT_FRAGMENTONBOARDING311 = 6;

  private static final int LAYOUT_FRAGMENTONBOARDING312 = 7;

  private static final int LAYOUT_FRAGMENTONBOARDING313 = 8;

  private static final int LAYOUT_FRAGMENTONBOARDING314 = 9;

  private static final int LAYOUT_FRAGMENTONBOARDING32 = 10;

  private static final int LAYOUT_FRAGMENTONBOARDING322 = 11;

  private static final int LAYOUT_FRAGMENTONBOARDING33 = 12;

  private static final int LAYOUT_FRAGMENTONBOARDING34 = 13;

  private static final int LAYOUT_FRAGMENTONBOARDING35 = 14;

  private static final int LAYOUT_FRAGMENTONBOARDING36 = 15;

  private static final int LAYOUT_FRAGMENTONBOARDING37 = 16;

  private static final int LAYOUT_FRAGMENTONBOARDING38 = 17;

  private static final int LAYOUT_FRAGMENTONBOARDING39 = 18;

  private static final int LAYOUT_FRAGMENTSTORYAIHISTORY = 19;

  private static final int LAYOUT_ITEMONB310NEWIDEAS = 20;

  private static final int LAYOUT_ITEMONB312BOOKS = 21;

  private static final int LAYOUT_ITEMONB32AGE = 22;

  private static final int LAYOUT_ITEMONB32GENDER = 23;

  private static final int LAYOUT_ITEMONB33GOALS = 24;

  private static final int LAYOUT_ITEMONB34FOCUSAREAS = 25;

  private static final int LAYOUT_ITEMONB36BOOKCOVERS = 26;

  private static final int LAYOUT_ITEMONB36CATEGORIES = 27;

  private static final int LAYOUT_ITEMONB37DAILYTIME = 28;

  /**
   * Highest local ID. The count of 29 matches the initial capacity given to both lookup tables.
   */
  private static final int LAYOUT_ITEMSUBSV3 = 29;

  /**
   * Keyed by R.layout resource IDs, which are not small consecutive indexes, so a sparse map is
   * used instead of a plain array. Its values are the LAYOUT_ constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each R.layout value appears once. A second put with the same key would overwrite the earlier
    // local ID.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_3, LAYOUT_DIALOGSUBSCRIPTION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_2, LAYOUT_FRAGMENTONBOARDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_1, LAYOUT_FRAGMENTONBOARDING31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_10, LAYOUT_FRAGMENTONBOARDING310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_11, LAYOUT_FRAGMENTONBOARDING311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_12, LAYOUT_FRAGMENTONBOARDING312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_13, LAYOUT_FRAGMENTONBOARDING313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_14, LAYOUT_FRAGMENTONBOARDING314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_2, LAYOUT_FRAGMENTONBOARDING32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_2_2, LAYOUT_FRAGMENTONBOARDING322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_3, LAYOUT_FRAGMENTONBOARDING33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_4, LAYOUT_FRAGMENTONBOARDING34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_5, LAYOUT_FRAGMENTONBOARDING35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_6, LAYOUT_FRAGMENTONBOARDING36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_7, LAYOUT_FRAGMENTONBOARDING37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_8, LAYOUT_FRAGMENTONBOARDING38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_3_9, LAYOUT_FRAGMENTONBOARDING39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_ai_history, LAYOUT_FRAGMENTSTORYAIHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onb_3_10_new_ideas, LAYOUT_ITEMONB310NEWIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onb_3_12_books, LAYOUT_ITEMONB312BOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onb_3_2_age, LAYOUT_ITEMONB32AGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onb_3_2_gender, LAYOUT_ITEMONB32GENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onb_3_3_goals, LAYOUT_ITEMONB33GOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onb_3_4_focus_areas, LAYOUT_ITEMONB34FOCUSAREAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onb_3_6_book_covers, LAYOUT_ITEMONB36BOOKCOVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onb_3_6_categories, LAYOUT_ITEMONB36CATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onb_3_7_daily_time, LAYOUT_ITEMONB37DAILYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subs_v3, LAYOUT_ITEMSUBSV3);
  }

  /**
   * Builds a new list and new mapper instances on every call. The data binding library consults
   * these mappers for layout IDs and tags that this class does not know, which are the cases where
   * it returns null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.byelab_core.DataBinderMapperImpl());
    result.add(new com.high.DataBinderMapperImpl());
    result.add(new com.rate.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view to its binding. For example, layoutId
   * R.layout.fragment_onboarding_3_6 maps to local ID 15, the view's tag must equal
   * "layout/fragment_onboarding_3_6_0", and a RecyclerScreenBindingImpl is returned. An unknown
   * layoutId returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a registered layout reaches the tag checks, so views from layouts outside this table
    // are not inspected here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view of a registered layout is treated as an error, not as "not handled
      // here", so it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case, so
      // an unmatched local ID can only arise from a put added without a case, and execution then
      // falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDELETE: {
          // Only the "_0" tag suffix is accepted. A tag such as "layout/dialog_delete_1" on the
          // same layout throws below instead of binding.
          if ("layout/dialog_delete_0".equals(tag)) {
            // dialog_delete is bound by ContentBinding, whose class name does not follow the
            // layout name.
            return new ContentBinding(component, view);
          }
          // The message appends the received tag by string concatenation, so any tag object is
          // printed through its toString.
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTION3: {
          if ("layout/dialog_subscription_3_0".equals(tag)) {
            return new DialogSubscription3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING2: {
          if ("layout/fragment_onboarding_2_0".equals(tag)) {
            // The binding class for this case is OnboardingPageBindingImpl, not a class named
            // after the layout. Several cases below follow the same pattern, so the class name
            // cannot be inferred from the layout name.
            return new OnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING31: {
          if ("layout/fragment_onboarding_3_1_0".equals(tag)) {
            return new FragmentOnboarding31Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING310: {
          if ("layout/fragment_onboarding_3_10_0".equals(tag)) {
            // fragment_onboarding_3_10 binds through BookListBindingImpl. Renaming this layout
            // means changing the tag literal, the message text, and both lookup tables together.
            return new BookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_10 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING311: {
          if ("layout/fragment_onboarding_3_11_0".equals(tag)) {
            return new ChapterControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_11 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING312: {
          if ("layout/fragment_onboarding_3_12_0".equals(tag)) {
            return new FragmentOnboarding312Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_12 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING313: {
          if ("layout/fragment_onboarding_3_13_0".equals(tag)) {
            return new FragmentOnboarding313Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_13 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING314: {
          if ("layout/fragment_onboarding_3_14_0".equals(tag)) {
            return new FragmentOnboarding314Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_14 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING32: {
          if ("layout/fragment_onboarding_3_2_0".equals(tag)) {
            return new FragmentOnboarding32Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING322: {
          if ("layout/fragment_onboarding_3_2_2_0".equals(tag)) {
            return new FragmentOnboarding322Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_2_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING33: {
          if ("layout/fragment_onboarding_3_3_0".equals(tag)) {
            return new FragmentOnboarding33Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING34: {
          if ("layout/fragment_onboarding_3_4_0".equals(tag)) {
            return new FragmentOnboarding34Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING35: {
          if ("layout/fragment_onboarding_3_5_0".equals(tag)) {
            return new FragmentOnboarding35Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_5 is invalid. Received: " + tag);
        }
        // Screens 3_6 to 3_9 bind through RecyclerScreenBindingImpl, ImageListItemBindingImpl,
        // DetailItemBindingImpl and ListScreenBindingImpl in turn. The screen number appears only
        // in the tag and the message, not in the class.
        case  LAYOUT_FRAGMENTONBOARDING36: {
          if ("layout/fragment_onboarding_3_6_0".equals(tag)) {
            return new RecyclerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING37: {
          if ("layout/fragment_onboarding_3_7_0".equals(tag)) {
            return new ImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_7 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING38: {
          if ("layout/fragment_onboarding_3_8_0".equals(tag)) {
            return new DetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_8 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING39: {
          if ("layout/fragment_onboarding_3_9_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_3_9 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYAIHISTORY: {
          if ("layout/fragment_story_ai_history_0".equals(tag)) {
            return new FragmentStoryAiHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_ai_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONB310NEWIDEAS: {
          if ("layout/item_onb_3_10_new_ideas_0".equals(tag)) {
            return new ItemOnb310NewIdeasBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onb_3_10_new_ideas is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONB312BOOKS: {
          if ("layout/item_onb_3_12_books_0".equals(tag)) {
            return new ItemOnb312BooksBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onb_3_12_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONB32AGE: {
          if ("layout/item_onb_3_2_age_0".equals(tag)) {
            return new ItemOnb32AgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onb_3_2_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONB32GENDER: {
          if ("layout/item_onb_3_2_gender_0".equals(tag)) {
            return new ItemOnb32GenderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onb_3_2_gender is invalid. Received: " + tag);
        }
        // The goals, focus areas, book covers, categories and daily time item layouts each map to
        // a BindingImpl class named independently of the layout. Searching for an ItemOnb class
        // name will not find these layouts.
        case  LAYOUT_ITEMONB33GOALS: {
          if ("layout/item_onb_3_3_goals_0".equals(tag)) {
            return new GoalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onb_3_3_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONB34FOCUSAREAS: {
          if ("layout/item_onb_3_4_focus_areas_0".equals(tag)) {
            return new LabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onb_3_4_focus_areas is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONB36BOOKCOVERS: {
          if ("layout/item_onb_3_6_book_covers_0".equals(tag)) {
            return new ShapeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onb_3_6_book_covers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONB36CATEGORIES: {
          if ("layout/item_onb_3_6_categories_0".equals(tag)) {
            return new TextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onb_3_6_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONB37DAILYTIME: {
          if ("layout/item_onb_3_7_daily_time_0".equals(tag)) {
            return new TwoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onb_3_7_daily_time is invalid. Received: " + tag);
        }
        // Last case. Its local ID, 29, is the highest stored, so a new layout would take 30 and
        // needs its own case here.
        case  LAYOUT_ITEMSUBSV3: {
          if ("layout/item_subs_v3_0".equals(tag)) {
            return new ItemSubsV3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subs_v3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout ID missing from INTERNAL_LAYOUT_ID_LOOKUP (the lookup yields 0) and for
    // a local ID that has no case. Null signals that this mapper does not handle the request.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. A null or empty array returns null. A
   * registered layout whose first view has no tag throws. Every other path, registered or not,
   * ends at return null, because no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder. For example, "layout/item_subs_v3_0" yields
   * R.layout.item_subs_v3, while a null tag or a tag missing from the table yields 0, which
   * callers read as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call triggers initialisation of InnerLayoutIdLookup, so its HashMap is filled on
    // first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing. Unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable ID to its name. Only BR._all is registered, so SparseArray.get returns
   * null for any other ID.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in its own nested class so the table is built only when convertBrIdToString first reads
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Declared abstract so it cannot be instantiated and only hosts the static table. Keys are the
   * same tag literals that getDataBinder compares, and values are R.layout IDs present in
   * INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here and passed back as layoutId therefore reaches
   * its matching case.
   */
  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Every key ends in "_0", matching the only tag variant that getDataBinder binds. A
      // duplicate key would replace the earlier value.
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_subscription_3_0", R.layout.dialog_subscription_3);
      sKeys.put("layout/fragment_onboarding_2_0", R.layout.fragment_onboarding_2);
      sKeys.put("layout/fragment_onboarding_3_1_0", R.layout.fragment_onboarding_3_1);
      sKeys.put("layout/fragment_onboarding_3_10_0", R.layout.fragment_onboarding_3_10);
      sKeys.put("layout/fragment_onboarding_3_11_0", R.layout.fragment_onboarding_3_11);
      sKeys.put("layout/fragment_onboarding_3_12_0", R.layout.fragment_onboarding_3_12);
      sKeys.put("layout/fragment_onboarding_3_13_0", R.layout.fragment_onboarding_3_13);
      sKeys.put("layout/fragment_onboarding_3_14_0", R.layout.fragment_onboarding_3_14);
      sKeys.put("layout/fragment_onboarding_3_2_0", R.layout.fragment_onboarding_3_2);
      sKeys.put("layout/fragment_onboarding_3_2_2_0", R.layout.fragment_onboarding_3_2_2);
      sKeys.put("layout/fragment_onboarding_3_3_0", R.layout.fragment_onboarding_3_3);
      sKeys.put("layout/fragment_onboarding_3_4_0", R.layout.fragment_onboarding_3_4);
      sKeys.put("layout/fragment_onboarding_3_5_0", R.layout.fragment_onboarding_3_5);
      sKeys.put("layout/fragment_onboarding_3_6_0", R.layout.fragment_onboarding_3_6);
      sKeys.put("layout/fragment_onboarding_3_7_0", R.layout.fragment_onboarding_3_7);
      sKeys.put("layout/fragment_onboarding_3_8_0", R.layout.fragment_onboarding_3_8);
      sKeys.put("layout/fragment_onboarding_3_9_0", R.layout.fragment_onboarding_3_9);
      sKeys.put("layout/fragment_story_ai_history_0", R.layout.fragment_story_ai_history);
      sKeys.put("layout/item_onb_3_10_new_ideas_0", R.layout.item_onb_3_10_new_ideas);
      sKeys.put("layout/item_onb_3_12_books_0", R.layout.item_onb_3_12_books);
      sKeys.put("layout/item_onb_3_2_age_0", R.layout.item_onb_3_2_age);
      sKeys.put("layout/item_onb_3_2_gender_0", R.layout.item_onb_3_2_gender);
      sKeys.put("layout/item_onb_3_3_goals_0", R.layout.item_onb_3_3_goals);
      sKeys.put("layout/item_onb_3_4_focus_areas_0", R.layout.item_onb_3_4_focus_areas);
      sKeys.put("layout/item_onb_3_6_book_covers_0", R.layout.item_onb_3_6_book_covers);
      sKeys.put("layout/item_onb_3_6_categories_0", R.layout.item_onb_3_6_categories);
      sKeys.put("layout/item_onb_3_7_daily_time_0", R.layout.item_onb_3_7_daily_time);
      sKeys.put("layout/item_subs_v3_0", R.layout.item_subs_v3);
    }
  }
}
