// Stand-in for the consent-form helper of the third-party core library (Google UMP, not served
// here): there is no consent form to prepare.
package consent

import android.app.Activity

object ConsentHelper {
    fun prepare(activity: Activity, appId: String) {}
}
