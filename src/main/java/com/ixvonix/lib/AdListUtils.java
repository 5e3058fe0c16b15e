package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders the entries of a banner placement.
 */
public final class AdListUtils {
    private AdListUtils() {
    }

    /**
     * AdMob native entries first, then the others; each group keeps its order from the list.
     */
    public static List<AdEntry> reorder(List<AdEntry> entries) {
        ArrayList<AdEntry> natives = new ArrayList<>();
        ArrayList<AdEntry> others = new ArrayList<>();
        for (AdEntry entry : entries) {
            if (entry.adType == AdType.AD_TYPE_ADMOB_NATIVE_AD) {
                natives.add(entry);
            } else {
                others.add(entry);
            }
        }
        natives.addAll(others);
        return natives;
    }
}
