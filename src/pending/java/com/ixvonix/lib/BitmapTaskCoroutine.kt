/*
 * Builds a BitmapProcessor from the scope holder, which is passed twice, the listener reference,
 * the settings, the render params and a flag for whether a template bitmap exists. It returns the
 * result of processing.
 */
package com.ixvonix.lib

import android.graphics.Bitmap

suspend fun BitmapTaskCoroutine(
    runnable: CoroutineScopeHolder,
    taskListenerRef: WeakReferenceHolder,
    renderer: SettingsRepository,
    bitmapBackground: RenderParams,
    templateBitmap: Bitmap?
): Any? {
    return BitmapProcessor(
        runnable,
        taskListenerRef.reference,
        0,
        runnable,
        renderer,
        bitmapBackground,
        templateBitmap != null
    ).process(runnable)
}
