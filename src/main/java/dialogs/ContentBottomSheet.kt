/*
 * Shows a list of content items in a bottom sheet and reports the tapped item to the caller. The
 * list is filled once in onCreate. Tapping any item, or tapping the container, closes the sheet.
 */
package dialogs

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.bookdetail.OutlineListAdapter
import uk.co.peldaria.booksummary.aistoryteller.R.drawable as Drawables
import app.binding.ImageListBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import uk.co.peldaria.booksummary.aistoryteller.data.remote.model.ContentModel

class ContentBottomSheet(
    mContext: Context,
    private val isNightTheme: Boolean,
    private val mList: List<ContentModel>,
    private val onContentClick: (ContentModel) -> Unit,
) : BottomSheetDialog(mContext) {

    private lateinit var binding: ImageListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ImageListBinding.inflate(layoutInflater)
        // MATCH_PARENT width with WRAP_CONTENT height lets the sheet span the full width but grow
        // only as tall as its content.
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        // isNightTheme drives both the header image and the adapter's highlighted flag.
        if (isNightTheme) {
            binding.icon.setImageResource(Drawables.contentHeaderEnabled)
        } else {
            binding.icon.setImageResource(Drawables.contentHeaderDisabled)
        }
        binding.container.setOnClickListener { dismiss() }

        // The adapter's position argument is ignored. Only the item is passed to onContentClick,
        // and then the sheet closes.
        val adapter = OutlineListAdapter { item, pos ->
            onContentClick(item)
            dismiss()
        }
        adapter.setHighlighted(isNightTheme)
        binding.list.adapter = adapter

        adapter.setOutlines(mList)
    }
}
