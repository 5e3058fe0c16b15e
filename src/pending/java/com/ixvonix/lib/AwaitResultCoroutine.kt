package com.ixvonix.lib

import com.facebook.appevents.i

/**
 * Returns response() of what i.y builds from body().
 */
suspend fun HttpResponseBase.awaitResult() : Any? {
    return i.y(body()).response()
}
