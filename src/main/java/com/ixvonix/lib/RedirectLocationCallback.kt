/*
 * Resolves a redirect target for an OkHttp call, and callback always receives one URL. That URL is
 * the Location header when present, and originalUrl on failure or when the header is missing.
 */
package com.ixvonix.lib

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RedirectLocationCallback(
    val originalUrl : String,
    redirectHandler : UnaryFunction
) : Callback {

    val callback : UnaryFunction = redirectHandler

    override fun onFailure(call : Call , e : IOException) {
        callback(originalUrl)
    }

    override fun onResponse(call : Call , response : Response) {
        // use closes the response after the header is read.
        response.use { callback(it.header("Location") ?: originalUrl) }
    }
}
