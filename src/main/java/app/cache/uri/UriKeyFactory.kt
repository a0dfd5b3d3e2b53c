package app.cache.uri

import android.content.ContentResolver
import android.net.Uri
import coil.key.Keyer as ModelKeyFactory
import coil.request.Options as ContextProvider
import app.image.util.ConfigKeys

/**
 * A [ModelKeyFactory] for [Uri]s that adds the configuration key to Android resource URIs.
 */
class UriKeyFactory : ModelKeyFactory<Any> {
    override fun key(model: Any, contextProvider: ContextProvider): String {
        // The model must be a Uri; anything else fails the cast with a ClassCastException.
        return buildKey(model as Uri, contextProvider)
    }

    fun buildKey(model: Uri, contextProvider: ContextProvider): String {
        // Android resource URIs get the configuration key appended, so the same resource under
        // different configurations gets distinct keys. Other URIs are keyed by their string alone.
        return if (model.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            model.toString() + "-" + ConfigKeys.key(contextProvider.context.resources.configuration)
        } else {
            model.toString()
        }
    }

}
