package com.ixvonix.lib;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.Merchandise;

/**
 * Buttons of the reward loading dialog (AnimatedView), by kind: 0 close, 1 and 4 watch the ad
 * (the fallback source too for the extended unlock), 2 unlock everything (store), 3 pay with
 * diamonds (the flying-diamond animation spends them), 5 pay with an ad ticket, 6 and 7 buy the
 * ad removal. Each click is reported with its button name. RewardDialogClickListener is the
 * welcome-back dialog's listener.
 */
public final class RewardLoadingClickListener implements View.OnClickListener {
    public final AnimatedView dialog;
    public final int kind;

    public RewardLoadingClickListener(AnimatedView dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnimatedView dialog = this.dialog;
        ConsumeListener listener = dialog.listener;
        switch (kind) {
            case 0:
                dialog.reportClick("cancel");
                dialog.dismissAllowingStateLoss();
                return;
            case 1:
            case 4:
                dialog.reportClick(kind == 1 ? "watch" : "video");
                AnimatedView.tryShowReward(dialog, true);
                dialog.dismissAllowingStateLoss();
                return;
            case 2:
                dialog.reportClick("unlock");
                if (listener != null) {
                    listener.pause();
                }
                dialog.dismissAllowingStateLoss();
                return;
            case 3: {
                DiamondViewModel diamonds = dialog.diamondViewModel;
                if (diamonds != null && diamonds.canAfford(0)) {
                    // The dialog stays open while the diamonds fly; the animation spends them and
                    // closes the dialog when that worked.
                    dialog.reportClick("diamond_true");
                    dialog.animator.start();
                    return;
                }
                dialog.reportClick("diamond_false");
                FragmentActivity activity = dialog.getActivity();
                if (activity != null) {
                    ToastUtils.makeText(activity, StringResources.diamond_insufficient, Toast.LENGTH_LONG).show();
                }
                if (listener != null) {
                    listener.play();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 5:
                // The listener spends the ticket; only a spent ticket opens the picture.
                if (listener != null && listener.isReady()) {
                    dialog.reportClick("ticket");
                    listener.stop();
                    if (dialog.isAdded()) {
                        dialog.dismissAllowingStateLoss();
                    }
                }
                return;
            default: {
                dialog.reportClick("purchase");
                Merchandise merchandise = BadgeDialogFactory.findMerchandise("6.99_remove_ads");
                if (merchandise != null) {
                    dialog.onSkuPurchased(new PurchaseInfo("6.99_remove_ads", "inapp", merchandise));
                }
                return;
            }
        }
    }
}
