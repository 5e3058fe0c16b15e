package com.ixvonix.lib

import android.view.View
import androidx.lifecycle.Observer
import com.norsalix.art.model.EventItemList

/**
 * Shows the loaded event list on the event page. The list's card events fill the card row (the
 * first one in its own container), its theme events the theme row. Kind 0 is the new page, whose
 * recommended event the page's other observer of the list shows (com.facebook.login.q kind 26).
 * A list equal to the one shown changes nothing;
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
        fragment.handleArguments()
    }
}
