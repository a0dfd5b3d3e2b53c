// Stand-in for the Facebook SDK's anonymous app-device id (not served here): a random id made once
// on this device and kept in its preferences.
package events

import android.content.Context
import java.util.UUID

object AnonymousIdProvider {
    fun getAnonymousId(context: Context): String {
        val prefs = context.getSharedPreferences("anonymous_id", Context.MODE_PRIVATE)
        return prefs.getString("id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }
}
