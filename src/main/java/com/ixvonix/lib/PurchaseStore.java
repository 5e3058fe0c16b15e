package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What acknowledged in-app purchases granted: a count of items (added per purchase) and the
 * purchased flag of a non-consumable item. Kept in the app's "purchase_store" preferences.
 */
public final class PurchaseStore {
    private static final String PREFS = "purchase_store";
    private static final String KEY_COUNT = "count";
    private static final String KEY_PURCHASED_COUNT = "purchased_count";
    private static final String KEY_FLAG = "flag";

    private PurchaseStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Adds amount to the stored count. When fromPurchase is true the amount is also added to the
     * total granted by purchases. Does nothing before the app context is set.
     */
    public static synchronized void updateCount(int amount, boolean fromPurchase) {
        Context context = AppList.appContext();
        if (context == null) {
            return;
        }
        SharedPreferences p = prefs(context);
        SharedPreferences.Editor editor = p.edit().putInt(KEY_COUNT, p.getInt(KEY_COUNT, 0) + amount);
        if (fromPurchase) {
            editor.putInt(KEY_PURCHASED_COUNT, p.getInt(KEY_PURCHASED_COUNT, 0) + amount);
        }
        editor.apply();
    }

    /** Stores the purchased flag of the non-consumable item. */
    public static void updateFlag(Context context, boolean purchased) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putBoolean(KEY_FLAG, purchased).apply();
    }

    public static int getCount(Context context) {
        return context == null ? 0 : prefs(context).getInt(KEY_COUNT, 0);
    }

    public static boolean getFlag(Context context) {
        return context != null && prefs(context).getBoolean(KEY_FLAG, false);
    }
}
