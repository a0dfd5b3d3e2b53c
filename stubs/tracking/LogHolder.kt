// Stand-in for the Adjust set-up helper of the third-party core library (not served here): it takes
// the settings the app gives; as the Adjust stand-in reaches no server, no attribution ever arrives.
package tracking

import android.app.Application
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
        @JvmStatic
        fun setLoggingEnabled(enabled: Boolean) {}
    }
}
