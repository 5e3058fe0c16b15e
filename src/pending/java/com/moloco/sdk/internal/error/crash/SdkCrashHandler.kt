/*
 * Routes an uncaught exception by kind: kind 0 unwraps a CrashHandlerChain, checks stack frames to
 * see whether the SDK caused the crash, records and logs the result, then forwards the crash to
 * the previous handler or exits. Any other kind passes the throwable to a callback held in
 * payload.
 */
package com.moloco.sdk.internal.error.crash

import com.ixvonix.lib.AchievementDao
import com.ixvonix.lib.BufferTracker
import com.moloco.sdk.acm.CrashDetectedEvent
import com.moloco.sdk.acm.EventTracker
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.error.crash.filters.CrashFilter
import kotlin.system.exitProcess

/**
 * payload must match kind, a CrashHandlerChain for 0 and a nullable (Throwable) -> Unit otherwise,
 * or the cast throws inside the handler.
 */
class SdkCrashHandler(
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(
        t: Thread,
        e: Throwable
    ) {
        when(kind) {
            0 -> {
                val crashHandlerChain = payload as CrashHandlerChain
                val service: BufferTracker = crashHandlerChain.service
                // The crash is attributed to the SDK once any filter finds an SDK frame
                // in the stack trace of the throwable or of its cause.
                val sdkCrashDetected: Boolean = (service.filters as List<*>).any { filter ->
                    filter as CrashFilter
                    // Each filter starts from false, so an empty filter list makes any return
                    // false and the crash is logged as an app crash.
                    var hasMolocoClass = false
                    e.stackTrace.any {
                        if (it.className.startsWith("com.moloco.sdk")) {
                            MolocoLogger.error(
                                "MolocoSDKExceptionFilter",
                                "SDK detected in stacktrace"
                            )
                            hasMolocoClass = true
                            return@any true
                        }
                        return@any false
                    }

                    // Only the direct cause is scanned, and only when the top-level trace had no
                    // SDK frame; deeper causes are not inspected.
                    if (!hasMolocoClass && e.cause != null) {
                        e.cause!!.stackTrace.any {
                            if (it.className.startsWith("com.moloco.sdk")) {
                                MolocoLogger.error(
                                    "MolocoSDKExceptionFilter",
                                    "SDK detected in stacktrace"
                                )
                                hasMolocoClass = true
                                return@any true
                            }
                            return@any false
                        }
                    }
                    hasMolocoClass
                }

                if (sdkCrashDetected) {
                    // The event and log happen before the crash is forwarded, so they run before
                    // the process can end.
                    EventTracker.recordEvent(CrashDetectedEvent("crash_detected"))
                    val reporter = service.sdkCrashReporter as AchievementDao
                    MolocoLogger.error(reporter.tag as String, "SDK Crashed", e)
                } else {
                    MolocoLogger.error(service.tag as String, "App Crashed")
                }

                // Hand the crash on to the previous handler, or terminate when there is none.
                val previousHandler = crashHandlerChain.previousHandler
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e)
                } else {
                    // Status 2 is a nonzero exit code; the crashed thread never resumes.
                    exitProcess(2)
                }
            }
            else -> {
                // A null payload makes this branch do nothing: there is no forwarding and no exit.
                @Suppress("UNCHECKED_CAST")
                (payload as ((Throwable) -> Unit)?)?.invoke(e)
            }
        }

    }
}
