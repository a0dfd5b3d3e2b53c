/*
 * Binds a list-detail layout rooted in a ConstraintLayout: a header and footer LinearLayout, an
 * included image-text section bound through ImageTextBinding, a RecyclerView and three text views.
 * bind resolves all of them from a root the caller has inflated, and getRoot hands that root back.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A compact list-detail binding shell. */
public final class ListDetailBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final LinearLayout header;
  public final ImageTextBinding detail;
  public final LinearLayout footer;
  public final RecyclerView list;
  public final TextView title;
  public final TextView subtitle;
  public final TextView caption;

  private ListDetailBinding(ConstraintLayout rootLayout, LinearLayout header, ImageTextBinding detail,
      LinearLayout footer, RecyclerView list, TextView title, TextView subtitle, TextView caption) {
    this.rootLayout = rootLayout;
    this.header = header;
    this.detail = detail;
    this.footer = footer;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  /**
   * Seven lookups run in a fixed order, each nested inside the success of the previous one, so the
   * method either returns a binding with every field non-null or throws. Example: with the header
   * and the include present but list_detail_footer absent, id is list_detail_footer when the chain
   * ends and the exception names it.
   */
  public static ListDetailBinding bind(View rootView) {
    int id;
    id = R.id.list_detail_header;
    LinearLayout header = ViewBindings.findChildViewById(rootView, id);
    if (header != null) {
      id = R.id.image_text_layout;
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView != null) {
        // Any exception from the nested bind propagates from here before the footer and later
        // views are checked.
        ImageTextBinding detail = ImageTextBinding.bind(detailView);
        id = R.id.list_detail_footer;
        LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
        if (footer != null) {
          id = R.id.list_detail_list;
          RecyclerView list = ViewBindings.findChildViewById(rootView, id);
          if (list != null) {
            id = R.id.list_detail_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
              id = R.id.list_detail_subtitle;
              TextView subtitle = ViewBindings.findChildViewById(rootView, id);
              if (subtitle != null) {
                id = R.id.list_detail_caption;
                TextView caption = ViewBindings.findChildViewById(rootView, id);
                if (caption != null) {
                  return new ListDetailBinding((ConstraintLayout) rootView, header,
                       detail, footer, list, title, subtitle, caption);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {

    return rootLayout;
  }
}
