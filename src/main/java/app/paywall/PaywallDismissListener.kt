package app.paywall

/** Told when the paywall closes, or at once when it does not open, whether the paywall should still show. */
fun interface PaywallDismissListener {
    fun onDismissed(shouldShowPaywall: Boolean)
}
