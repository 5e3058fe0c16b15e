package com.ixvonix.lib

import android.media.MediaCodec
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the Play services task is done and returns its result, or throws its failure
 * (what kotlinx-coroutines-play-services' Task.await does; that library is not served here).
 */
suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        val error = exception
        if (error != null) throw error
        if (isCanceled) throw kotlinx.coroutines.CancellationException("Task $this was cancelled normally.")
        return result
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener { task ->
            val error = task.exception
            when {
                error != null -> cont.resumeWithException(error)
                task.isCanceled -> cont.cancel()
                else -> cont.resume(task.result)
            }
        }
    }
}

/**
 * ExoPlayer's synchronous codec adapter for a configured and started codec. The library keeps its
 * constructor private (its factory builds the codec itself), so it is reached by reflection.
 */
fun SynchronousCodecAdapter(codec: MediaCodec): MediaCodecAdapter {
    val constructor = SynchronousMediaCodecAdapter::class.java.getDeclaredConstructor(MediaCodec::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(codec)
}
