/*
 * Bridges a scoped child coroutine back to the suspended caller held in continuation. Whatever
 * state the scope ends with is turned into a Result by recoverResult and passed on. The caller's
 * stack frame is exposed for debugging.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.recoverResult
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.internal.resumeCancellableWith

open class ScopedCoroutine<in T>(
    context: CoroutineContext,
    @JvmField val continuation: Continuation<T>
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {

    override fun afterResume(state: Any?) {
        // The caller is resumed directly, with no dispatch, so it continues on the current thread.
        continuation.resumeWith(recoverResult(state, continuation))
    }

    final override val isScopedCoroutine: Boolean get() = true

    /**
     * Null when the continuation does not implement CoroutineStackFrame.
     */
    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame

    /**
     * This scope adds no frame of its own, so stack traces show only the caller's frames.
     */
    final override fun getStackTraceElement(): StackTraceElement? = null

    // Resumes the caller through its dispatcher once this scope has completed
    override fun afterCompletion(state: Any?) {
        // The interceptor is applied first, so the caller does not run on the completing thread.
        // The cancellable resume lets a cancelled caller see the cancellation.
        continuation.intercepted().resumeCancellableWith(
            recoverResult(state, continuation)
        )
    }
}
