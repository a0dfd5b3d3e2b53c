package app.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel
import uk.co.peldaria.booksummary.aistoryteller.data.PromptRequest
import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel

interface ApiService {
    /** One page of the catalogue; the page after the last one is empty. */
    @GET("books")
    suspend fun getBooks(@Query("page") page: Int): List<BookModel>

    /** One page of the books a user can wish for; the page after the last one is empty. */
    @GET("wish-books")
    suspend fun getWishBooks(@Query("page") page: Int): List<WishBookModel>

    /** Story chat: the reply body holds one compact JSON MessageRequestResponse per line. */
    @Streaming
    @Multipart
    @POST("chat")
    fun sendMessage(
        @Header("X-Package-Name") packageName: String,
        @Header("Authorization") authorization: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("X-Assistant-Type") assistantType: String,
        @Part("message") message: RequestBody,
        @Part("threadId") threadId: RequestBody?,
        @Part("stream") stream: RequestBody,
        @Part file: MultipartBody.Part?,
    ): Call<ResponseBody?>

    /** Story image: the server draws the prompt and answers {"image": "<base64 PNG>"}. */
    @POST("image")
    suspend fun generateImage(
        @Header("X-Package-Name") packageName: String,
        @Header("Authorization") authorization: String,
        @Body prompt: PromptRequest,
    ): GeneratedImage
}

/** The image server's answer. */
data class GeneratedImage(val image: String?)
