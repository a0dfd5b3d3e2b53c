// Stand-in for the native ad of AdMost (the ads SDK, not served here): the onboarding never gets
// one, as no ad is loaded.
package nativeads

class NativeAd private constructor()
