/*
 * Packs many unrelated one-argument callbacks into a single class: kind selects the body, and
 * source is the captured value that the body casts to the type it expects. invoke(Any?) dispatches
 * on kind. Completion kinds forward to invoke(Throwable?), descriptor-building kinds to
 * buildDescriptor, and element-description kinds to describeElement. A source that does not match
 * its kind fails with ClassCastException at the cast, and kinds without a branch, such as 11,
 * return source cast to KSerializer.
 */
package com.ixvonix.lib

import com.google.android.gms.tasks.CancellationTokenSource
import java.net.SocketTimeoutException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Several small lambdas share this class; [kind] selects which body runs.
class MapStringFormatter(val source: Any?, val kind: Int) : AbstractLambda(1), OneArgFunction<Any?, Any?> {

    /**
     * Used by kinds 18 and 20 to return "name: serialName" for element i. Kind 18 reads names from
     * an ArrayBackedSerialDescriptor; every other kind pairs entry i of e on a
     * PluginGeneratedSerialDescriptor with that element's serial name. i is not range-checked
     * here.
     */
    fun describeElement(i: Int): String {
        return when (kind) {
            18 -> {
                val w = source as ArrayBackedSerialDescriptor
                w.elementNames[i] + ": " + w.elementDescriptors[i].serialName
            }
            else -> {
                val descriptor = source as PluginGeneratedSerialDescriptor
                descriptor.e[i] + ": " + descriptor.getElementDescriptor(i).serialName
            }
        }
    }

    /**
     * Fills builder h by kind. Kinds 16 and 19 set only the annotations, kind 17 declares a
     * polymorphic pair, and the rest declare the three parts of a triple.
     */
    fun buildDescriptor(h: DescriptorBuilder) {
        val emptyList = EmptyListValue.instance
        when (kind) {
            16 -> {
                val first = (source as SerializerTriple).first
                // Null-safe chain: without a first serializer or descriptor, the annotations fall
                // back to the empty list.
                val annotations = first?.descriptor?.annotations
                h.annotations = annotations ?: emptyList
            }
            17 -> {
                DescriptorBuilder.addElement(h, "type", StringSerializerHolder.descriptor)
                // The value element gets a contextual descriptor named after the base class, so
                // base class Shape gives "kotlinx.serialization.Polymorphic<Shape>".
                DescriptorBuilder.addElement(
                    h, "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + (source as PolymorphicTypeSerializer).baseClass.simpleName + ">",
                        ContextualSerialKind.instance,
                        arrayOf<SerialDescriptor>(),
                        NoOpBuilderLambda.instance
                    )
                )
                h.annotations = emptyList
            }
            19 -> {
                h.annotations = (source as SingletonSerializer).annotationList
            }
            else -> {
                // Kind 21 and every unlisted kind add one element per component, in the order
                // first, second, third; second and third are cast to KSerializer.
                val triple = source as SerializerTriple
                DescriptorBuilder.addElement(h, "first", triple.first.descriptor)
                DescriptorBuilder.addElement(h, "second", (triple.second as KSerializer<*>).descriptor)
                DescriptorBuilder.addElement(h, "third", (triple.third as KSerializer<*>).descriptor)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        val unit = UnitValue.instance
        return when (kind) {
            0 -> {
                var e = o as Throwable?
                var rootCauseOrSelf: Throwable? = null
                // Walks to the deepest cause, so a Throwable without a cause is its own root.
                if (e != null) {
                    var cause: Throwable = e
                    while (true) {
                        val next = cause.cause ?: break
                        cause = next
                    }
                    rootCauseOrSelf = cause
                }
                // Only a socket-timeout root is rewrapped, and the original e, not the root, is
                // passed to the new error. Any other error, null included, returns unchanged.
                // Without a timeout config the message shows "unknown" in place of the timeout.
                if (rootCauseOrSelf is SocketTimeoutException) {
                    val request = source as HttpRequestData
                    val timeoutLogger = HttpTimeoutSupport.logger
                    val builder = StringBuilder("Socket timeout has expired [url=").append(request.url)
                        .append(", socket_timeout=")
                    val timeoutPlugin = HttpTimeoutKeys.plugin
                    val config = request.timeoutCapability() as TimeoutConfig?
                    val timeout: Any = config?.socketTimeoutMillis ?: "unknown"
                    val message = StringConcat.appendAndBuild(builder, timeout, "] ms")
                    e = SocketTimeoutError(message, e)
                }
                e
            }
            1 -> {
                val config = o as ResponseValidatorConfig
                // Copies expectSuccess from the client config and appends a new validator to the
                // response validator list.
                config.expectSuccess = (source as ClientConfig).expectSuccess
                val validator = ValidatorLambda(2, null)
                config.responseValidators.add(validator)
                unit
            }
            2, 4, 5, 13, 14, 15 -> {
                // The cast selects the more specific invoke(Throwable?) overload, so this does not
                // recurse; the result is always Unit.
                invoke(o as Throwable?)
                unit
            }
            3 -> {
                val byteValue = (o as Number).toByte()
                (source as StringBuilder).append(ByteFormat.format(byteValue))
                unit
            }
            6 -> {
                // Prints a self-reference as a placeholder so a collection that contains itself
                // does not recurse into its own toString.
                if (o === source) "(this Collection)" else o.toString()
            }
            7 -> {
                val map = o as Map.Entry<*, *>
                val abstractReadOnlyMap = source
                val stringBuilder = StringBuilder()
                val key = map.key
                // Builds "key=value", replacing a key or value that is the map itself with "(this
                // Map)" to avoid recursion.
                val stringBuilder2 = stringBuilder.append(if (key === abstractReadOnlyMap) "(this Map)" else key.toString()).append('=')
                val value = map.value
                stringBuilder2.append(if (value !== abstractReadOnlyMap) value.toString() else "(this Map)").toString()
            }
            8 -> {
                val text = o as String
                (source as ArrayList<String>).add(text)
                unit
            }
            9 -> {
                val kTypeProjection = o as KTypeProjection
                // A null variance marks a star projection.
                if (kTypeProjection.variance == null) {
                    "*"
                } else {
                    val type2 = kTypeProjection.type
                    val typeImpl = if (type2 is TypeReferenceImpl) type2 else null
                    // TypeReferenceImpl types use render(true) and other types fall back to
                    // toString; the variance then adds an "in " or "out " prefix, or none for
                    // invariant.
                    val z = typeImpl?.render(true) ?: kTypeProjection.type.toString()
                    when (kTypeProjection.variance) {
                        KVariance.INVARIANT -> z
                        KVariance.IN -> "in ".plus(z)
                        KVariance.OUT -> "out ".plus(z)
                        else -> throw NoWhenBranchException()
                    }
                }
            }
            10 -> {
                (source as Function0<*>).invoke()
            }
            12 -> {
                StringExtensions.substring(source as CharSequence, o as IndexRange)
            }
            16, 17, 19, 21 -> {
                buildDescriptor(o as DescriptorBuilder)
                unit
            }
            18, 20 -> {
                describeElement((o as Number).toInt())
            }
            22 -> {
                val node = o as kotlinx.serialization.json.b
                val encoder = source as TreeJsonEncoderBase
                // Stores the node under the most recent tag on the encoder's tagStack.
                encoder.putElement(CollectionHelpers.last(encoder.tagStack) as String, node)
                unit
            }
            else -> {
                // Fallback for unlisted kinds: ignores o and returns source as a serializer.
                source as KSerializer<*>
            }
        }
    }

    /**
     * Handles completion callbacks. A null e counts as success for kind 2 and is ignored by kind
     * 5.
     */
    fun invoke(e: Throwable?) {
        when (kind) {
            2 -> {
                val job = (source as CallContextHolder).job
                val completableJob = job as CompletableJobHandle
                // Null completes the job normally; otherwise the job completes with e wrapped in
                // CompletedWithError.
                if (e == null) {
                    (completableJob as JobSupportImpl).complete()
                } else {
                    (completableJob as JobSupportImpl).makeCompleting(CompletedWithError(e, false))
                }
            }
            4 -> {
                (source as CompletionHandlerBase).onCompletion(e)
            }
            5 -> {
                // Only a failure resumes the continuation; a null e leaves it untouched.
                if (e != null) {
                    (source as ContinuationHolder).continuation.resumeWith(ResultSupport.createFailure(e))
                }
            }
            // Resumes with Unit whether or not e is set.
            13 -> {
                (source as ResumableContinuation).resumeWith(UnitValue.instance)
            }
            // Kind 14 releases the resource; every other kind, 15 included, cancels the captured
            // CancellationTokenSource.
            14 -> {
                (source as ReleasableResource).release()
            }
            else -> (source as CancellationTokenSource).cancel()
        }
    }
}
