package com.ixvonix.lib

import com.norsalix.art.activity.ModuleEventFinishActivity
import java.util.concurrent.Callable

/** Claims the finished module event's reward, off the main thread; true for the first claim. */
class ModuleEventFinishSource(private val activity: ModuleEventFinishActivity) : Callable<Boolean> {
    override fun call(): Boolean = activity.rewardViewModel.claimReward()
}
