/*
 * Click handler for a ConstellationFinishDialog's buttons. Kind 0 dismisses the dialog, kind 1
 * launches ShowFragmentCoroutine and any other kind launches DownloadGiftCoroutine. Each then logs
 * a GachaEvent_GetGiftDialog_onClick event that names the button.
 */
package com.ixvonix.lib;

import android.view.View;

public final class GiftDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ConstellationFinishDialog dialog;

    public GiftDialogClickListener(ConstellationFinishDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ConstellationFinishDialog constellationFinishDialog = this.dialog;
        switch (this.kind) {
            case 0:
                int i = ConstellationFinishDialog.DEFAULT_VALUE;
                // The state-loss-tolerant dismiss closes the dialog even after the host's state
                // has been saved, instead of throwing.
                constellationFinishDialog.dismissAllowingStateLoss();
                String str = AnalyticsTag.value;
                Analytics2.logParamEvent("button", "close", "GachaEvent_GetGiftDialog_onClick");
                break;
            case 1:
                int i2 = ConstellationFinishDialog.DEFAULT_VALUE;
                UiUtils.launch(new ShowFragmentCoroutine(constellationFinishDialog, null));
                String str2 = AnalyticsTag.value;
                Analytics2.logParamEvent("button", "share", "GachaEvent_GetGiftDialog_onClick");
                break;
            // Any kind other than 0 and 1 is handled as the download button.
            default:
                int i3 = ConstellationFinishDialog.DEFAULT_VALUE;
                UiUtils.launch(new DownloadGiftCoroutine(constellationFinishDialog, null));
                String str3 = AnalyticsTag.value;
                Analytics2.logParamEvent("button", "download", "GachaEvent_GetGiftDialog_onClick");
                break;
        }
    }
}
