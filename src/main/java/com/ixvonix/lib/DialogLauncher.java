package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Builds the app's dialogs with their arguments.
 */
public final class DialogLauncher {
    private DialogLauncher() {
    }

    /** The gift dialog of a check-in reward day (6, 9 or 13 are the days with a gift). */
    public static CheckInGiftDialog createRewardDialog(int rewardDay) {
        CheckInGiftDialog dialog = new CheckInGiftDialog();
        Bundle args = new Bundle();
        args.putInt("reward_day_type", rewardDay);
        dialog.setArguments(args);
        return dialog;
    }

    /** The guide dialog of a card event. */
    public static CardEventGuideDialog newCardEventGuide(String eventId) {
        CardEventGuideDialog dialog = new CardEventGuideDialog();
        Bundle args = new Bundle();
        args.putString("id", eventId);
        args.putString("type", "guide");
        dialog.setArguments(args);
        return dialog;
    }

    /** The diamond purchase confirm dialog for a price; the confirm tap goes to its presenter. */
    public static DiamondPurchaseConfirmDialog newDiamondConfirmDialog(int price) {
        DiamondPurchaseConfirmDialog dialog = new DiamondPurchaseConfirmDialog();
        Bundle args = new Bundle();
        args.putInt("extra_price", price);
        dialog.setArguments(args);
        return dialog;
    }
}
