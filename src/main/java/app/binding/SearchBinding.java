/*
 * Binds the search screen layout, rooted in a ConstraintLayout, to an EditText, an icon view, two
 * rows, four RecyclerViews and three labels. bind resolves them in one nested chain from a root
 * the caller inflated, and either returns with all 11 fields set or throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind; the private constructor stores its arguments without checking
 * them.
 */
public final class SearchBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  /**
   * Every public field is final and non-null once bind has returned.
   */
  public final EditText input;
  public final AppCompatImageView clearButton;
  public final LinearLayout rowOne;
  public final LinearLayout rowTwo;
  public final RecyclerView listOne;
  public final RecyclerView listTwo;
  public final RecyclerView listThree;
  public final RecyclerView listFour;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;

  private SearchBinding(ConstraintLayout rootLayout, EditText input, AppCompatImageView clearButton,
      LinearLayout rowOne, LinearLayout rowTwo, RecyclerView listOne, RecyclerView listTwo,
      RecyclerView listThree, RecyclerView listFour, TextView labelOne, TextView labelTwo,
      TextView labelThree) {
    this.rootLayout = rootLayout;
    this.input = input;
    this.clearButton = clearButton;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.listFour = listFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  /**
   * Lookups run in the order input, icon, rows, lists, labels; id is reassigned before each, so
   * when one returns null, control falls out of all the nested ifs with id still naming it.
   */
  public static SearchBinding bind(View rootView) {
    int id;
    id = R.id.search_input;
    EditText input = ViewBindings.findChildViewById(rootView, id);
    if (input != null) {
      // clearButton is resolved from leading_icon, the same id CardBinding uses for its first
      // icon; findChildViewById looks only below the root it is given, so each lookup stays
      // confined to its own layout.
      id = R.id.leading_icon;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton != null) {
        id = R.id.search_row_one;
        LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
        if (rowOne != null) {
          id = R.id.search_row_two;
          LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
          if (rowTwo != null) {
            id = R.id.search_list_one;
            RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
            if (listOne != null) {
              id = R.id.search_list_two;
              RecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
              if (listTwo != null) {
                id = R.id.search_list_three;
                RecyclerView listThree = ViewBindings.findChildViewById(rootView, id);
                if (listThree != null) {
                  id = R.id.search_list_four;
                  RecyclerView listFour = ViewBindings.findChildViewById(rootView, id);
                  if (listFour != null) {
                    id = R.id.search_label_one;
                    TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                    if (labelOne != null) {
                      id = R.id.search_label_two;
                      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                      if (labelTwo != null) {
                        id = R.id.search_label_three;
                        TextView labelThree = ViewBindings.findChildViewById(rootView, id);
                        if (labelThree != null) {
                          // Reached only after all 11 lookups succeeded; the cast requires the
                          // inflated root to be a ConstraintLayout.
                          return new SearchBinding((ConstraintLayout) rootView, input, clearButton,
                               rowOne, rowTwo, listOne, listTwo, listThree, listFour, labelOne,
                               labelTwo, labelThree);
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
    // Example: if input, leading_icon and both rows are found but search_list_one is missing, id
    // equals search_list_one here and the message names it; search_list_two onward are never
    // looked up.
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
