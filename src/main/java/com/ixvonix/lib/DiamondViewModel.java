package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The diamond balance for a screen: shows the count and spends diamonds on unlocks. The count is
 * kept by DiamondFormatter, so every screen sees the same balance.
 */
public final class DiamondViewModel extends AndroidViewModel {
    /** Diamonds left; shared by every screen. */
    public final MutableLiveData<Integer> diamondCount;

    public DiamondViewModel(Application application) {
        super(application);
        this.diamondCount = ((DiamondCountHolder) DiamondFormatter.holder.getValue()).diamondCount;
    }

    private static int count() {
        return AnalyticsLogger.preferences().getInt("prefDiamondCount", 0);
    }

    /** True when the balance covers price; nothing is spent. */
    public final boolean canAfford(int price) {
        return count() >= price;
    }

    /** Spends price diamonds; false, with nothing spent, when the balance is too low. */
    public final boolean consume(int price) {
        int count = count();
        if (count < price) {
            return false;
        }
        DiamondFormatter.setDiamonds(count - price);
        return true;
    }

    public final void addDiamonds(int count) {
        DiamondFormatter.addDiamonds(count);
    }

    /** The reward screens' name for addDiamonds. */
    public final void addDiamond(int count) {
        addDiamonds(count);
    }
}
