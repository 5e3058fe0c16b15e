package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The view model a task screen (gallery, ranking) keeps for its pictures. */
class TaskViewModel(application: Application) : AndroidViewModel(application)
