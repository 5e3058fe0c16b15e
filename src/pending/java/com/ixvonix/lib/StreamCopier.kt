/*
 * Writes response content to an output stream according to its kind, and the use block closes the
 * stream on every path, including the exception thrown for an unsupported kind.
 */
package com.ixvonix.lib

import java.io.OutputStream

object StreamCopier {
    val types = listOf(HttpMethod.GET, HttpMethod.HEAD)

    suspend fun copy(content: Content, output: OutputStream) {
        output.use { stream ->
            when (content) {
                is HttpStatusCode -> stream.write(content.bytes())
                is AbstractRequestProvider -> content.channel().copyTo(stream, Long.MAX_VALUE)
                is EmptyContent -> {}
                else -> throw HttpResponseException(content)
            }
        }
    }
}
