package app.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the onboarding's latest button event for the pages, and the pager's latest movement. */
class OnboardingViewModel : ViewModel() {
    private val events = MutableLiveData<OnboardingEvent>()
    private val pageEvents = MutableLiveData<PageEvent>()

    val state: LiveData<OnboardingEvent> get() = events

    fun sendEvent(event: OnboardingEvent) {
        events.value = event
    }

    fun sendPageEvent(event: PageEvent) {
        pageEvents.value = event
    }
}
