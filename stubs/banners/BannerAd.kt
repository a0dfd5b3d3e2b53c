// Stand-in for the banner ad of AdMost (the ads SDK, not served here): the onboarding never gets
// one, as no ad is loaded.
package banners

class BannerAd private constructor()
