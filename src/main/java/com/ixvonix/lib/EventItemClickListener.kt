package com.ixvonix.lib

import android.os.Bundle
import android.view.View
import com.norsalix.art.model.EventItem

/**
 * A tap on one of the event page's first event cards (isTheme picks the card-first container,
 * false the theme container): the event opens from where the page was opened ("event" by
 * default), and the click is logged with the card's kind.
 */
class EventItemClickListener(
    private val fragment: EventFragment,
    private val item: EventItem,
    private val isTheme: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onEventClick(item, EventFragment.fromSource ?: "event")
        val bundle = Bundle()
        bundle.putString("eventKey", item.id)
        bundle.putString("type", if (isTheme) "card" else "theme")
        AnalyticsLogger.logEvent(bundle, "EventPage_Event_onClick")
    }
}
