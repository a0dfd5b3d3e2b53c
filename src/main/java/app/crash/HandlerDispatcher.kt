package app.crash

import pa.K0_2
import pa.Y_2

internal sealed class HandlerDispatcher : K0_2(), Y_2 {

    /**
     * Overridden so that H1 returns this sealed type rather than the supertype's.
     */
    abstract override fun H1(): HandlerDispatcher
}
