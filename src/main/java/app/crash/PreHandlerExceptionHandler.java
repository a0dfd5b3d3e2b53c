package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine context element that passes uncaught coroutine exceptions to the thread's pre-handler
 * on the API levels where one is looked up.
 */
public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
  // Holds this object until the lookup has run, then the found Method or null.
  private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    // Looks up a public static Thread.getUncaughtExceptionPreHandler once and caches the result.
    private final Method findPreHandler() {
        Object _preHandler = this._preHandler;
        // Comparing against this, not null, tells "not looked up yet" apart from "looked up and
        // none found", so a missing method is never searched for twice.
        if (_preHandler != this) {
            return (Method) _preHandler;
        }
        Method method = null;
        try {
            Method getPreHandler =
                    Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            if (Modifier.isPublic(getPreHandler.getModifiers())
                    && Modifier.isStatic(getPreHandler.getModifiers())) {
                method = getPreHandler;
            }
        } catch (Throwable e) {
        }
        // Two threads may both run the lookup; each stores an equal result.
        this._preHandler = method;
        return method;
    }

  // On API 26 and 27, passes the exception to the thread's pre-handler if one is found.
  @Override
  public void handleException(CoroutineContext context, Throwable exception) {
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      Method findPreHandler = findPreHandler();
      // The receiver is null because only a static method is accepted.
      // The interface throws no checked exception: a failed reflective call is passed on unchecked.
      try {
      Object invoke = findPreHandler != null ? findPreHandler.invoke((Object) null) : null;
      Thread.UncaughtExceptionHandler handler =
              invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
      if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
      } catch (IllegalAccessException | InvocationTargetException e) {
        throw new IllegalStateException(e);
      }
        }
    }
}
