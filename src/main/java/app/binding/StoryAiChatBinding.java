/*
 * Resolves the chat screen's header, message list, input field and send button under a
 * LinearLayout root and keeps them as final fields. bind looks them up in that order. It wraps the
 * header view in its own ImageTextBinding. It throws with the resource name of the first id not
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.booksummary.aistoryteller.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binds the story chat: the header, the message list, the input field and its send button. */
public final class StoryAiChatBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final ImageTextBinding header;
  public final RecyclerView chatList;
  public final EditText inputField;
  public final TextView sendButton;

  private StoryAiChatBinding(LinearLayout rootLayout, ImageTextBinding header,
      RecyclerView chatList, EditText inputField, TextView sendButton) {
    this.rootLayout = rootLayout;
    this.header = header;
    this.chatList = chatList;
    this.inputField = inputField;
    this.sendButton = sendButton;
  }

  public static StoryAiChatBinding bind(View rootView) {
    int id;
    id = R.id.header;
    View headerView = ViewBindings.findChildViewById(rootView, id);
    if (headerView != null) {
      // ImageTextBinding.bind runs before chatList is looked up, so whatever it does with the
      // header view happens even when a later id turns out to be missing.
      ImageTextBinding header = ImageTextBinding.bind(headerView);
      id = R.id.chatList;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList != null) {
        id = R.id.inputField;
        EditText inputField = ViewBindings.findChildViewById(rootView, id);
        if (inputField != null) {
          id = R.id.sendButton;
          TextView sendButton = ViewBindings.findChildViewById(rootView, id);
          if (sendButton != null) {
            return new StoryAiChatBinding((LinearLayout) rootView, header, chatList, inputField, sendButton);
          }
        }
      }
    }
    // id is the last one assigned: with header and chatList found but inputField missing, the
    // message names inputField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
