package com.ixvonix.lib

/** The image player's listener of a library page: the page ([AppFragment]) its GIFs are shown on. */
class FragmentImagePlayerListener(@JvmField val fragment: AppFragment) : ImagePlayerListener
