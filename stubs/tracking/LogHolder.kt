// Stand-in for the Adjust set-up helper of the third-party core library (not served here): it takes
// the settings the app gives; as the Adjust stand-in reaches no server, no attribution ever arrives.
// What the app logs through it goes to the system log while logging is enabled.
package tracking

import android.app.Application
import android.util.Log
import com.adjust.sdk.OnAttributionChangedListener

class LogHolder private constructor() {

    class Builder(app: Application, mainActivity: Class<*>) {
        fun setAdjustToken(token: String, extra: String?) = this
        fun enableTracking() = this
        fun setAdjustRevenueMap(revenueMap: HashMap<String, Any>) = this
        fun setOnAttributionChangedListener(listener: OnAttributionChangedListener) = this
        fun build() = LogHolder()
    }

    companion object {
        private var loggingEnabled = false

        @JvmStatic
        fun setLoggingEnabled(enabled: Boolean) {
            loggingEnabled = enabled
        }

        @JvmStatic
        fun log(message: String) {
            if (loggingEnabled) Log.d("LogHolder", message)
        }
    }
}
