package uk.co.peldaria.booksummary.aistoryteller.util

import android.text.Spanned
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Styles only the first occurrence of each part, because indexOf searches from the start. Parts
 * that are not found are skipped.
 */
object TextStyler {

    /**
     * Highlights specific text parts within a given string.
     *
     * @receiver The TextView where the styled text will be displayed.
     * @param fullText The full text containing substrings to be styled.
     * @param highlightedParts List of specific substrings to highlight.
     * @param highlightColor Resource ID of the color for the text.
     * @param isUnderline Whether to apply an underline to the text.
     */
    fun TextView.highlightText(
        fullText: String,
        highlightedParts: List<String>,
        highlightColor: Int,
        isUnderline: Boolean) {

        // Create a SpannableString based on the full text
        val spannable = SpannableString(fullText)

        // Loop through each part to highlight in the text
        for (part in highlightedParts) {
            // Get the start position of the part within the full text
            val startIndex = fullText.indexOf(part)
            // An empty part matches at index 0 and gets a zero-length span. Overlapping parts each
            // receive their own spans.
            if (startIndex != -1) {

                // Apply the text color to the part
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, highlightColor)),
                    startIndex,
                    startIndex + part.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Apply an underline to the part if isUnderline is true
                if (isUnderline) {
                    // Underlines use the same range as the colour span. For "hello world" with
                    // part "world", that range is 6 to 11.
                    spannable.setSpan(
                        UnderlineSpan(),
                        startIndex,
                        startIndex + part.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Set the styled SpannableString to the TextView and enable clickable text
        text = spannable
        // Lets any ClickableSpan already in the text respond to taps. The spans added here are not
        // clickable.
        movementMethod = LinkMovementMethod.getInstance()
    }

}
