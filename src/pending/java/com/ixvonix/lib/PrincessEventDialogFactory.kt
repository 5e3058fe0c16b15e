package com.ixvonix.lib

import android.os.Bundle
import com.norsalix.art.model.EventItem

/** Builds the princess event's dialog for an event item, with its dates and where it was opened from. */
object PrincessEventDialogFactory {
    @JvmStatic
    fun newInstance(item: EventItem, from: String): PrincessEventDialog {
        val dialog = PrincessEventDialog()
        val arguments = Bundle()
        arguments.putString("extra_id", item.id)
        arguments.putString("extra_start_date", item.startDate)
        arguments.putString("extra_end_date", item.endDate)
        arguments.putString("extra_from", from)
        dialog.arguments = arguments
        return dialog
    }
}
