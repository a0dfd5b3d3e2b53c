// Stand-in for the remote-config refresher of the third-party core library (Firebase Remote Config,
// not served here): no config is fetched, so there is no refresh to pause.
package config

object ConfigUpdater {
    @JvmStatic
    fun setPaused(paused: Boolean) {}
}
