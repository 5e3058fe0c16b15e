package com.ixvonix.lib

import android.view.View

/**
 * The button of the task list's empty view. Kind 0 (NoDataView) runs the list's "start now"
 * action; kind 1 (ListNoDataView, "try again") reloads the list.
 */
class EmptyViewClickListener(private val fragment: PaintingTaskListFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            fragment.launchStartNowAction()
        } else {
            fragment.model.refresh()
        }
    }
}
