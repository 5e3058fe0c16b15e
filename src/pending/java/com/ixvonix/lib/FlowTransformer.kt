/*
 * Adapts each value sent to this Collector and forwards the result to upstream. mode chooses the
 * conversion, and source holds the state that mode needs. Mode 0 wraps the session id from
 * Preferences in SessionsData, and mode 1 records an UnsignedInt in a PreloadCounter before
 * passing it on. Mode 2 converts each item by its subtype, adding a displayed flag, and mode 3
 * runs a suspend callback before forwarding the value unchanged. Any other mode emits START once.
 * Each branch casts source and value to the types it expects, so a mismatched pair throws
 * ClassCastException.
 */
package com.ixvonix.lib

import androidx.datastore.preferences.core.Preferences
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.t
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.v
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z
import java.io.Serializable

class FlowTransformer : Collector  {
    val upstream:Collector
    val source:Any
    val mode:Int

    constructor(upstream: Collector, source:Any, mode:Int) {
        this.mode = mode
        this.upstream = upstream
        this.source = source
    }

    /**
     * Differs from the first constructor only in parameter order and in requiring a Serializable
     * source.
     */
    constructor(source: Serializable, upstream: Collector, mode: Int) {
        this.mode = mode
        this.source = source
        this.upstream = upstream
    }

    // Emits START only once, on the first positive value.
    suspend fun emitWhenPositive(value: Int){
        // Zero and negative values emit nothing. The BooleanHolder in source records that START
        // was sent, so the flag lasts as long as that holder does.
        if(value > 0) {
            val source = source as BooleanHolder
            if (!source.value) {
                source.value = true
                upstream.emit(FlowCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {

        when(mode){
            0->{
                val preferences = value as Preferences
                source as PreferenceStore

                // A missing SESSION_ID key reads as null and is passed on inside SessionsData.
                upstream.emit(SessionsData(
                    preferences[SessionDataKeys.SESSION_ID] ))
            }
            1->{
                val intValue = (value as UnsignedInt).value
                (source as PreloadCounter).value = intValue
                upstream.emit(UnsignedInt(intValue))
            }

            2->{
                val item = value as d0?
                val isDisplayed = CollectionHelpers.pickEntry((source as p).b_3) == item

                // isDisplayed is true when the item equals the entry picked from the source's b_3.
                // A null item emits null, and any subtype not listed throws
                // KotlinNothingValueException.
                val ret: x? = when (item) {
                    is z -> t(
                        item.a,
                        isDisplayed
                    )
                    is b0 -> v(item.a, isDisplayed)
                    is a0 -> u(item.a, isDisplayed)
                    is c0 -> w(item.a, isDisplayed)
                    null -> null
                    else -> throw KotlinNothingValueException()
                }

                upstream.emit(ret)
            }
            // The callback finishes before forwarding, so upstream sees the value only after its
            // side effect has run. The callback's return value is discarded.
            3->{
                (source as suspend (Any?) -> Any?).invoke(value)
                upstream.emit(value)
            }
            else->{
                // Any Number is accepted and truncated to an Int, so 2.7 becomes 2 and counts as
                // positive.
                val intValue = (value as Number).toInt()
                emitWhenPositive(intValue)
            }
        }
    }

}
