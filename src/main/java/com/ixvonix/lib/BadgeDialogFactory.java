package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.norsalix.art.activity.Merchandise;

/**
 * Helpers of the search screen.
 */
public final class BadgeDialogFactory {

    /** Which screen's companion this instance is (the developer screen passes 0, search 7). */
    public final int kind;

    private BadgeDialogFactory() {
        this.kind = 0;
    }

    /** The companion instance a screen keeps; the second argument is unused. */
    public BadgeDialogFactory(int kind, int unused) {
        this.kind = kind;
    }

    /** Closes the soft keyboard opened for input, so the results are not covered. */
    public static void hideKeyboard(Activity activity, EditText input) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    /**
     * The store item a product id stands for. Ids read "<price>_<goods>": the goods start with the
     * count granted ("1.99usd_400coins" grants 400, "1.99usd_12hints" 12); goods without a count
     * ("9.99usd_unlimitedhints", "6.99_remove_ads") grant one. "week", "month" and "year" goods are
     * subscriptions and renew periodically; all others are bought once. Every product id is bought
     * with money. Null for an id of another form.
     */
    public static Merchandise findMerchandise(String sku) {
        int cut = sku.indexOf('_');
        if (cut <= 0 || cut == sku.length() - 1 || !Character.isDigit(sku.charAt(0))) {
            return null;
        }
        String goods = sku.substring(cut + 1);
        int digits = 0;
        while (digits < goods.length() && Character.isDigit(goods.charAt(digits))) {
            digits++;
        }
        int count = digits == 0 ? 1 : Integer.parseInt(goods.substring(0, digits));
        boolean periodic = goods.equals("week") || goods.equals("month") || goods.equals("year");
        // Types as StringFormatter names them: 1 = ONE_SHOT, 2 = PERIODICALLY.
        return new Merchandise(count, periodic ? 2 : 1, true);
    }

    /** The event history list: puzzle events when isPuzzle, card events otherwise. */
    public static BaseDialogFragment newHistoryDialog(boolean isPuzzle) {
        CardEventHistoryFragment dialog = new CardEventHistoryFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putBoolean("is_puzzle", isPuzzle);
        dialog.setArguments(arguments);
        return dialog;
    }

    /** Opens the module (theme) screen on the module, on the given theme when themeKey is set. */
    public static android.content.Intent createThemeIntent(android.content.Context context, com.norsalix.art.model.Module module, String themeKey) {
        android.content.Intent intent = new android.content.Intent(context, com.norsalix.art.activity.ModuleThemeActivity.class);
        intent.putExtra("extra_module_key", module.getKey());
        intent.putExtra("extra_module_title", module.getTitle());
        intent.putExtra("extra_module_type", module.getType());
        intent.putExtra("extra_theme_key", themeKey != null ? themeKey : module.getThemeKey());
        return intent;
    }
}
