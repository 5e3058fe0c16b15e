package com.norsalix.art.activity

import android.view.View
import androidx.fragment.app.FragmentManager
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The "watch" button of the daily detail screen's watch-ad dialog: the task's unlock ad is shown
 * the way the screen shows it directly (native or rewarded, by the "unlock" ad location).
 */
class DailyUnlockClickListener(
    private val activity: DailyDetailActivity,
    private val listener: Any,
    private val task: PaintingTaskBrief,
    private val fragmentManager: FragmentManager,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showUnlockAd(task.id)
    }
}
