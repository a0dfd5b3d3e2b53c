/*
 * Shares a book as an image. shareBook inflates a detached share card and fills in the title and
 * author. It then has Glide load the cover as a Bitmap into ShareBitmapTarget. When the bitmap
 * arrives, the target puts it in the card, renders the card off-screen into a new bitmap, saves
 * that to MediaStore and opens the system share chooser with its Uri.
 */
package uk.co.peldaria.booksummary.aistoryteller.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.BookModel

object ShareImageHelper {

    fun shareBook(activity: Activity, bookModel: BookModel) {
        // Inflated with no parent, so the card is never attached to a window and must be measured
        // and laid out by hand before drawing.
        val bookView = LayoutInflater.from(activity).inflate(R.layout.row_share_book, null)
        val shareImage = bookView.findViewById<AppCompatImageView>(R.id.imageBook)
        val shareTitle = bookView.findViewById<TextView>(R.id.share_book_name)
        val shareAuthor = bookView.findViewById<TextView>(R.id.share_book_author)

        shareTitle.text = bookModel.book_name
        shareAuthor.text = bookModel.author
        Glide.with(activity).asBitmap()
            .load(bookModel.book_cover_image).into(ShareBitmapTarget(shareImage, bookView, activity))
    }

    /**
     * insertImage returns the saved item's URI as a String, or null when the insert fails.
     */
    private fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap, ): Uri? {
        val path = MediaStore.Images.Media.insertImage(
            context.contentResolver,
            bitmap,
            "Book Image",
            null
        )

        // Return the Uri of saved image; null when the media store did not take it
        return path?.let { Uri.parse(it) }
    }

    private class ShareBitmapTarget(
        private val imageView: AppCompatImageView,
        private val bookView: View,
        private val activity: Activity
    ) : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The cover is set before measuring, so its size is counted in the card's measured
            // size.
            imageView.setImageBitmap(resource)
            // Zero specs are UNSPECIFIED, so the card takes its natural content size, which then
            // sets the bitmap size.
            bookView.measure(0, 0)
            val bookBitmap = Bitmap.createBitmap(
                bookView.measuredWidth,
                bookView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val bookCanvas = Canvas(bookBitmap)
            // Without layout, children have no positions or sizes and draw would render nothing
            // useful.
            bookView.layout(0, 0, bookView.measuredWidth, bookView.measuredHeight)
            bookView.draw(bookCanvas)
            // Nothing is shared when the image could not be saved.
            val uri = saveBitmapToMediaStore(activity, bookBitmap) ?: return

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/png"
            }
            // An empty title is passed, so the chooser shows no heading.
            activity.startActivity(Intent.createChooser(shareIntent, ""))
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
}
