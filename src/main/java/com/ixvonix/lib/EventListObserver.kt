package com.ixvonix.lib

import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.norsalix.art.model.EventItemList
import com.norsalix.art.model.EventType

/**
 * Shows the loaded event list on the event page. The list's card events fill the card row (the
 * first one in its own container), its theme events the theme row. Kind 0 is the new page: its
 * first theme event is also shown as the recommended event. A list equal to the one shown changes nothing;
 * the page's navigation arguments are handled once the events are there.
 */
class EventListObserver(private val fragment: EventFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val result = value as? TaskResult ?: return
        if (result.status == LoadState.LOADING) return
        fragment.hideLoading()
        val itemList = result.data as? EventItemList ?: return
        val cards = itemList.cardEventItemList.orEmpty()
        val themes = itemList.themeEventItemList.orEmpty()
        val events = cards + themes
        if (!fragment.isEventListChanged(events)) return
        fragment.currentEvents.clear()
        fragment.currentEvents.addAll(events)
        cards.firstOrNull()?.let { fragment.bindEventCard(it, true) }
        themes.firstOrNull()?.let { fragment.bindEventCard(it, false) }
        fragment.clCardFirst.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
        fragment.clThemeEventContainer.visibility = if (themes.isEmpty()) View.GONE else View.VISIBLE
        fragment.cardAdapter?.setEvents(cards.drop(1))
        fragment.themeAdapter?.setEvents(themes.drop(1))
        if (kind == 0) {
            val recommend = themes.firstOrNull() ?: cards.firstOrNull()
            if (recommend != null) {
                fragment.tvTitle.text = recommend.name ?: ""
                if (com.facebook.appevents.g.y(fragment.ivPreview.context)) {
                    Glide.with(fragment.ivPreview.context).load(recommend.banner).into(fragment.ivPreview)
                }
                val type = if (recommend.type == EventType.CARD.type) "card" else "theme"
                fragment.clRecommendEventContainer.setOnClickListener(ClickActionHandler(3, fragment, recommend, type))
            }
        }
        fragment.handleArguments()
    }
}
