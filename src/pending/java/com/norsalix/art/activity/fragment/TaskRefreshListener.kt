/*
 * On confirm, passes the listener's last task to unlockTask; nothing happens when lastTask is
 * null.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.TaskActionDialog

internal class TaskRefreshListener(val listener: TaskClickListener) : TaskActionDialog.Listener {
    override fun onConfirm() {
        val brief = listener.lastTask
        if (brief != null) {
            listener.unlockTask(brief)
        }
    }
}
