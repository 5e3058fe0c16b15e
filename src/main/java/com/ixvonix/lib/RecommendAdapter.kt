package com.ixvonix.lib

import android.content.Context

/**
 * The task detail dialog's recommend list: task cards of the dialog's task type (the content
 * type), without collect buttons.
 */
class RecommendAdapter(context: Context, taskType: Int) :
    PaintingTaskAdapter(context, showCollectButton = false, collectPage = 0, contentType = taskType, extraFlag = false)
