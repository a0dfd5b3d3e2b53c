package uk.co.peldaria.booksummary.aistoryteller.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view of a chapter's description (app.binding.TextContentBinding).
 */
class BookTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
