/*
 * Binds the views of a preview card on top of TaskBriefViewHolder. Date and month views come from
 * fixed ids. The motto, play and calendar ids come from i.m, which is given the resource name, the
 * type "id" and the app package name. The constructor also sets 4 dp margins on the card container
 * and may start an animated calendar GIF.
 */
package com.ixvonix.lib

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

class PreviewCardViewHolder(
    val context: Context, view: View, listener: PaintingTaskListener2
) : TaskBriefViewHolder(view, listener, 0) {
    val dateText: AppCompatTextView?
    val monthText: AppCompatTextView?
    val mottoText: AppCompatTextView?
    val playIcon: AppCompatImageView?
    var calendarIcon: AppCompatImageView? = null

    init {
        val packageName = view.context.packageName
        //card_preview_container
        val previewContainer = view.findViewById<CardView>(ResourceIds.card_preview_container)

        dateText = view.findViewById(ResourceIds.tv_date)
        monthText = view.findViewById(ResourceIds.tv_month)

        val mottoTextId =
            com.facebook.appevents.i.m(view.context.resources, "tv_motto", "id", packageName)
        mottoText = view.findViewById(mottoTextId)
        val playIconId =
            com.facebook.appevents.i.m(view.context.resources, "iv_play", "id", packageName)
        playIcon = view.findViewById(playIconId)

        previewContainer?.apply {
            // The cast requires the card's parent to supply MarginLayoutParams, or
            // ClassCastException is thrown. 4 dp is converted to pixels and rounded for all four
            // sides.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            val margin = DeviceUtils.dpToPx(4f).roundToInt()
            params.setMargins(margin, margin, margin, margin)
            layoutParams = params
        }

        val calendarIconId =
            com.facebook.appevents.i.m(view.context.resources, "iv_calendar", "id", packageName)
        // An id of 0 skips the calendar icon entirely. The GIF is loaded only when g.y(context) is
        // true and the icon has no drawable yet.
        if (calendarIconId != 0) {
            calendarIcon = view.findViewById(calendarIconId)
            val icon = calendarIcon
            if (com.facebook.appevents.g.y(context) && icon != null && icon.drawable == null) {
                Glide.with(context).asGif().load(DrawableIds2.ic_calendar_animation).into(icon)
            }
        }

        val needHide = FeatureFlags3.enabled
    }

    /**
     * Progress updates are ignored by this card.
     */
    override fun setProgress(value: Int) {
    }
}
