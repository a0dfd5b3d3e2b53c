package app.crash

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

internal sealed class HandlerDispatcher : MainCoroutineDispatcher(), Delay {

    /**
     * Overridden so that H1 returns this sealed type rather than the supertype's.
     */
    abstract override val immediate: HandlerDispatcher
}
