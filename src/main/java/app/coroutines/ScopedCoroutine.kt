package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import jobs.CompletionState
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.internal.resumeCancellableWith

open class ScopedCoroutine<in T>(
    context: CoroutineContext,
    @JvmField val continuation: Continuation<T>
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {

    override fun afterResume(state: Any?) {
        // Resumes the caller directly, without going through its dispatcher as afterCompletion
        // does.
        continuation.resumeWith(CompletionState.recoverResult(state, continuation))
    }

    final override fun isScopedCoroutine(): Boolean = true

    /**
     * Null when the continuation does not implement e_2.
     */
    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame

    // Resumes the caller through its dispatcher once this scope has completed
    override fun afterCompletion(state: Any?) {
        continuation.intercepted().resumeCancellableWith(
            CompletionState.recoverResult(state, continuation)
        )
    }
}
