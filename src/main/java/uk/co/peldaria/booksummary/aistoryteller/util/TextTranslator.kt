package uk.co.peldaria.booksummary.aistoryteller.util

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.TranslatorOptions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator

/**
 * Wraps ML Kit on-device translation. Each call builds a fresh client for the given language pair
 * and closes it once its task is done.
 */
object TextTranslator {

    // Callback interface for download updates
    interface DownloadListener {
        fun onSuccess()
        fun onFailure()
    }

    private fun onDownloadComplete(task: Task<Void?>) {
        Log.d("TextTranslatorLog", "downloadModel: addOnCompleteListener")
    }

    private fun onDownloadFailure(listener: DownloadListener?, it: Exception) {
        listener?.onFailure()
        Log.d("TextTranslatorLog", "downloadModel: addOnFailureListener")
    }

    private fun onDownloadSuccess(listener: DownloadListener?, v: Void?) {
        listener?.onSuccess()
        Log.d("TextTranslatorLog", "downloadModel: addOnSuccessListener")
        // When the download has been success
    }

    fun downloadModel(mSourceLanguage: String, mTargetLanguage: String, listener: DownloadListener? = null) {
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(mSourceLanguage)
            .setTargetLanguage(mTargetLanguage)
            .build()

        val sourceTextTranslator = Translation.getClient(options)
        sourceTextTranslator.downloadModelIfNeeded()

        // This chained call carries the listeners. Failure and success are reported to the
        // listener only when one was passed.
        sourceTextTranslator.downloadModelIfNeeded()
            .addOnCompleteListener { onDownloadComplete(it); sourceTextTranslator.close() }
            .addOnFailureListener { onDownloadFailure(listener, it) }
            .addOnSuccessListener { onDownloadSuccess(listener, it) }
    }

    /**
     * A translation equal to the input is reported as a fixed message instead of the text. A
     * failed task yields null.
     */
    private fun onTranslationComplete(text: String, onSuccess: (String?) -> Unit, translationTask: Task<String?>) {

        // The result can only be read from a successful task
        val result = if (translationTask.isSuccessful) translationTask.result else null

        Log.d("TextTranslatorLog", "translateText: translationTask.isSuccessful:${translationTask.isSuccessful}")
        Log.d("TextTranslatorLog", "translateText: translationTask.result:${result}")

        if (text == result)  {

            onSuccess.invoke("Your device lang is English, no need to translate")

        } else if (translationTask.isSuccessful && text != result) {

            onSuccess.invoke(result)

        } else {

            onSuccess.invoke(null)

        }
    }

    private fun onTranslationFailure(onError: (String?) -> Unit, ex: Exception) {
        Log.d(
            "TextTranslatorLog",
            "downloadModelTask translateText: ex.message:${ex}.message"
        )

        // ex.message can be null, so the error callback may receive null.
        onError.invoke(ex.message)
    }

    private fun onModelDownloaded(
        translator: Translator, text: String,
        onSuccess: (String?) -> Unit,
        onError: (String?) -> Unit,
        downloadModelTask: Task<Void?>
    ) {
        // Translation is attempted only once the model is there; the client is closed after it.
        if (downloadModelTask.isSuccessful) {
            translator.translate(text)
                .addOnCompleteListener { translationTask ->
                    onTranslationComplete(text, onSuccess, translationTask)
                    translator.close()
                }
        } else {
            translator.close()
            onSuccess.invoke(null)
        }

        // This listener is added after the task has finished. Play services Tasks still run it at
        // once, so a download error's message reaches onError as well.
        downloadModelTask
            .addOnFailureListener { ex ->
                onTranslationFailure(
                    onError,
                    ex
                )
            }
    }

    /**
     * The success callback may receive the translation, a fixed message or null. The error
     * callback receives only download failure messages.
     */
    fun translateText(
        mText: String,
        mSourceLanguage: String,
        mTargetLanguage: String,
        onSuccessListener: (String?) -> Unit,
        onErrorListener: (String?) -> Unit
    ) {
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(mSourceLanguage)
            .setTargetLanguage(mTargetLanguage)
            .build()

        val sourceTextTranslator = Translation.getClient(options)
        sourceTextTranslator.downloadModelIfNeeded().addOnCompleteListener {
            onModelDownloaded(
                sourceTextTranslator,
                mText,
                onSuccessListener,
                onErrorListener,
                it
            )
        }
    }
}
