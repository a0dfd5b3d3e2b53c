package app.coroutines

import coroutines.Continuation
import coroutines.CoroutineContext
import intrinsics.ContinuationIntrinsics
import jobs.AbstractCoroutine
import jobs.CompletionState
import kotlin.coroutines.jvm.internal.e_2

open class ScopedCoroutine<in T>(
    context: CoroutineContext,
    @JvmField val continuation: Continuation<T>
) : AbstractCoroutine<T>(context, true, true), e_2 {

    override fun afterResume(state: Any?) {
        // Resumes the caller directly, without going through its dispatcher as afterCompletion
        // does.
        continuation.resumeWith(CompletionState.recoverResult(state, continuation))
    }

    final override fun isScopedCoroutine(): Boolean = true

    /**
     * Null when the continuation does not implement e_2.
     */
    final override val callerFrame: e_2? get() = continuation as? e_2

    // Resumes the caller through its dispatcher once this scope has completed
    override fun afterCompletion(state: Any?) {
        DispatchedContinuations.resumeCancellableWith(
            ContinuationIntrinsics.intercepted(continuation),
            CompletionState.recoverResult(state, continuation)
        )
    }
}
