package app.cache.uri

import android.content.ContentResolver
import android.net.Uri
import coil.key.Keyer
import coil.request.Options
import app.image.util.ConfigKeys

/**
 * A [Keyer] for [Uri]s that adds the configuration key to Android resource URIs.
 */
class UriKeyFactory : Keyer<Any> {
    override fun key(model: Any, options: Options): String {
        // The model must be a Uri; anything else fails the cast with a ClassCastException.
        return buildKey(model as Uri, options)
    }

    fun buildKey(model: Uri, options: Options): String {
        // Android resource URIs get the configuration key appended, so the same resource under
        // different configurations gets distinct keys. Other URIs are keyed by their string alone.
        return if (model.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            model.toString() + "-" + ConfigKeys.key(options.context.resources.configuration)
        } else {
            model.toString()
        }
    }

}
