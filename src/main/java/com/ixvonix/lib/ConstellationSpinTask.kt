package com.ixvonix.lib

import android.os.Handler
import android.os.Looper
import com.norsalix.art.model.Constellation
import com.norsalix.art.model.ConstellationInfo

/**
 * The draw among the constellations not yet redeemed: the pick is made and redeemed at once, then
 * the highlight runs over the candidates' views (two rounds, ending on the pick) before the pick
 * is shown as redeemed and its reward plays. A dialog that has gone meanwhile shows nothing more.
 */
class ConstellationSpinTask(
    val fragment: ConstellationsDialog,
    val candidates: List<Constellation>
) {
    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        val picked = candidates.random()
        ConstellationInfo.Companion.constellationInfo.redeem(picked)
        val steps = candidates.size * 2 + candidates.indexOf(picked)
        step(0, steps, picked)
    }

    private fun step(index: Int, steps: Int, picked: Constellation) {
        if (!fragment.isAdded) {
            return
        }
        if (index > 0) {
            fragment.getConstellationView(candidates[(index - 1) % candidates.size].ordinal)?.applyStatus(0)
        }
        if (index > steps) {
            fragment.getConstellationView(picked.ordinal)?.applyStatus(2)
            fragment.playRewardAnimation(picked)
            return
        }
        fragment.getConstellationView(candidates[index % candidates.size].ordinal)?.applyStatus(1)
        handler.postDelayed({ step(index + 1, steps, picked) }, STEP_MILLIS)
    }

    companion object {
        const val STEP_MILLIS = 120L
    }
}
