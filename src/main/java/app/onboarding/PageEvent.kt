package app.onboarding

/** The pager's movements, as OnboardingActivity reports them. */
sealed class PageEvent {
    class ScrollStateChanged(val state: Int) : PageEvent()
    class Scrolled(val position: Int, val offset: Float, val offsetPixels: Int) : PageEvent()
    class Settled(val position: Int, val isLastPage: Boolean) : PageEvent()
}
