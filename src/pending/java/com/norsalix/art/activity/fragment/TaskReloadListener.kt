/*
 * On confirm, passes the listener's last task to assertNotReached; nothing happens when lastTask
 * is null.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.TaskActionDialog

internal class TaskReloadListener(val listener: TaskClickListener) : TaskActionDialog.Listener {
    override fun onConfirm() {
        val brief = listener.lastTask
        if (brief != null) {
            listener.assertNotReached(brief)
        }
    }
}
