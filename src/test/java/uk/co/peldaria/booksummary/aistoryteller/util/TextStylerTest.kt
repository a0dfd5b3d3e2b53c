/*
 * Checks, under Robolectric with a real TextView, that highlightText colours and underlines only
 * the first match of each found part and skips any part missing from the text.
 */
package uk.co.peldaria.booksummary.aistoryteller.util

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import uk.co.peldaria.booksummary.aistoryteller.util.TextStyler.highlightText

@RunWith(RobolectricTestRunner::class)
class TextStylerTest {

    @After
    fun tearDown() {
        // Koin keeps one global context, so stopping it after each test leaves none behind for the
        // next one.
        stopKoin()
    }

    @Test
    fun highlightsFirstOccurrenceOfEachFoundPart() {
        val view = TextView(RuntimeEnvironment.getApplication())
        view.highlightText("hello world, world", listOf("world", "absent"), android.R.color.black, true)

        val text = view.text as Spanned
        // single() fails if the second "world" or the missing "absent" also got a colour span.
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // "hello " is six characters, so the first "world" runs from 6 to 11, with the end
        // exclusive.
        assertEquals(6, text.getSpanStart(colour))
        assertEquals(11, text.getSpanEnd(colour))
        val underline = text.getSpans(0, text.length, UnderlineSpan::class.java).single()
        assertEquals(6, text.getSpanStart(underline))
    }
}
