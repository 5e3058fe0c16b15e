package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The gallery's statistics view model. */
class StatsViewModel(application: Application) : AndroidViewModel(application)
