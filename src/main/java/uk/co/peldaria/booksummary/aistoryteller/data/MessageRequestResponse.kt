/*
 * Carries a message with its thread id and timestamp; stream is mutable and defaults to true.
 */
package uk.co.peldaria.booksummary.aistoryteller.data

import androidx.annotation.Keep

@Keep
data class MessageRequestResponse(
    val message: String? = null,
    val threadId: String? = null,
    val timestamp: String? = null,
    var stream: Boolean? = true
)
