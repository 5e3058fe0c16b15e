/*
 * Suspends, polling once per second, until the rewarded ad space reports loaded, then returns
 * true.
 */
package com.ixvonix.lib

import kotlinx.coroutines.delay

class WaitForLoadedTask(private val host: RewardedAdFlow) {
    suspend fun run(): Boolean {
        while (!(host.rewardedAdSpace as AdManager).isLoaded()) {
            delay(1000)
        }
        return true
    }
}
