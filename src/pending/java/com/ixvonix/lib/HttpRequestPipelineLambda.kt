/*
 * Five pipeline steps share one suspend-lambda class. Kind 0 logs a read error and emits empty
 * preferences. Kinds 1 and 2 attach upload and download progress listeners to request and response
 * bodies. Kind 3 turns a raw request body into outgoing content, and kind 4 turns a byte-channel
 * response into an InputStream. invoke or start builds a new instance, stores its two arguments in
 * receiver and argument, and runs invokeSuspend, which forwards the transformed subject and uses
 * label so that a resume does not redo the step.
 */
package com.ixvonix.lib

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import java.io.InputStream

/**
 * Suspend lambda shared by several interceptors; [kind] selects which body runs.
 */
class HttpRequestPipelineLambda(
    private val kind: Int,
    continuation: Continuation2?
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    /**
     * 0 before the step has run and 1 once it has handed off to emit or proceedWith; a resume with
     * any other value throws IllegalStateException.
     */
    var label = 0
    /**
     * First argument: the flow collector for kind 0, the pipeline context for the others. It is
     * set to null just before the forwarding call, so the suspended instance no longer refers to
     * it.
     */
    var receiver: Any? = null
    /**
     * Second argument: the error for kind 0, the request body for kinds 1 and 3, the HttpResponse
     * for 2 and the HttpResponseContainer for 4.
     */
    var argument: Any? = null

    /**
     * Entry used by kinds 1 and 3 from invoke. Kind 1 builds a kind-1 instance, and any other kind
     * builds a kind-3 instance, which runs the request-body conversion.
     */
    fun start(context: PipelineContext, subject: Any?, continuation: Continuation2?): Any? {
        val unit = Unit
        when (kind) {
            1 -> {
                val lambda = HttpRequestPipelineLambda(1, continuation)
                lambda.receiver = context
                lambda.argument = subject
                return lambda.invokeSuspend(unit)
            }
            else -> {
                val lambda = HttpRequestPipelineLambda(3, continuation)
                lambda.receiver = context
                lambda.argument = subject
                return lambda.invokeSuspend(unit)
            }
        }
    }

    /**
     * Each branch casts the arguments to the types its step reads, so wrong argument types throw
     * ClassCastException before any work starts. Every kind above 3 takes the last branch, the
     * response-container step.
     */
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val collector = first as FlowCollector2
                val error = second as Throwable
                val cont = continuation as Continuation2?
                val lambda = HttpRequestPipelineLambda(0, cont)
                lambda.receiver = collector
                lambda.argument = error
                return lambda.invokeSuspend(unit)
            }
            1 -> return start(first as PipelineContext, second, continuation as Continuation2?)
            2 -> {
                val pipeline = first as PipelineContext
                val response = second as HttpResponse
                val cont = continuation as Continuation2?
                val lambda = HttpRequestPipelineLambda(2, cont)
                lambda.receiver = pipeline
                lambda.argument = response
                return lambda.invokeSuspend(unit)
            }
            3 -> return start(first as PipelineContext, second, continuation as Continuation2?)
            else -> {
                val pipeline = first as PipelineContext
                val container = second as HttpResponseContainer
                val cont = continuation as Continuation2?
                val lambda = HttpRequestPipelineLambda(4, cont)
                lambda.receiver = pipeline
                lambda.argument = container
                return lambda.invokeSuspend(unit)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Stays Unit unless the forwarding call suspends. A step that finds nothing to do returns
        // Unit without calling emit or proceedWith.
        var outcome: Any? = Unit
        when (kind) {
            0 -> {
                val suspended = Symbol.COROUTINE_SUSPENDED
                // This check recurs in every branch: label 1 means the forwarding call suspended
                // earlier, so on resume only the result is checked for failure before returning.
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val collector = this.receiver as FlowCollector2
                    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", this.argument as Throwable?)
                    // After logging, the collector gets empty preferences instead of the error
                    // being rethrown.
                    val preferences = emptyPreferences()
                    this.receiver = null
                    // label is set before emit, so that if emit suspends, the resume lands in the
                    // label-1 branch.
                    this.label = 1
                    if (collector.emit(preferences, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val suspended = Symbol.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val pipeline = this.receiver as PipelineContext
                    val content = this.argument
                    // The upload listener is read from the request builder's attributes. With no
                    // listener the body is not wrapped, proceedWith is not called and the step
                    // returns Unit.
                    val listener = (pipeline.context as HttpRequestBuilder).attributes
                        .getOrNull(BodyProgressAttributes.uploadListenerKey) as Function3<Any?, Any?, Any?, Any?>?
                    if (listener != null) {
                        val outgoing = content as OutgoingContent
                        val job = (pipeline.context as HttpRequestBuilder).executionContext
                        // ObservableContent joins the outgoing body, the request's execution
                        // context and the listener. proceedWith then passes it on in place of the
                        // plain body.
                        val observable = ObservableContent(outgoing, job, listener)
                        this.receiver = null
                        this.label = 1
                        if (pipeline.proceedWith(observable, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            2 -> {
                val suspended = Symbol.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val pipeline = this.receiver as PipelineContext
                    val response = this.argument as HttpResponse
                    // The download listener comes from the attributes of the request that produced
                    // this response. Without one the response goes on unchanged.
                    val listener = response.call.request.attributes
                        .getOrNull(BodyProgressAttributes.downloadListenerKey) as Function3<Any?, Any?, Any?, Any?>?
                    if (listener != null) {
                        // Its result is the channel that the DelegatedResponse below reads from.
                        val channel = com.facebook.appevents.i.r(
                            response.rawContent, response.coroutineContext,
                            com.moloco.sdk.internal.publisher.i0.q(response), listener
                        )
                        val call = response.call
                        val client = call.client
                        // Wrap the call so its response reads from the observed channel
                        val delegated = DelegatedCall(client)
                        val request = call.request
                        // The request is attached before the response, and both refer to the same
                        // delegated call. Later steps therefore see the original request paired
                        // with a response over the new channel.
                        delegated.request = DelegatedRequest(delegated, request)
                        val origin = call.response
                        // The original response is kept next to the new channel when the delegated
                        // response is built.
                        delegated.response = DelegatedResponse(delegated, channel, origin)
                        val wrapped = delegated.response
                        this.receiver = null
                        this.label = 1
                        if (pipeline.proceedWith(wrapped, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            3 -> {
                val suspended = Symbol.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val pipeline = this.receiver as PipelineContext
                    val body = this.argument
                    val headers = (pipeline.context as HttpRequestBuilder).headers
                    val unsafeHeaders = HttpHeaders.UnsafeHeadersList
                    val accept = headers.get("Accept")
                    val builderContext = pipeline.context
                    if (accept == null) {
                        (builderContext as HttpRequestBuilder).headers.append("Accept", "*/*")
                    }
                    val contentType = com.moloco.sdk.internal.publisher.i0.r(builderContext as HttpMessageBuilder)
                    // Conversion by body type: a String becomes TextContent, typed as plain text
                    // when no content type was found. A ByteArray or ByteReadChannel gets a
                    // wrapper carrying the content type, which may be null. OutgoingContent passes
                    // through, an InputStream is wrapped with the builder, and any other type
                    // gives null.
                    val content: OutgoingContent?
                    if (body is String) {
                        val type = contentType ?: TextContentTypes.Plain
                        content = TextContent(body, type)
                    } else if (body is ByteArray) {
                        content = ByteArrayBodyContent(contentType, body)
                    } else if (body is ByteReadChannel) {
                        content = ChannelBodyContent(pipeline, contentType, body)
                    } else if (body is OutgoingContent) {
                        content = body
                    } else {
                        val builder = builderContext as HttpRequestBuilder
                        if (body is InputStream) {
                            content = ChannelBodyContent(builder, contentType, body)
                        } else {
                            content = null
                        }
                    }
                    // Null content, from an unsupported body, or content with no content type
                    // skips the step and returns Unit.
                    if (content?.contentType != null) {
                        val builder = builderContext as HttpRequestBuilder
                        // Once the content carries its own type, the builder's Content-Type header
                        // is removed, so the type is held only on the content object.
                        builder.headers.values.remove("Content-Type")
                        DefaultTransformers.LOGGER.trace(
                            "Transformed with default transformers request body for ${builder.url} from ${body!!::class}"
                        )
                        this.receiver = null
                        this.label = 1
                        if (pipeline.proceedWith(content, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            else -> {
                val suspended = Symbol.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val pipeline = this.receiver as PipelineContext
                    val container = this.argument as HttpResponseContainer
                    val info = container.expectedType
                    val response = container.response
                    // Only a raw byte channel requested as InputStream is converted. For example,
                    // a container that expects a String, or whose response is not a channel, is
                    // left alone and the step returns Unit.
                    if (response is ByteReadChannel && info.type == InputStream::class) {
                        val channel = response
                        // The call's Job, if there is one, is given to the stream adapter with the
                        // channel. A missing Job is passed as null.
                        val job = (pipeline.context as HttpClientCall).coroutineContext.get(JobKeys.Job) as Job2?
                        val adapterDefaults = ChannelAdapters.DEFAULT
                        val stream = InputStreamAdapter(channel, job)
                        val wrapped = PipelineInputStream(stream, pipeline)
                        // The new container keeps the original expected-type info and replaces
                        // only the response value.
                        val transformed = HttpResponseContainer(info, wrapped)
                        this.receiver = null
                        this.label = 1
                        if (pipeline.proceedWith(transformed, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
        }
    }
}
