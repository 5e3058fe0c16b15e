package com.ixvonix.lib

/**
 * A start-up popup of the gallery: kind 0 the Christmas guide, kind 1 the ad ticket guide. Both
 * dialogs are looked up by name, so a build without one simply skips it; a detached gallery shows
 * nothing.
 */
class LibraryTaskStartHelper2(val fragment: AppFragment, val kind: Int) : PopupQueue.PopupStep {

    override fun show(done: PopupQueue.Done): Boolean {
        if (!fragment.isAdded) {
            return false
        }
        val className = if (kind == 0) {
            "com.norsalix.art.activity.fragment.XmasGuideDialogFragment"
        } else {
            "com.ixvonix.lib.AdTicketGuideDialogFragment"
        }
        val dialog = try {
            Class.forName(className).getDeclaredConstructor().newInstance() as? BaseDialogFragment
        } catch (e: Exception) {
            null
        } ?: return false
        if (kind == 1) {
            dialog.isCancelable = false
        }
        dialog.onDismiss = { done.proceed() }
        dialog.show(fragment.childFragmentManager, if (kind == 0) "xmas_guide" else "ad_ticket_guide")
        return true
    }
}
