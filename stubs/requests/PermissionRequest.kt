// Stand-in for the permission request of the third-party core library (not served here): it holds
// what runs once the user has answered the notification permission request.
package requests

class PermissionRequest private constructor(val onAnswered: Runnable?) {

    companion object {
        @JvmStatic
        fun create(onAnswered: Runnable?) = PermissionRequest(onAnswered)
    }
}
