/*
 * Builds the main-thread coroutine dispatcher from an asynchronous Handler on the main looper, and
 * lets callers wrap other handlers through createDispatcher. createHandler picks the async route
 * by API level: on P and later it calls the static createAsync factory through reflection, and
 * otherwise it uses a hidden three-argument constructor.
 */
package app.crash

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

// Null when no handler could be created for the main looper.
@JvmField
internal val main: HandlerDispatcher? =
    runCatching {
        HandlerDispatcherImpl(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

internal fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) return Handler(looper)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, looper) as Handler
    }

    // Older releases only expose the async flag through a hidden constructor.
    val constructor = try {
        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
    } catch (e: NoSuchMethodException){
        // Without that constructor, the result is a plain Handler, the same as when async is
        // false.
        return Handler(looper)
    }
    return constructor.newInstance(looper, null, true)
}

internal fun createDispatcher(handler: Handler, name: String): HandlerDispatcher =
    HandlerDispatcherImpl(handler, name)
