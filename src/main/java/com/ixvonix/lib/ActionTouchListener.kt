package com.ixvonix.lib

import android.view.MotionEvent
import android.view.View
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Touch on a row's collect icon (kind 1): lifting the finger flips the picture between collected
 * and not collected, shows the new icon and stores the choice off the main thread.
 */
class ActionTouchListener(val kind: Int, val holder: TaskViewHolder, val brief: PaintingTaskBrief) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action != MotionEvent.ACTION_UP) {
            return true
        }
        val collect = if (brief.isCollect() == 0) 1 else 0
        brief.setCollect(collect)
        holder.favIcon?.setImageResource(
            if (collect == 0) DrawableIds3.ic_collect_inactivated else DrawableIds3.ic_collect_activated
        )
        CoroutineScope(Dispatchers.IO).launch {
            PaintingRepository.saveCollectedBrief(collect, brief)
        }
        return true
    }
}
