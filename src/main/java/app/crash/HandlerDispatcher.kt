@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.crash

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

internal sealed class HandlerDispatcher : MainCoroutineDispatcher(), Delay {

    /**
     * Overridden so that immediate returns this sealed type rather than the supertype's.
     */
    abstract override val immediate: HandlerDispatcher
}
