/*
 * Sets system bar flags and colors for an Activity and pads views by the window insets.
 * applySystemBarsForTheme reads the night bits of uiMode and calls the dark or the light variant.
 * Each variant first calls its flag helper, which adds layout flags and sets colors from a themed
 * wrapper, and then overwrites the bar colors with fixed color resources. applyGravityPadding
 * records a view's starting padding and adds insets to it on each insets pass, and the resolve
 * helpers turn color resources and theme attributes into ARGB ints.
 */
package app.insets

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.Insets
import uk.co.peldaria.booksummary.aistoryteller.R.color as BarColors
import uk.co.peldaria.booksummary.aistoryteller.R.styleable as Styleables
import uk.co.peldaria.booksummary.aistoryteller.R.attr as ThemeAttrs
import uk.co.peldaria.booksummary.aistoryteller.R.style as ThemeStyles

/**
 * Apply dark system bars.
 */
fun Activity?.applyDarkSystemBars(rootView: View?) {
    // A null Activity makes each of these Activity helpers return without effect.
    if (this == null) return
    val sdkInt = Build.VERSION.SDK_INT
    // These flags request a layout as if the status and navigation bars were hidden, so content
    // extends beneath them.
    applyDarkSystemUiFlags(
        rootView,
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
    )
    // Set after the flag helper, so these fixed color resources replace the dark theme colors it
    // resolved.
    window.statusBarColor = resolveColor(BarColors.darkStatusBar)
    window.navigationBarColor = resolveColor(BarColors.darkNavigationBar)
    // navigationBarDividerColor exists only from API 28 (P), so older devices skip it.
    if (sdkInt >= Build.VERSION_CODES.P) {
        window.navigationBarDividerColor = resolveColor(BarColors.darkNavigationBar)
    }
}

/**
 * Apply dark system bar flags.
 */
fun Activity?.applyDarkSystemUiFlags(rootView: View?, flags: Int) {
    if (this == null) return
    val sdkInt = Build.VERSION.SDK_INT
    // The new flags are ORed into the current ones, so bits already set stay set and this helper
    // never clears any. The current flags come from rootView when it is given, otherwise from the
    // decor view.
    val updatedFlags = flags.or(rootView?.systemUiVisibility ?: window.decorView.systemUiVisibility)
    rootView?.setSystemUiVisibility(updatedFlags)
    // Without a rootView the decor view receives the flags, so exactly one view is updated.
    if (rootView == null) {
        window.decorView.systemUiVisibility = updatedFlags
    }
    // Wrapping the Activity in the dark style lets attributes resolve from that style without
    // changing the Activity's own theme.
    val themedContext = ContextThemeWrapper(this, ThemeStyles.darkSystemBars)
    window.statusBarColor = themedContext.resolveThemeColor(ThemeAttrs.statusBarColor)
    window.navigationBarColor = themedContext.resolveThemeColor(android.R.attr.colorBackground)
    if (sdkInt >= Build.VERSION_CODES.P) {
        window.navigationBarDividerColor = themedContext.resolveThemeColor(android.R.attr.colorControlHighlight)
    }
}

/**
 * Apply system bars that match the current theme.
 */
fun Activity?.applySystemBarsForTheme(rootView: View? = null) {
    if (this == null) return
    // Example: uiMode 0x21 masks to 0x20, which is UI_MODE_NIGHT_YES, so the dark branch runs.
    // 0x11 masks to 0x10, and an undefined mode masks to 0; both run the light branch.
    val isDarkTheme = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    if (isDarkTheme) {
        applyDarkSystemBars(rootView)
    } else {
        applyLightSystemBars(rootView)
    }
}

/**
 * Apply light system bars.
 */
fun Activity?.applyLightSystemBars(rootView: View?) {
    if (this == null) return
    val sdkInt = Build.VERSION.SDK_INT
    applyLightSystemUiFlags(
        rootView,
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
    )
    // These fixed colors run after applyLightSystemUiFlags and replace the theme colors it set.
    window.statusBarColor = resolveColor(BarColors.lightStatusBar)
    window.navigationBarColor = resolveColor(BarColors.lightNavigationBar)
    if (sdkInt >= Build.VERSION_CODES.P) {
        window.navigationBarDividerColor = resolveColor(BarColors.lightNavigationBar)
    }
}

/**
 * Apply light system bar flags.
 */
fun Activity?.applyLightSystemUiFlags(rootView: View?, flags: Int) {
    if (this == null) return
    val sdkInt = Build.VERSION.SDK_INT
    // Same merge as in the dark helper: rootView's flags when present, otherwise the decor view's.
    val updatedFlags = flags.or(rootView?.systemUiVisibility ?: window.decorView.systemUiVisibility)
    rootView?.setSystemUiVisibility(updatedFlags)
    if (rootView == null) {
        window.decorView.systemUiVisibility = updatedFlags
    }
    // Only the style differs from the dark helper. applyLightSystemBars then replaces these
    // colors.
    val themedContext = ContextThemeWrapper(this, ThemeStyles.lightSystemBars)
    window.statusBarColor = themedContext.resolveThemeColor(ThemeAttrs.statusBarColor)
    window.navigationBarColor = themedContext.resolveThemeColor(android.R.attr.colorBackground)
    if (sdkInt >= Build.VERSION_CODES.P) {
        window.navigationBarDividerColor = themedContext.resolveThemeColor(android.R.attr.colorControlHighlight)
    }
}

/**
 * Apply padding based on gravity directions.
 */
fun View.applyGravityPadding(vararg gravities: Int) {
    // Captured once, before any insets arrive, so each pass adds insets to this base and not to
    // padding already enlarged by an earlier pass.
    val initialPadding = capturePadding(this)
    // Setting this listener replaces any insets listener set earlier on this view.
    setOnApplyWindowInsetsListener { target, insets -> applyInsets(gravities, initialPadding, target, insets) }
    requestInsetsWhenAttached()
}

@Suppress("deprecation")
private fun applyInsets(
    gravities: IntArray,
    initialPadding: Insets,
    target: View,
    insets: WindowInsets,
): WindowInsets {
    // Example: with START and TOP, starting padding (8,8,8,8), left inset 0 and top inset 24, the
    // padding becomes (8,32,8,8). A later pass with top inset 0 returns it to (8,8,8,8). Other
    // gravity values are ignored, and sides not named keep their current padding.
    for (direction in gravities) {
        when (direction) {
            Gravity.START, Gravity.LEFT -> {
                target.setPadding(
                    initialPadding.left + insets.systemWindowInsetLeft,
                    target.paddingTop,
                    target.paddingRight,
                    target.paddingBottom,
                )
            }
            Gravity.END, Gravity.RIGHT -> {
                target.setPadding(
                    target.paddingLeft,
                    target.paddingTop,
                    initialPadding.right + insets.systemWindowInsetRight,
                    target.paddingBottom,
                )
            }
            Gravity.TOP -> {
                target.setPadding(
                    target.paddingLeft,
                    initialPadding.top + insets.systemWindowInsetTop,
                    target.paddingRight,
                    target.paddingBottom,
                )
            }
            Gravity.BOTTOM -> {
                target.setPadding(
                    target.paddingLeft,
                    target.paddingTop,
                    target.paddingRight,
                    initialPadding.bottom + insets.systemWindowInsetBottom,
                )
            }
        }
    }
    // The insets are returned unconsumed, so child views still receive them.
    return insets
}

/**
 * Resolve a color using ContextCompat.
 */
fun Context.resolveColor(colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

/**
 * Resolve a theme attribute color.
 */
fun Context.resolveThemeColor(attrResId: Int): Int {
    val outValue = TypedValue()
    // With resolveRefs set to true, references are followed. A color resource id is then loaded; a
    // literal color leaves resourceId at ID_NULL and holds the ARGB value in data.
    return if (theme.resolveAttribute(attrResId, outValue, true)) {
        val resId = outValue.resourceId
        if (resId != Resources.ID_NULL) {
            ContextCompat.getColor(this, resId)
        } else {
            outValue.data
        }
    } else {
        // An attribute that the theme does not define gives transparent instead of an error.
        Color.TRANSPARENT
    }
}

/**
 * Resolve a color from the theme.
 */
fun Context.resolveThemeColorOr(attrResId: Int, fallbackColor: Int): Int {
    val outValue = TypedValue()
    if (theme.resolveAttribute(attrResId, outValue, true)) {
        // Works like resolveThemeColor, but it loads the color through ResourcesCompat with this
        // theme and returns fallbackColor when the attribute is missing.
        return if (outValue.resourceId != 0) {
            ResourcesCompat.getColor(resources, outValue.resourceId, theme)
        } else {
            outValue.data
        }
    }
    return fallbackColor
}

private fun capturePadding(view: View): Insets {
    return Insets.of(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
}

fun View.requestInsetsWhenAttached() {
    // requestApplyInsets only has effect once the view is in a window, so a detached view waits
    // until it is attached.
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removed on the first attach, so later re-attaches do not request insets again.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // no-op
            }
        })
    }
}

/**
 * Reads styled attributes with [resolver] and recycles the array afterwards.
 */
fun Context.obtainStyledValue(
    attrs: IntArray = Styleables.attrs,
    defStyleAttr: Int = ThemeAttrs.defaultStyleAttr,
    defStyleRes: Int = ThemeStyles.defaultStyle,
    resolver: TypedArray.() -> Any?,
): Any? {
    // With a null AttributeSet, values come only from defStyleAttr in the theme or from
    // defStyleRes.
    val typedArray = obtainStyledAttributes(null, attrs, defStyleAttr, defStyleRes)
    val value = typedArray.resolver()
    // The array is recycled once resolver returns, so resolver must copy out any value it needs
    // instead of keeping the TypedArray.
    typedArray.recycle()
    return value
}
