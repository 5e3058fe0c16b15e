package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/** The gallery's notices view model. */
class NoticeViewModel : ViewModel()
