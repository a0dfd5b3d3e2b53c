// Stand-in for the tooltip library (jb.Tooltip, not served): a small popup with a title and a text
// under its anchor view, closed by a tap anywhere or when the lifecycle ends. Only the members the
// app calls.
package jb

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kb.DismissArea

class Tooltip private constructor(private val builder: Builder, private val lifecycle: Lifecycle) {

    fun show() {
        val anchor = builder.anchor ?: return
        val content = LinearLayout(builder.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 16, 24, 16)
            setBackgroundColor(builder.backgroundColor)
        }
        builder.title?.let { content.addView(text(it, builder.titleTextSize, Typeface.BOLD)) }
        builder.text?.let { content.addView(text(it, builder.contentTextSize, Typeface.NORMAL)) }
        val popup = PopupWindow(content, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        popup.isOutsideTouchable = builder.dismissArea == DismissArea.anywhere
        content.setOnClickListener {
            popup.dismiss()
            builder.onClick?.invoke()
        }
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = popup.dismiss()
        })
        anchor.post { if (anchor.isAttachedToWindow) popup.showAsDropDown(anchor) }
    }

    private fun text(value: String, size: Int, style: Int) = TextView(builder.context).apply {
        text = value
        textSize = size.toFloat()
        setTextColor(builder.textColor)
        setTypeface(typeface, style)
    }

    class Builder(val context: Context) {
        internal var titleTextSize = 14
        internal var contentTextSize = 14
        internal var dismissArea: DismissArea? = null
        internal var textColor = 0xFFFFFFFF.toInt()
        internal var backgroundColor = 0xFF333333.toInt()
        internal var title: String? = null
        internal var text: String? = null
        internal var anchor: View? = null
        internal var onClick: (() -> Unit)? = null

        fun setTitleTextSize(size: Int) = apply { titleTextSize = size }
        fun setContentTextSize(size: Int) = apply { contentTextSize = size }
        fun setDismissArea(area: DismissArea) = apply { dismissArea = area }
        fun setTextColor(color: Int) = apply { textColor = color }
        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
        fun setTitle(title: String) = apply { this.title = title }
        fun setText(text: String) = apply { this.text = text }
        fun setAnchor(view: View) = apply { anchor = view }
        fun setDescription(text: String) = setText(text)
        fun setTarget(view: View) = setAnchor(view)
        fun setOnClickListener(listener: () -> Unit) = apply { onClick = listener }
        fun text(text: String) = setText(text)
        fun anchorView(view: View) = setAnchor(view)
        fun onAnchorViewClick(listener: (View) -> Unit) = apply { onClick = { anchor?.let(listener) } }
        fun build(lifecycle: Lifecycle) = Tooltip(this, lifecycle)
        fun setLifecycle(lifecycle: Lifecycle) = build(lifecycle)
    }
}
