/*
 * Translates a passage in a bottom sheet, using the source and target languages saved in
 * AppPreferences. The user can copy the source or the result and can switch the target language.
 * onCreate shows a progress bar, starts an asynchronous translation and fills in the source text.
 * The callback hides the progress bar, shows the result or a failure message, and saves a word
 * card. Picking a new target language stores it in preferences, downloads the needed model and
 * only then translates again.
 */
package dialogs

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import app.language.Language
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import app.binding.DetailBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import picker.LanguagePickerDialog
import viewmodel.WordCardViewModel
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.local.words.WordCardModel
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import uk.co.peldaria.booksummary.aistoryteller.util.AppReviewHelper as ClipboardHelper
import uk.co.peldaria.booksummary.aistoryteller.util.TextTranslator as TranslationManager

class TranslateBottomSheet(
    val mActivity: Activity,
    private val bookModel: BookModel,
    private val textToTranslate: String,
    private val mWordCardViewModel: WordCardViewModel
) : BottomSheetDialog(mActivity), KoinComponent {

    // Resolved lazily from the root scope of the dependency container
    private val prefs: AppPreferences by inject()

    private lateinit var binding: DetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        binding = DetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loading is shown before the translation starts, so the result area and its copy icon
        // stay hidden until a callback arrives.
        setLoadingState(true)

        binding.firstIcon.setOnClickListener {
            dismiss()
        }

        binding.titleText.text = Language.displayNameFor(prefs.translateSelectedLanguageName)
        binding.subtitleText.text = Language.displayNameFor(prefs.translateSelectedTargetLanguageName)

        // Language names from preferences are turned into codes, and a name with no code falls
        // back to an empty string.
        TranslationManager.translateText(
            textToTranslate,
            Language.codeFor(prefs.translateSelectedLanguageName) ?: "",
            Language.codeFor(prefs.translateSelectedTargetLanguageName) ?: "",
            { translated ->
                setLoadingState(false)
                if (translated != null) {
                    binding.footerText.text = translated
                    // thirdIcon (copy) gets a listener only once a translation exists, and it copies
                    // that exact result.
                    binding.thirdIcon.setOnClickListener {
                        ClipboardHelper.copyToClipboard(mActivity, translated)
                    }

                    // Only this first translation is saved as a word card. Results after changing
                    // the target language are shown but not saved. The card reads the views, and
                    // bodyText is assigned only after translate() is called, so its value here
                    // relies on the callback running later.
                    mWordCardViewModel.insertWordCard(
                        WordCardModel(
                            bookModel.book_id,
                            bookModel.book_name,
                            bookModel.book_cover_image,
                            binding.bodyText.text.toString(),
                            binding.titleText.text.toString(),
                            binding.footerText.text.toString(),
                            binding.subtitleText.text.toString()
                        )
                    )
                } else {
                    // A null result counts as a failure: the message is shown, the copy icon gets
                    // no listener and no word card is saved.
                    binding.footerText.text = context.getString(Strings.translationFailed)
                }
            },
            { message ->
                setLoadingState(false)
                // The error path also hides the progress bar so the failure text becomes visible;
                // the message itself goes only to the log.
                binding.footerText.text = context.getString(Strings.translationFailed)
                Log.e("BottomTranslateLog", "onCreate: error:$message")
            }
        )

        binding.bodyText.text = textToTranslate
        // secondIcon copies the untranslated source text, while thirdIcon copies the result.
        binding.secondIcon.setOnClickListener {
            ClipboardHelper.copyToClipboard(mActivity, textToTranslate)
        }
        binding.subtitleText.setOnClickListener {
            // The picker's callback receives the chosen language, and its name is stored so later
            // sheets open with the same target.
            LanguagePickerDialog(context) {
                prefs.translateSelectedTargetLanguageName = it.name
                setLoadingState(true)

                binding.subtitleText.text = Language.displayNameFor(prefs.translateSelectedTargetLanguageName)
                // The model for the new language pair is downloaded first, because translation
                // with that pair is attempted only on success.
                TranslationManager.downloadModel(
                    Language.codeFor(prefs.translateSelectedLanguageName) ?: "",
                    Language.codeFor(prefs.translateSelectedTargetLanguageName) ?: "",
                    object : TranslationManager.DownloadListener {
                        override fun onSuccess() {
                            // Loading ends as soon as the download succeeds, so the previous
                            // result stays visible until the new translation replaces it.
                            setLoadingState(false)
                            // This repeat translation only updates the text and the result copy
                            // listener. It does not change the loading state or save a card.
                            TranslationManager.translateText(
                                textToTranslate,
                                Language.codeFor(prefs.translateSelectedLanguageName) ?: "",
                                Language.codeFor(prefs.translateSelectedTargetLanguageName) ?: "",
                                { translated ->
                                    if (translated != null) {
                                        binding.footerText.text = translated
                                        binding.thirdIcon.setOnClickListener {
                                            ClipboardHelper.copyToClipboard(mActivity, translated)
                                        }
                                    } else {
                                        binding.footerText.text = context.getString(Strings.translationFailed)
                                    }
                                },
                                { message ->
                                    Log.e("BottomTranslateLog", "onCreate: error:$message")
                                    binding.footerText.text = context.getString(Strings.translationFailed)
                                }
                            )
                        }

                        // A failed download leaves the new target language saved in preferences
                        // and shown in the header, even though no translation for it appears.
                        override fun onFailure() {
                            binding.footerText.text = context.getString(Strings.translationFailed)
                            setLoadingState(false)
                        }
                    }
                )
            }.show()
        }
    }

    /**
     * footerText and thirdIcon are hidden together while loading and progressBar is shown; passing
     * false reverses all three.
     */
    private fun setLoadingState(loading: Boolean) {
        binding.footerText.visibility = if (loading) View.GONE else View.VISIBLE
        binding.thirdIcon.visibility = if (loading) View.GONE else View.VISIBLE
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    companion object
}
