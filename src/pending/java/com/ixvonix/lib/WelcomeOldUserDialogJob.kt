/*
 * Shows WelcomeOldUserDialog at most once, based on the stored preWelcomeOldUserDialogShown flag.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

class WelcomeOldUserDialogJob(
    private val owner: FragmentActivity,
    private val host: AppFragment
) {

    suspend operator fun invoke() {
        val store = SettingsStore.USER_SETTINGS

        val shown = DataStoreHelper.read(owner,
            "preWelcomeOldUserDialogShown", false) as Boolean

        if (!shown) {
            val dialog: BaseDialogFragment = WelcomeOldUserDialog()
            dialog.show(host.childFragmentManager, "welcomeOldUserDialog")
            // The flag is written only after show returns, so if show throws, the flag stays false
            // and the dialog is offered again next time.
            DataStoreHelper.write(owner, store, "preWelcomeOldUserDialogShown", true)
        }
    }

}
