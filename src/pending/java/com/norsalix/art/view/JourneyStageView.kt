/*
 * A five-stage journey map. init finds the stage items and their pop views by generated ids, binds
 * each to the JourneyStageInfo for stage ids 1 to 5, and gives all stage items one shared click
 * handler and all pops another. It also plays the selection animation on the first stage that is
 * not yet completed. reset() refreshes every item and shows at most one pop.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.ContextClickHandler
import com.ixvonix.lib.JourneyStageInfo
import com.ixvonix.lib.ViewClickHandler
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class JourneyStageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr:Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    interface OnStageClickListener{
        fun onStageClick(info: JourneyStageInfo)
    }

    var listener: OnStageClickListener? = null

    private val clickListenerLazy = lazy{
        ViewClickHandler(this, 27)
    }
    private val onClickListener by clickListenerLazy

    private val stageViews = ArrayList<JourneyStageItemView>()
    private val popViews = ArrayList<JourneyStageItemPopView>()

    private val popClickListenerLazy = lazy{
        ContextClickHandler(10, this, context)
    }

    private val onPopClickListener by popClickListenerLazy

    init {

        AppConfig.lazyValue

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_journey_stage, this, true)

        val targetLayout = findViewById<ConstraintLayout>(R.id.cl_container)

        // 1 until 6 gives i = 1..5, matching journey_stage_item_1 to journey_stage_item_5 and
        // journey_stage_item_pop_1 to journey_stage_item_pop_5; both lists keep that order.
        for(i in 1 until 6){
            val view = findViewById<JourneyStageItemView>(
                resources.getIdentifier("journey_stage_item_$i", "id", context.packageName)
            )
            stageViews.add(view)

            val popView = findViewById<JourneyStageItemPopView>(
                resources.getIdentifier("journey_stage_item_pop_$i", "id", context.packageName)
            )
            popViews.add(popView)
        }

        stageViews.forEachIndexed { index, view ->

            val stageId = index + 1

            // Index 0 maps to stage 1. A null info leaves the item without info or title, but it
            // still gets the click handler.
            val stageInfo = JourneyStageInfo.getStageInfo(stageId)

            stageInfo?.let{
                view.journeyStageInfo = it
                view.setStageTitle(it.title)
            }

            // First access creates the single ViewClickHandler that all five items share.
            view.setOnClickListener(onClickListener)
        }

        // highlight the first stage that is not completed yet
        stageViews.firstOrNull {
            // Items without info are passed over; if every stage that has info is completed, no
            // animation plays.
            val info = it.journeyStageInfo ?: return@firstOrNull false
            !info.isCompleted(context)
        }?.let {
            AppConfig.lazyValue
            it.selectAnimationView.visibility = View.VISIBLE
            it.selectAnimationView.playAnimation()
        }

        popViews.forEachIndexed { index, view ->

            val stageId = index + 1

            val stageInfo = JourneyStageInfo.getStageInfo(stageId)

            stageInfo?.let{
                view.journeyStageInfo = it
            }

            // First access creates the single ContextClickHandler that all pops share.
            view.setOnClickListener(onPopClickListener)
        }

    }

    fun reset() {
        AppConfig.lazyValue
        // All pops are hidden before the search, so at most the chosen one ends up visible.
        popViews.forEach { it.visibility = View.GONE }
        stageViews.forEach {
            it.refresh()
        }
        popViews.forEach {
            it.refresh()
        }

        // show the pop of the first stage that is not completed yet, if it has an entry
        popViews.firstOrNull {
            // The search stops at the first uncompleted stage that has info. Example: stages 1 and
            // 2 are completed and stage 3 is not; if pop 3's entryId is null or blank, no pop
            // shows, even when stage 4 has an entry.
            val info = it.journeyStageInfo ?: return@firstOrNull false
            !info.isCompleted(context)
        }?.also{ popView ->
            val info = popView.journeyStageInfo ?: return@also
            val entryId = info.entryId ?: return@also
            if(!entryId.isBlank()){
                popView.visibility = View.VISIBLE
            }
        }
    }

    override fun dispatchTouchEvent(
        ev: MotionEvent?
    ): Boolean {
        // Touches are reported to DetectTouchUtils with the tag "bolts", then dispatched as usual.
        DetectTouchUtils.viewOnTouch("bolts", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(p0: Int, p1: Int) {

        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(p0, p1)
    }
}
