package com.ixvonix.lib

import com.norsalix.art.activity.SearchActivity

/** The search screen's state listener; it only keeps the screen it belongs to. */
class SearchStateListener(val activity: SearchActivity)
