package com.ixvonix.lib

import java.util.concurrent.Callable

/**
 * Fits a renderer's paint paths to the view off the main thread: each path takes the view's scale
 * and is moved to the view's offset. The view's size is kept with the values it was taken with.
 */
class RendererTransformTask(
    private val renderer: PaintingCanvasRenderer,
    private val scale: Float,
    private val x: Float,
    private val width: Int,
    private val y: Float,
    private val height: Int
) : Callable<PaintingCanvasRenderer> {

    override fun call(): PaintingCanvasRenderer {
        // The tile source moves the same strokes while it draws (TaskTileSource.decodeRegion).
        synchronized(renderer.paintStrokes) {
            for (path in renderer.paintStrokes) {
                path.setScale(scale)
                path.moveTo(x, y)
            }
        }
        return renderer
    }
}

/**
 * Receives the end of a RendererTransformTask on the main thread: while it runs it can be
 * cancelled through the renderer's transformDisposable, which is cleared once it ends.
 */
class RendererTransformConsumer(
    private val renderer: PaintingCanvasRenderer,
    private val x: Float,
    private val y: Float,
    private val scale: Float
) : ResultObserver {

    override fun onSubscribe(subscription: ResultCallback3) {
        renderer.transformDisposable = io.reactivex.disposables.Disposables.fromAction { subscription.onComplete3() }
    }

    override fun onSuccess(value: Any) {
        renderer.transformDisposable = null
    }

    override fun onError(error: Throwable) {
        renderer.transformDisposable = null
        android.util.Log.w("RendererTransform", "transform to $x,$y at $scale failed", error)
    }
}
