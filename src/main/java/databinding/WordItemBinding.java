/*
 * Inflates one word card row and resolves its seven views into fields through the find helper
 * imported from FragmentMyLibraryBinding. Attaching is done by inflate itself after inflation, not
 * by the inflater.
 */
package databinding;

import static uk.co.peldaria.booksummary.aistoryteller.databinding.FragmentMyLibraryBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.booksummary.aistoryteller.R;

/**
 * Binds one word card (layout word_item): the word and its translation with their languages, and
 * the speak, copy and save buttons.
 */
public final class WordItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView sourceLang;
  @NonNull public final TextView translatedLang;
  @NonNull public final TextView sourceWord;
  @NonNull public final TextView translatedWord;
  @NonNull public final TextView speakButton;
  @NonNull public final TextView copyButton;
  @NonNull public final TextView saveButton;

  private WordItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    sourceLang = find(rootView, R.id.sourceLang);
    translatedLang = find(rootView, R.id.translatedLang);
    sourceWord = find(rootView, R.id.sourceWord);
    translatedWord = find(rootView, R.id.translatedWord);
    speakButton = find(rootView, R.id.speakButton);
    copyButton = find(rootView, R.id.copyButton);
    saveButton = find(rootView, R.id.saveButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for parent
    // without attaching the view yet.
    View view = inflater.inflate(R.layout.word_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(view);
    }
    // The cast expects a LinearLayout root; the view is already added to parent before the cast
    // and the lookups run, so a failing lookup leaves it attached.
    return new WordItemBinding((LinearLayout) view);
  }
}
