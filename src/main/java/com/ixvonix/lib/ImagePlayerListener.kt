package com.ixvonix.lib

/**
 * What the library page's image player tells about its GIFs: the page they are shown on
 * (FragmentImagePlayerListener).
 */
interface ImagePlayerListener
