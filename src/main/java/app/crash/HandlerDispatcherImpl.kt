/*
 * Adapts kotlinx-coroutines' dispatcher for an Android Handler to this package's
 * HandlerDispatcher. dispatch, isDispatchNeeded and every Delay call forward to it; the file-wide
 * opt-in is needed because Delay is an internal coroutines API. immediate lazily wraps the inner
 * immediate dispatcher once.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.crash

import android.os.Handler
import kotlinx.coroutines.Delay
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * The [HandlerDispatcher] of one [Handler]: dispatches and delays through kotlinx-coroutines'
 * own dispatcher of that handler.
 */
internal class HandlerDispatcherImpl private constructor(
    private val dispatcher: kotlinx.coroutines.android.HandlerDispatcher
) : HandlerDispatcher(), Delay by dispatcher {

    constructor(handler: Handler, name: String? = null) : this(handler.asCoroutineDispatcher(name))

    override val immediate: HandlerDispatcher by lazy { HandlerDispatcherImpl(dispatcher.immediate) }

    override fun isDispatchNeeded(context: CoroutineContext) = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}
