/*
 * Holds one chat message with its text, type, media kind, optional thread, creation time, images
 * and id.
 */
package uk.co.peldaria.booksummary.aistoryteller.data

import androidx.annotation.Keep

@Keep
data class Message(
    var content: String,
    var type: MessageType,
    var mediaType: MediaType = MediaType.TEXT,
    var threadId: String? = null,
    var date: Long = System.currentTimeMillis(),
    val images: List<String> = emptyList(),
    val msgId: Int = 0
)
