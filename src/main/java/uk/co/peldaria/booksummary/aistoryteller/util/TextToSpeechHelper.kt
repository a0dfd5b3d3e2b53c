/*
 * Speaks text through one lazily created TextToSpeech engine, kept for the life of the process and
 * set to US English.
 */
package uk.co.peldaria.booksummary.aistoryteller.util

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

object TextToSpeechHelper {

    private var tts: TextToSpeech? = null

    fun speak(context: Context, text: String) {
        if (tts == null) {
            // The first call speaks only once the engine has initialised successfully. If
            // initialisation fails, that text is dropped. tts stays non-null, so later calls take
            // the else branch.
            tts = TextToSpeech(context) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    tts?.language = Locale.US
                    tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
                }
            }
        } else {
            // QUEUE_FLUSH cuts off whatever is still being spoken.
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
        }
    }
}
