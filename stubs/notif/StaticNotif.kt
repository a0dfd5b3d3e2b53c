// Stand-in for the static-notification ad test of the third-party core library (not served here):
// the mode an intent may carry under "static_notif_ad_test", saying whether onboarding is shown.
package notif

import java.io.Serializable

object StaticNotif {
    class AdTestMode(private val onboarding: Boolean) : Serializable {
        fun hasOnboarding() = onboarding
    }
}
