/*
 * Shows an image generated from the story text passed in the navigation arguments, and lets the
 * user share it. onViewCreated binds the views, shows the loading dialog and asks for an ID token.
 * generateImage then sends the prompt and collects a base64 result, which it decodes into
 * imageBytes and draws with Glide. shareImage writes those bytes to a cache file and sends them
 * through a FileProvider URI. Both the system back press and the back icon pop to storyAiFragment.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.image

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.bookmenu.BookMenuFragment
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.binding.CardBinding
import app.dialog.LoadingAdDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.peldaria.booksummary.aistoryteller.R.id as ResourceIds
import uk.co.peldaria.booksummary.aistoryteller.R.layout as Layouts
import uk.co.peldaria.booksummary.aistoryteller.R.string as Strings
import app.snackbar.Snackbars
import storyimage.ImageRepository
import storyimage.StoryAiImageFragmentArgs
import uk.co.peldaria.booksummary.aistoryteller.util.AuthTokenProvider
import java.io.File
import java.io.FileOutputStream

class StoryAiImageFragment :
    BookMenuFragment(Layouts.fragment_story_ai_image) {
    private lateinit var binding: CardBinding
    /**
     * Stays null until a non-empty base64 result has been decoded, and keeps its last value if a
     * later result is empty.
     */
    private var imageBytes: ByteArray? = null
    private lateinit var mLoadingAdDialog: LoadingAdDialog

    private val args: StoryAiImageFragmentArgs by navArgs()

    private var storyText: String = ""
    private val imageViewModel: ImageRepository by viewModel()

    /** The back callback of the last resume, replaced on the next one. */
    private var backCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // Removing the previous callback before adding a new one keeps repeated resumes from
        // stacking handlers on the dispatcher.
        backCallback?.remove()
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack(
                ResourceIds.storyAiFragment,
                false
            )
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding = CardBinding.bind(view)
        mLoadingAdDialog = LoadingAdDialog(requireContext())
        // setLoading touches both binding and the dialog, so it has to run after both are
        // initialised on the two lines above.
        setLoading(true)
        storyText = args.story
        binding.title.text = args.story

        requestImage()
        binding.iconOne.setOnClickListener { onBackClick(it) }
        binding.subtitle.setOnClickListener { onShareClick(it) }
    }

    private fun requestImage() {
        // The token may arrive null or empty, and generateImage handles that case.
        AuthTokenProvider.getIdToken { token ->
            generateImage(token)
        }
    }


    private fun generateImage(token: String?) {
        // Without a token no generation request is sent, and the loading dialog goes.
        if (token.isNullOrEmpty()) {
            setLoading(false)
            // This event is logged only for the missing-token path, not for an empty generation
            // result.
            Firebase.analytics.logEvent("aistory_image_generation_failed", null)
            Snackbars.make(
                binding.root,
                getString(Strings.something_went_wrong),
                Snackbar.LENGTH_SHORT
            )
                .show()
            return
        }
        // Newlines are replaced with spaces, so "A\nB" is sent as "A B".
        val input =
            "Generate an image based on the story:$storyText"
                .replace("\n", " ")

        // The coroutine runs in the fragment's lifecycleScope, so collection is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            // A 1000-character prompt is cut to its first 998 characters, while a 999-character
            // prompt passes unchanged.
            imageViewModel.generate(
                packageName = context?.packageName ?: "",
                defaultPrompt = (utilState.defaultPrompt),
                authToken = token,
                // Prompts of 1000 characters or more are cut down
                input = if (input.length >= 1000) input.substring(0, 998) else input
            ).collectLatest { base64 ->
                setLoading(false)
                // A null or empty emission shows the failure snackbar and skips decoding.
                if (base64.isNullOrEmpty()) {
                    showError()
                    return@collectLatest
                }
                imageBytes = Base64.decode(base64, Base64.DEFAULT)
                // Glide decodes and sets the bitmap asynchronously, and the loading dialog is
                // dismissed without waiting for it to finish.
                Glide.with(requireContext())
                    .asBitmap()
                    .load(imageBytes)
                    .into(binding.iconTwo)
                mLoadingAdDialog.dismiss()
            }
        }
    }

    /**
     * While loading, the image and title are hidden behind the dialog. Once loading ends they are
     * shown again.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading)
            mLoadingAdDialog.showLoading()
        else
            mLoadingAdDialog.dismiss()
        binding.iconTwo.isVisible = !isLoading
        binding.title.isVisible = !isLoading
    }


    private fun onBackClick(view: View) {
        // Passing false keeps storyAiFragment on the back stack and pops everything above it, the
        // same as the back-press callback.
        findNavController().popBackStack(ResourceIds.storyAiFragment, false)
    }

    private fun onShareClick(view: View) {
        shareImage(imageBytes, args.story)
    }

    private fun shareImage(imageBytes: ByteArray?, addText: String) {
        // The URI is null when no image has been decoded yet, so the intent then carries only the
        // text. If writing the file or building the URI throws, the method returns and no chooser
        // opens.
        val imageUri: Uri? = try {
            imageBytes?.let {
                // Every share uses the same cache file name, so each one overwrites the last
                // written image.
                val imageFile = File(requireContext().cacheDir, "shared_image.jpg")
                FileOutputStream(imageFile).use { out ->
                    out.write(it)
                }
                // getUriForFile needs a FileProvider registered under this authority that covers
                // the cache directory. Otherwise it throws, which ends in the catch below.
                FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".fileprovider",
                    imageFile
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            intent.putExtra(Intent.EXTRA_TEXT, addText)
            // This flag lets the receiving app read the content URI it is given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            requireContext().startActivity(Intent.createChooser(intent, "My Story"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showError() {
        mLoadingAdDialog.dismiss()
        // The snackbar is anchored to the fragment's root view, so it fails if the view no longer
        // exists.
        Snackbars.make(requireView(), getString(Strings.image_generation_failed), Snackbar.LENGTH_SHORT)
            .show()
    }
}
