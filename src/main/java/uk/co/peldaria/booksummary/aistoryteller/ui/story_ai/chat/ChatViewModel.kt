/*
 * Sends one chat message to the backend and returns a cold flow, run on Dispatchers.IO, that emits
 * either one reply built from the whole response or null on failure. While this runs, it posts
 * ChatState changes through LiveData: SENDING, then STREAMING, then HAS_RESULT, or ERROR on
 * failure. The response body is read line by line, and each line is parsed as JSON. The message
 * parts from all lines are joined, and the thread id, timestamp and stream values are taken from
 * the last line. Nothing is sent until the flow is collected.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.story_ai.chat

import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiClient
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.peldaria.booksummary.aistoryteller.data.Message
import uk.co.peldaria.booksummary.aistoryteller.data.MessageRequestResponse
import java.io.IOException

class ChatViewModel : ViewModel() {
    /**
     * Possible states for the user's chat.
     * @param isInputEnabled whether the user has access to the chat input or not
     */
    enum class ChatState(val isInputEnabled: Boolean) {
        INITIAL(isInputEnabled = true),
        SENDING(isInputEnabled = false),
        STREAMING(isInputEnabled = false),
        HAS_RESULT(isInputEnabled = true),
        ERROR(isInputEnabled = true)
    }

    /**
     * postValue is used because the flow runs off the main thread. LiveData delivers only the
     * latest posted value, so quick SENDING-to-STREAMING changes may be seen only as STREAMING.
     */
    private val _state = MutableLiveData(ChatState.INITIAL)
    val state: LiveData<ChatState>
        get() = _state

    /**
     * A malformed line makes Gson throw a JsonSyntaxException, and this method does not catch it.
     */
    private fun parseJson(json: String): MessageRequestResponse {
        val gson = Gson()
        return  gson.fromJson(json, MessageRequestResponse::class.java)
    }

    /**
     * Each collection of this cold flow sends the request again.
     */
    suspend fun sendMessage(packageName: String, message: Message, deviceId:String, bearerToken : String, assistantType: String) = flow<MessageRequestResponse?> {
        _state.postValue(ChatState.SENDING)
        val msgRequestBody: RequestBody = message.content.toRequestBody("text/plain".toMediaTypeOrNull())
        // When threadId is null, null is passed for that part.
        val threadIdRequestBody: RequestBody? = message.threadId?.toRequestBody("text/plain".toMediaTypeOrNull())
        // The stream flag sent to the server is always "false".
        val streamRequestBody: RequestBody = "false".toRequestBody("text/plain".toMediaTypeOrNull() )

       Log.d("TAG32", "packageName:" + packageName)
       Log.d("TAG32", "Bearer token present:" + bearerToken.isNotEmpty())
       Log.d("TAG32", "deviceId:" + deviceId)
       Log.d("TAG32", "assistantType:" + assistantType)
       Log.d("TAG32", "msgRequestBody:" + msgRequestBody)
       Log.d("TAG32", "threadIdRequestBody:" + threadIdRequestBody.toString())
       Log.d("TAG32", "streamRequestBody:" + streamRequestBody.toString())



        // execute() blocks the thread, which is why flowOn(Dispatchers.IO) is needed. An
        // IOException gives a null response, which then falls into the else branch, so ERROR is
        // posted twice and null is emitted. Other exceptions are not caught.
        val response: Response<ResponseBody?>? = try {
           ApiClient.service
                .sendMessage(
                    packageName,
                    "Bearer $bearerToken",
                    deviceId,
                    assistantType,
                    msgRequestBody,
                    threadIdRequestBody,
                    streamRequestBody,
                    null
                ).execute()
        } catch (e: IOException) {
            Firebase.analytics.logEvent("send_message_api_error", bundleOf("error_text" to e.message))
            Log.e("sendMessageLog", "IOException: ${e.message}")
            _state.postValue(ChatState.ERROR)
            e.printStackTrace()
            null
        }

        val responseBody = response?.body()
        // Only a successful response that has a body is read. Anything else counts as a failure.
        if (response!= null && response.isSuccessful && responseBody != null) {
            // Process the response body
            var fullMessage = ""
            var parsedResponse: MessageRequestResponse? = null


            _state.postValue(ChatState.STREAMING)

            // Read the body line by line, one JSON message per line
            responseBody.use { responseBody ->
                responseBody.source().peek().inputStream().bufferedReader().use { reader ->
                    var line: String?
                    Log.w("sendMessageLog", "inside bufferedReader")
                    // If two lines carry the message parts "Once" and " upon", fullMessage becomes
                    // "Once upon".
                    while (reader.readLine().also { line = it } != null) {
                        // Pauses 50 ms for each line, so a reply of 20 lines adds at least one
                        // second.
                        delay(50)
                        parsedResponse = parseJson(line!!)
                        fullMessage += parsedResponse?.message ?: ""
                        Log.d("sendMessageLog", "sendMessage: parsedResponse?.message:" + parsedResponse?.message)
                        _state.postValue(ChatState.STREAMING)
                    }
                    _state.postValue(ChatState.HAS_RESULT)
                    // Emits once, while the body is still open. If the body has no lines, the text
                    // is empty and the other fields are null.
                    emit(
                        MessageRequestResponse(
                            fullMessage,
                            parsedResponse?.threadId,
                            parsedResponse?.timestamp,
                            parsedResponse?.stream,
                        )
                    )
                }
            }

            parsedResponse?.stream = true



        } else {
            Firebase.analytics.logEvent("send_message_response_unsuccessful", bundleOf("error_text" to response?.message()))
            Log.e("sendMessageLog", "error_text: responseBody?.message():" + response?.message())
            // Reading errorBody as a string uses up that body.
            val errMsg = response?.errorBody()?.string()
            Log.e("sendMessageLog", "error_text: responseBody?.errorBody()?.string():$errMsg")
            _state.postValue(ChatState.ERROR)
            // Emitting null lets collectors tell a failure apart from a reply.
            emit(null)
        }
    }.flowOn(Dispatchers.IO)
}
