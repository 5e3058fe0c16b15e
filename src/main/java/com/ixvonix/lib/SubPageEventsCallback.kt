package com.ixvonix.lib

import com.norsalix.art.model.EventAllItemList
import com.norsalix.art.model.EventItemList
import kotlin.jvm.internal.Ref

/**
 * Opens the event that the event page was asked to move to (a push, a widget or a link names its
 * id) once an event list holding it arrives; the request is then dropped, so it opens once. Kind 0
 * watches the regular events, kind 1 the card events. widgetId names the widget that asked (0 if
 * none).
 */
class SubPageEventsCallback(
    private val subPageKey: Ref.ObjectRef<String?>,
    private val widgetId: Int,
    private val fragment: EventFragment,
    private val sourceTag: Ref.ObjectRef<String>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val key = subPageKey.element ?: return
        val result = value as? TaskResult ?: return
        val events = when (val data = result.data) {
            is EventItemList -> data.cardEventItemList.orEmpty() + data.themeEventItemList.orEmpty()
            is EventAllItemList -> data.eventItemList.orEmpty()
            else -> return
        }
        val item = events.firstOrNull { it.id == key } ?: return
        subPageKey.element = null
        fragment.onEventClick(item, sourceTag.element)
    }
}
