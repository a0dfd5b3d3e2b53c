package app.branding

import android.content.Context
import android.graphics.drawable.Drawable

/** The app's icon and name as the system lists them. */
object AppBranding {
    fun icon(context: Context): Drawable = context.applicationInfo.loadIcon(context.packageManager)

    fun name(context: Context): CharSequence = context.applicationInfo.loadLabel(context.packageManager)
}
