package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The finish reward of one module event: whether it has been claimed, kept in the preferences
 * under the module id so each event pays out once.
 */
class RewardViewModel(application: Application, val moduleId: String) : AndroidViewModel(application) {

    /**
     * Marks the module event's reward as claimed; true only for the first claim. Runs on a worker
     * thread (commit writes the flag at once).
     */
    @Synchronized
    fun claimReward(): Boolean {
        val key = "prefModuleEventRewardClaimed_$moduleId"
        val preferences = AnalyticsLogger.preferences()
        if (preferences.getBoolean(key, false)) {
            return false
        }
        preferences.edit().putBoolean(key, true).commit()
        return true
    }
}
