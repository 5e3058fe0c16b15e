/*
 * Observes two kinds of LiveData for DiamondStoreDialog, chosen by mode. Mode 0 gets a map from
 * product id to ProductInfo and writes each known product's formatted price into one of the
 * dialog's three price views. Any other mode gets a PurchaseRecord and closes the dialog. The
 * dialog is the only state the two observers share.
 */
package com.ixvonix.lib;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class QuestPriceObserver implements Observer {
    public final int mode;
    public final DiamondStoreDialog dialog;

    public QuestPriceObserver(DiamondStoreDialog diamondStoreDialog, int i) {
        this.mode = i;
        this.dialog = diamondStoreDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                HashMap hashMap = (HashMap) obj;
                int i = DiamondStoreDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(hashMap, "map");
                // A map that arrives while the fragment has no activity is ignored: neither the
                // flag nor any price view is touched.
                if (this.dialog.getActivity() != null) {
                    // promotionShown is reset before each price update, even when the map is
                    // empty.
                    this.dialog.promotionShown = false;
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        String key = (String) entry.getKey();
                        ProductInfo value = (ProductInfo) entry.getValue();
                        DiamondStoreDialog diamondStoreDialog = this.dialog;
                        // Two product ids lead to each price view. coins400Price takes
                        // "4.99usd_week_discount" or "1.99usd_400coins"; coins1000Price takes
                        // "9.99usd_month_discount" or "3.99usd_1000coins"; coins2000Price takes
                        // "59.99usd_year_discount" or "5.99usd_2000coins". When both ids of a pair
                        // are in the map, whichever the HashMap iterates last sets the text, and
                        // HashMap order is not specified. Other ids are skipped, and so is a price
                        // view that is null. A null key makes the string switch throw
                        // NullPointerException.
                        switch (key) {
                            case "9.99usd_month_discount": {
                                TextView textView = diamondStoreDialog.coins1000Price;
                                if (textView != null) {
                                    textView.setText(value.getFormattedPrice());
                                }
                                break;
                            }
                            case "4.99usd_week_discount": {
                                TextView textView2 = diamondStoreDialog.coins400Price;
                                if (textView2 != null) {
                                    textView2.setText(value.getFormattedPrice());
                                }
                                break;
                            }
                            case "59.99usd_year_discount": {
                                TextView textView3 = diamondStoreDialog.coins2000Price;
                                if (textView3 != null) {
                                    textView3.setText(value.getFormattedPrice());
                                }
                                break;
                            }
                            case "1.99usd_400coins": {
                                TextView textView4 = diamondStoreDialog.coins400Price;
                                if (textView4 != null) {
                                    textView4.setText(value.getFormattedPrice());
                                }
                                break;
                            }
                            case "5.99usd_2000coins": {
                                TextView textView5 = diamondStoreDialog.coins2000Price;
                                if (textView5 != null) {
                                    textView5.setText(value.getFormattedPrice());
                                }
                                break;
                            }
                            case "3.99usd_1000coins": {
                                TextView textView6 = diamondStoreDialog.coins1000Price;
                                if (textView6 != null) {
                                    textView6.setText(value.getFormattedPrice());
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    return;
                }
                return;
            default:
                PurchaseRecord purchaseEvent = (PurchaseRecord) obj;
                int i2 = DiamondStoreDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(purchaseEvent, "it");
                // dismissAllowingStateLoss still works after the fragment's state has been saved,
                // for example when a purchase result arrives while the app is in the background.
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
