package com.ixvonix.lib

import android.content.Context
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder

/**
 * Hands the painting view a tile source that draws the task's tiles from its renderer, instead of
 * decoding them from an image file.
 */
class TaskRegionDecoderFactory(
    private val context: Context,
    private val drawingFacility: PaintingCanvasRenderer
) : DecoderFactory<ImageRegionDecoder> {

    override fun make(): ImageRegionDecoder = TaskTileSource(drawingFacility)
}
