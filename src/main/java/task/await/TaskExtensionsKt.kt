package task.await

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Await for completion of the [Task] without blocking a thread.
 *
 * This suspending function is cancellable.
 * If the [Job] of the current coroutine is cancelled or completed while this suspending function is waiting, this function
 * *immediately* resumes with [CancellationException].
 *
 * @return the result, or throws an exception if the task failed, or throws [CancellationException] if the task was
 * cancelled.
 */
public suspend fun <T> Task<T>.await(): T = awaitTask(this, null)

private suspend fun <T> awaitTask(task: Task<T>, source: CancellationTokenSource?): T {
    // fast path
    if (task.isComplete) {
        // The exception is checked before isCanceled, so a failed task rethrows its own error
        // rather than a cancellation.
        val e = task.exception
        return if (e != null) {
            throw e
        } else if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        } else {
            task.result
        }
    }

    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(MoreExecutors.directExecutor(), {
            val e = it.exception

            if (e == null) {
                // A cancelled task cancels the continuation, which the caller sees as
                // CancellationException.
                if (it.isCanceled) cont.cancel() else cont.resume(it.result)
            } else {
                cont.resumeWithException(e)
            }
        })

        // The task's token is cancelled with the coroutine only when a source is given; await
        // passes null.
        source?.also {
            cont.invokeOnCancellation { _ ->
                it.cancel()
            }
        }
    }
}
