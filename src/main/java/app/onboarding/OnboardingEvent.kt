package app.onboarding

/**
 * What the pages show on their next button. label is the button's text; Navigation also says
 * whether the last page is reached.
 */
sealed class OnboardingEvent(val label: String) {
    class Label(label: String) : OnboardingEvent(label)
    class Navigation(label: String, val isLastPage: Boolean, val lastPageButton: Boolean) : OnboardingEvent(label)
    object Loading : OnboardingEvent("")
}
