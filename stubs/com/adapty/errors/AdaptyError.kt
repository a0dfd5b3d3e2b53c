// Stand-in for the Adapty SDK's error type (io.adapty:android-sdk, not served here).
package com.adapty.errors

class AdaptyError(message: String) : Exception(message)
