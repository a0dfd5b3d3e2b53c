package storyimage

import androidx.lifecycle.ViewModel
import app.network.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import uk.co.peldaria.booksummary.aistoryteller.data.PromptRequest
import java.io.IOException

/** Has the AI server draw an image for a prompt. */
class ImageRepository : ViewModel() {

    /** Emits the image as base64 once, or null when the server cannot be reached or refuses. */
    fun generate(packageName: String, defaultPrompt: String, authToken: String, input: String): Flow<String?> = flow {
        emit(
            try {
                ApiClient.service.generateImage(packageName, "Bearer $authToken", PromptRequest(defaultPrompt + input)).image
            } catch (e: IOException) {
                null
            } catch (e: HttpException) {
                null
            }
        )
    }
}
