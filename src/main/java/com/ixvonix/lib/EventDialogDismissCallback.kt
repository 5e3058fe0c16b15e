package com.ixvonix.lib

/**
 * Runs when an event dialog opened from the event page closes (4 princess, 5 racing, 6
 * constellations): the events are loaded again, so the page shows the progress made in the dialog.
 */
class EventDialogDismissCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        EventLoader.loadEvents(TaskTracker.eventLoader.value as EventLoader)
    }
}
