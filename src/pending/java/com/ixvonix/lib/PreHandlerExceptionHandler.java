/*
 * Coroutine exception handler registered under ExceptionKey.key. It finds Thread's static
 * getUncaughtExceptionPreHandler method by reflection and passes the exception to the handler that
 * method returns. The lookup result is cached in a volatile field after the first attempt. The
 * object itself marks "not looked up yet", because null already means "not found".
 */
package com.ixvonix.lib;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.jetbrains.annotations.Nullable;

public final class PreHandlerExceptionHandler
  extends AbstractContextElement
  implements ExceptionHandler
{
  // Holds "this" until the lookup has run, then the found method or null.
  @Nullable
  private volatile Object preHandler = this;
  
  public PreHandlerExceptionHandler()
  {
    super(ExceptionKey.key);
  }
  
  // On API 26-27 the exception is forwarded to the thread's hidden uncaught exception pre-handler.
  @Override
  public void handleException(CoroutineContext paramCoroutineContext, Throwable paramThrowable)
  {
    try
    {
      // Below 26 and from 28 on, the method returns at once and the exception is left for other
      // handlers.
      if (Build.VERSION.SDK_INT < 26) {
        return;
      }
      if (Build.VERSION.SDK_INT >= 28) {
        return;
      }
      Object localObject = preHandler;
      Method method;
      // Concurrent first calls may each run the lookup, but they store the same result, so the
      // race only repeats work.
      if (localObject != this) {
        method = (Method)localObject;
      }
      else
      {
        try
        {
          method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
          // A method that is not both public and static counts as not found, because it is invoked
          // below with a null receiver.
          if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
            method = null;
          }
        }
        catch (Throwable lookupError)
        {
          method = null;
        }
        preHandler = method;
      }
      Object handler;
      if (method != null) {
        handler = method.invoke(null);
      } else {
        handler = null;
      }
      // A result that is not an UncaughtExceptionHandler, null included, is ignored.
      if (handler instanceof Thread.UncaughtExceptionHandler) {
        ((Thread.UncaughtExceptionHandler)handler).uncaughtException(Thread.currentThread(), paramThrowable);
      }
    }
    catch (Throwable thrown)
    {
      // Any throwable from the reflection or the pre-handler is thrown again unchanged, checked
      // ones included.
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked, so the original throwable is thrown as it is, and the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T)thrown;
  }
}
