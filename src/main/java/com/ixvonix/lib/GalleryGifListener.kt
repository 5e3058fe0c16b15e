package com.ixvonix.lib

/**
 * What a gallery GIF's click is told to: the gallery page the GIF is shown on.
 */
interface GalleryGifListener {
    val fragment: GalleryFragment
}
