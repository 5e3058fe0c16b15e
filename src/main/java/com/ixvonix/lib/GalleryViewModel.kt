package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/** The gallery screen's own view model, scoped to the gallery fragment. */
class GalleryViewModel : ViewModel()
