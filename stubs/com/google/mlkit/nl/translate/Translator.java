// Stand-in for ML Kit's on-device translation (com.google.mlkit:translate, not served here). There
// is no language model: the model "download" always succeeds, and a "translation" is the text marked
// with the target language's code ("[es] text"), so that callers get a result that differs from the
// input. It is not a translation.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Translator {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded() {
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) {
        return Tasks.forResult("[" + options.targetLanguage + "] " + text);
    }

    /** Nothing is held, so there is nothing to release. */
    public void close() {
    }
}
