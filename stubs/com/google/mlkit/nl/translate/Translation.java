// Stand-in for ML Kit's on-device translation (com.google.mlkit:translate, not served here): hands
// out a translator for a language pair. Only the members the app calls.
package com.google.mlkit.nl.translate;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
