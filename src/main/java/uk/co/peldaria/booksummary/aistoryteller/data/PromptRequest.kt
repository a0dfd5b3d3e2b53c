/*
 * Wraps a single prompt string as a request body.
 */
package uk.co.peldaria.booksummary.aistoryteller.data

import androidx.annotation.Keep

@Keep
data class PromptRequest(val prompt: String)
