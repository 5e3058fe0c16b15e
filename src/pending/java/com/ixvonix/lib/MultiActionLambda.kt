/*
 * Packs many two-argument callbacks into one class, with kind choosing the behaviour and target
 * holding the object that case needs. invoke switches on kind, and kinds 2 and 3 go through
 * logRetryAttempt. Kinds 7, 9 and 10 go through forwardHeader, which switches on kind again. Every
 * branch returns Unit except the last, which folds a coroutine context against a flow collector's
 * context and returns a count.
 */
package com.ixvonix.lib

import androidx.compose.material.MaterialThemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.geometry.Offset

import com.facebook.internal.r0
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.o

import java.io.File
import java.net.HttpURLConnection

/* synthetic Lambda */
// kind selects which of the bundled behaviours this instance performs.
class MultiActionLambda(val target : Any?, val kind : Int) : BaseLambda(2),
                                                                            Function2<Any? , Any? , Any?> {

    /**
     * Kind 2 logs under a fixed tag. Kind 3 takes the tag from target, which must then be a
     * LogTagHolder.
     */
    fun logRetryAttempt(context : RetryContext , builder : RequestBuilder) {
        when (kind) {
            2 -> {
                MolocoLogger.info(
                    "ChunkedMediaDownloader" ,
                    "Retry attempt #${context.index} for ${context.request.url}"
                )
            }

            else -> {
                MolocoLogger.info(
                    (target as LogTagHolder).tag as String ,
                    "Retry attempt #${context.index} for ${context.request.url}"
                )
            }
        }
    }


    override fun invoke(t1 : Any?, t2 : Any?) : Any? {
        when (kind){
            0 -> {
                val integer = t2 as Int?
                r0.Q(DeferredAction(24, integer, target as List<*>))
                return Unit
            }

            1 -> {
                val composer = t1 as Composer
                // When the changed flags masked with 0xb equal 2, no input changed. If the
                // composer is also skipping, the group is skipped instead of recomposed.
                if (((t2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialThemeKt.MaterialTheme(
                        null, null, null,
                        ComposableLambdaKt.b(
                            composer, 1363979682,
                            com.moloco.sdk.internal.publisher.nativead.ui.d(target as TernaryFunction)
                        ),
                        composer, 3072, 7
                    )
                }
                return Unit
            }

            2,3 -> {
                logRetryAttempt(t1 as RetryContext, t2 as RequestBuilder)
                return Unit
            }

            4 -> {
                val file = t1 as File
                val progress = t2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.g
                ((target as EmitterScope) as EmitterCoroutine).send(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f(file, progress)
                )
                return Unit
            }

            5 -> {
                val layout = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.l
                val position = com.moloco.sdk.internal.publisher.i0.f(t1 as Offset)
                val companion = layout as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h
                companion.i = position
                return Unit
            }

            6 -> {
                val button = t1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                val buttonType = t2 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c
                val renderer = (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.p)
                        as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.j
                val controller : o = renderer.w
                controller.j.b(button)
                controller.j.a(buttonType)
                return Unit
            }

            7 -> {
                forwardHeader(t1 as String, t2 as List<String>)
                return Unit
            }

            8 -> {
                (target as HttpURLConnection).addRequestProperty(t1 as String, t2 as String)
                return Unit
            }

            9 -> {
                forwardHeader(t1 as String, t2 as List<String>)
                return Unit
            }

            10 -> {
                forwardHeader(t1 as String, t2 as List<String>)
                return Unit
            }

            else -> {
                // Each step adds 1 for a matching element, starting from the accumulator. A
                // non-job element that differs from the collector's context gives Int.MIN_VALUE,
                // and later +1 steps keep the total negative. For example, two matching elements
                // from 0 give 2.
                val accumulator = (t1 as Number).toInt()
                val element = t2 as ContextElement
                val key = element.key
                val current = (target as SafeFlowCollector).collectContext[key]
                if (key === JobKeys.JOB) {
                    val expectedJob: CoroutineJob? = current as CoroutineJob?
                    var job: CoroutineJob? = element as CoroutineJob?
                    while (true) {
                        if (job == null) {
                            job = null
                            break
                        }
                        if (job === expectedJob || job !is ScopedCoroutine) {
                            break
                        }
                        job = job.parent
                    }
                    // This fails when the walk did not end at the collector's job, meaning the
                    // emission came from another coroutine.
                    check(job === expectedJob)  {
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $job, expected child of $expectedJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // The job key only adds to the count when the collector's context has a job.
                    return if (expectedJob != null) accumulator + 1 else accumulator
                }
                return if (element !== current)  Int.MIN_VALUE else  accumulator + 1
            }
        }
    }

    fun forwardHeader(key: String, values: List<String>) {
        when (kind) {

            7 -> {
                // Content-Length and Content-Type are never forwarded. Headers in unmergedHeaders
                // go one value per call, while others are joined into one call. Cookie values are
                // joined with "; " and all others with ",", so [a, b] becomes "a,b".
                if (key != "Content-Length" && key != "Content-Type") {
                    if (key in HeaderUtils.unmergedHeaders) {
                        values.forEach { (target as Function2<String, String, Any?>).invoke(key, it)  }
                    } else {
                        (target as Function2<String, String, Any?>).invoke(
                            key,
                            values.joinToString(if (key == "Cookie") "; " else ",")
                        )
                    }
                }
            }

            // Kind 9 appends to the URL builder's parameters, and any other kind appends to a
            // StringValuesBuilder target.
            9 ->  {
                (target as UrlBuilder).parameters.appendAll(key, values)
            }

            else -> {
                (target as StringValuesBuilder).appendAll(key, values)
            }

        }
    }
}
