/*
 * Writes store prices from a map of product SKU to ProductInfo into the labels of one of four
 * billing screens. The constructor binds a BillingActivity and an integer type. updatePrices uses
 * that type to cast the activity to a screen class: 0 is EventPropsStoreActivity, 1
 * EventStoreActivity, 2 HalloweenPromotionActivity, and any other value
 * HalloweenPromotionStoreActivity. It then walks every map entry and routes each recognised SKU to
 * the labels it fills, skipping unrecognised keys. Most labels get the store-formatted price. Some
 * discount SKUs rebuild the text from micros and currency code, and some also fill per-day labels.
 * Because it only writes views, it must run on the main thread after the target screen's views
 * exist.
 */
package com.ixvonix.lib;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.activity.BillingActivity;
import com.norsalix.art.activity.EventPropsStoreActivity;
import com.norsalix.art.activity.EventStoreActivity;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.view.RobotoMediumTextView;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The only state is the two final constructor arguments. One instance can therefore serve repeated
 * price callbacks for the same screen, and each call simply rewrites the same labels.
 */
public final class StorePriceUpdater {

    /**
     * Selects the branch in updatePrices and with it the class the activity is cast to. If the
     * value does not match the activity's real class, the first updatePrices call fails with
     * ClassCastException before any label is written.
     */
    public final int activityType;
    /**
     * Screen whose views and fields are written. The reference is kept for as long as this object
     * lives.
     */
    public final BillingActivity activity;

    /**
     * Both arguments are stored without validation. A mismatch between the type and the activity
     * class only surfaces when updatePrices runs.
     */
    public StorePriceUpdater(BillingActivity activity, int activityType) {
        this.activityType = activityType;
        this.activity = activity;
    }

    /**
     * Visits each entry once, in HashMap iteration order, which is unspecified. In the branches
     * that raise an exception for an unbound view, the exception leaves the loop. Entries already
     * visited stay written, and entries not yet visited are never applied, so the set of updated
     * labels can differ from call to call. Keys that no case recognises are ignored.
     */
    public final void updatePrices(HashMap<String, ProductInfo> map) {
        int i10 = activityType;
        BillingActivity activity = this.activity;
        // The case blocks end in return rather than break. Removing a return would let execution
        // fall into the next branch and cast the same activity to another screen class.
        switch (i10) {
            case 0: {
                // A null map never reaches the loop: it fails on this check, or at the latest at
                // entrySet. The check sits in every branch, so this holds whichever type is set.
                Intrinsics.checkNotNullParameter(map, "map");
                // This branch reads the screen's binding, storeViewModel and selectedPlan fields.
                // binding must be set before this method runs.
                EventPropsStoreActivity activity2 = (EventPropsStoreActivity) activity;
                for (Map.Entry<String, ProductInfo> entry : map.entrySet()) {
                    String key = entry.getKey();
                    ProductInfo value = entry.getValue();
                    // A switch on a String compares with equals, so SKU matching is exact and case
                    // sensitive. A null key, which HashMap allows, throws NullPointerException
                    // here. Every handled case ends with continue to move on to the next entry.
                    switch (key) {
                        case "9.99usd_unlimitedhints": {
                            boolean isUnlimitedHintsPrdEnabled = FeatureFlags3.isEnabled;
                            if (Intrinsics.areEqual(key, "9.99usd_unlimitedhints")) {
                                StoreBinding mBinding10 = activity2.binding;
                                // binding is null until the screen has set it. The helper call
                                // reports the missing property, and the following throw null
                                // guarantees an exception even if the helper returned. The rest of
                                // the map is then skipped.
                                if (mBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatTextView) mBinding10.unlimitedHintsItem.findViewById(ResourceIds.tv_action)).setText(value.getFormattedPrice());
                            }
                            continue;
                        }
                        // The card-event and hint-pack cases all have the same shape. Each reads
                        // binding, fails if it is unset, then puts the store-formatted price on
                        // the tv_action label found inside that pack's item view.
                        case "5.99_10cardevents": {
                            StoreBinding mBinding = activity2.binding;
                            if (mBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) mBinding.cardEvents10Item.findViewById(ResourceIds.tv_action)).setText(value.getFormattedPrice());
                            continue;
                        }
                        // The unlock-all price goes to a dedicated binding text view rather than
                        // to a child of an item layout.
                        case "19.99_unlock_all_event_pics": {
                            StoreBinding mBinding9 = activity2.binding;
                            if (mBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            mBinding9.unlockAllEventPicsPrice.setText(value.getFormattedPrice());
                            continue;
                        }
                        case "9.99usd_month_discount": {
                            // Micros are millionths of the currency unit, and a null amount
                            // becomes 0. For example, 4,987,000 micros divided by 1,000,000 gives
                            // 4.987.
                            Long priceAmountMicros = value.getPriceAmountMicros();
                            float longValue = (priceAmountMicros != null ? priceAmountMicros.longValue() : 0.0f) / ((float) 1000000);
                            // Amounts above 0.1 are cut to two decimals, not rounded: 4.987 × 100
                            // = 498.7, the int cast gives 498, and dividing by 100 gives 4.98.
                            // Amounts of 0.1 or less, including the 0 used for a missing amount,
                            // pass through unchanged.
                            if (longValue > 0.1d) {
                                longValue = ((int) (longValue * ((float) 100))) / 100.0f;
                            }
                            StringFormatHelper value2 = (StringFormatHelper) activity2.storeViewModel.getValue();
                            String priceCurrencyCode = value.getPriceCurrencyCode();
                            // A missing currency code becomes the empty string, so the formatting
                            // call below always receives a non-null code.
                            if (priceCurrencyCode == null) {
                                priceCurrencyCode = "";
                            }
                            boolean isMonthlyPlanPriceEnabled = FeatureFlags3.isEnabled;
                            // The truncated amount and the code are formatted once. The result is
                            // reused for the normal and the selected monthly label, so both always
                            // show the same text.
                            String formattedPrice = StringFormatHelper.formatWithSuffix(longValue, priceCurrencyCode);
                            StoreBinding mBinding3 = activity2.binding;
                            if (mBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) mBinding3.monthlyPlan.monthlyPriceNormal).setText(formattedPrice);
                            StoreBinding mBinding4 = activity2.binding;
                            if (mBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RobotoMediumTextView) mBinding4.monthlyPlan.monthlyPriceSelected).setText(formattedPrice);
                            String priceCurrencyCode2 = value.getPriceCurrencyCode();
                            if (priceCurrencyCode2 == null) {
                                priceCurrencyCode2 = "";
                            }
                            Intrinsics.checkNotNullExpressionValue(new StringBuilder(priceCurrencyCode2).append(longValue).toString(),
                                    "StringBuilder(productDet\u2026.append(price).toString()");
                            activity2.getClass();
                            // selectedPlan must already be set. If it is null, the method throws
                            // here after both monthly labels were written, and no later entry is
                            // applied.
                            SubscriptionPlan subscriptionPlan = activity2.selectedPlan;
                            if (subscriptionPlan == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedPlan");
                                throw null;
                            }
                            Intrinsics.areEqual(subscriptionPlan.sku, "9.99usd_month_discount");
                            continue;
                        }
                        case "6.99_remove_ads": {
                            StoreBinding mBinding6 = activity2.binding;
                            if (mBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The remove-ads price uses the store-formatted string unchanged.
                            mBinding6.removeAdsPrice.setText(value.getFormattedPrice());
                            continue;
                        }
                        case "59.99usd_year_discount": {
                            Long priceAmountMicros2 = value.getPriceAmountMicros();
                            // Same conversion as for the monthly discount. For 59,990,000 micros
                            // the amount is 59.99, and the two-decimal cut leaves it unchanged.
                            float longValue2 = (priceAmountMicros2 != null ? priceAmountMicros2.longValue() : 0.0f) / ((float) 1000000);
                            if (longValue2 > 0.1d) {
                                longValue2 = ((int) (longValue2 * ((float) 100))) / 100.0f;
                            }
                            StringFormatHelper value3 = (StringFormatHelper) activity2.storeViewModel.getValue();
                            String priceCurrencyCode3 = value.getPriceCurrencyCode();
                            if (priceCurrencyCode3 == null) {
                                priceCurrencyCode3 = "";
                            }
                            boolean isYearlyPlanPriceEnabled = FeatureFlags3.isEnabled;
                            // The formatted yearly price fills both the normal and the selected
                            // yearly label through the same binding checks.
                            String formattedPrice2 = StringFormatHelper.formatWithSuffix(longValue2, priceCurrencyCode3);
                            StoreBinding mBinding11 = activity2.binding;
                            if (mBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            mBinding11.yearlyPlan.yearlyPriceNormal.setText(formattedPrice2);
                            StoreBinding mBinding12 = activity2.binding;
                            if (mBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            mBinding12.yearlyPlan.yearlyPriceSelected.setText(formattedPrice2);
                            String priceCurrencyCode4 = value.getPriceCurrencyCode();
                            if (priceCurrencyCode4 == null) {
                                priceCurrencyCode4 = "";
                            }
                            Intrinsics.checkNotNullExpressionValue(new StringBuilder(priceCurrencyCode4).append(longValue2).toString(),
                                    "StringBuilder(productDet\u2026.append(price).toString()");
                            activity2.getClass();
                            SubscriptionPlan subscriptionPlan2 = activity2.selectedPlan;
                            // As with the monthly plan, a null selectedPlan throws after the
                            // yearly labels were already updated.
                            if (subscriptionPlan2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedPlan");
                                throw null;
                            }
                            Intrinsics.areEqual(subscriptionPlan2.sku, "59.99usd_year_discount");
                            continue;
                        }
                        case "9.99_50cardevents": {
                            StoreBinding mBinding2 = activity2.binding;
                            if (mBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) mBinding2.cardEvents50Item.findViewById(ResourceIds.tv_action)).setText(value.getFormattedPrice());
                            continue;
                        }
                        case "1.99usd_12hints": {
                            StoreBinding mBinding5 = activity2.binding;
                            if (mBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) mBinding5.hints12Item.findViewById(ResourceIds.tv_action)).setText(value.getFormattedPrice());
                            continue;
                        }
                        case "2.99_3cardevents": {
                            StoreBinding mBinding7 = activity2.binding;
                            if (mBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) mBinding7.cardEvents3Item.findViewById(ResourceIds.tv_action)).setText(value.getFormattedPrice());
                            continue;
                        }
                        case "5.99_100hints": {
                            StoreBinding mBinding8 = activity2.binding;
                            if (mBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) mBinding8.hints100Item.findViewById(ResourceIds.tv_action)).setText(value.getFormattedPrice());
                            continue;
                        }
                        // Any SKU not listed above, for example the weekly subscription, has no
                        // label on this screen and is skipped.
                        default:
                            continue;
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(map, "map");
                // This screen exposes plain nullable TextView fields. So this branch never throws
                // for a missing view: a null label is skipped, and a null formatted price is shown
                // as an empty string.
                EventStoreActivity eventStoreActivity = (EventStoreActivity) activity;
                for (Map.Entry<String, ProductInfo> entry2 : map.entrySet()) {
                    String key2 = entry2.getKey();
                    ProductInfo value4 = entry2.getValue();
                    // Only the weekly subscription and the monthly discount are recognised here.
                    // Every other key matches neither test and leaves the labels as they are.
                    if (Intrinsics.areEqual(key2, "6.99_weekly_subscribe")) {
                        // The normal and selected labels are filled independently, so one being
                        // null does not stop the other.
                        TextView textView = eventStoreActivity.weeklyPriceNormal;
                        if (textView != null) {
                            String formattedPrice3 = value4.getFormattedPrice();
                            if (formattedPrice3 == null) {
                                formattedPrice3 = "";
                            }
                            textView.setText(formattedPrice3);
                        }
                        TextView textView2 = eventStoreActivity.weeklyPriceSelected;
                        if (textView2 != null) {
                            String formattedPrice4 = value4.getFormattedPrice();
                            if (formattedPrice4 == null) {
                                formattedPrice4 = "";
                            }
                            textView2.setText(formattedPrice4);
                        }
                    } else if (Intrinsics.areEqual(key2, "9.99usd_month_discount")) {
                        TextView textView3 = eventStoreActivity.monthlyPriceNormal;
                        if (textView3 != null) {
                            String formattedPrice5 = value4.getFormattedPrice();
                            if (formattedPrice5 == null) {
                                formattedPrice5 = "";
                            }
                            textView3.setText(formattedPrice5);
                        }
                        TextView textView4 = eventStoreActivity.monthlyPriceSelected;
                        if (textView4 != null) {
                            String formattedPrice6 = value4.getFormattedPrice();
                            if (formattedPrice6 == null) {
                                formattedPrice6 = "";
                            }
                            textView4.setText(formattedPrice6);
                        }
                    }
                }
                // Ends the event store branch; without it the Halloween promotion cast would run
                // next.
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(map, "map");
                // Each label on this screen must be bound before this runs. A missing one raises
                // an exception naming that view, except for the two monthly original-price labels.
                HalloweenPromotionActivity halloweenPromotionActivity = (HalloweenPromotionActivity) activity;
                for (Map.Entry<String, ProductInfo> entry3 : map.entrySet()) {
                    String key3 = entry3.getKey();
                    ProductInfo value5 = entry3.getValue();
                    // The key is dispatched by its hashCode and then confirmed with equals. A key
                    // that shares a hash but differs in text continues to the next entry without
                    // touching any view. A null key throws NullPointerException at hashCode.
                    switch (key3.hashCode()) {
                        case -1506692057: {
                            if (!key3.equals("4.99usd_week")) {
                                continue;
                            }
                            // Weekly plan: both labels get the store-formatted price. An unbound
                            // label throws and ends the loop.
                            TextView textView10 = halloweenPromotionActivity.weeklyPriceNormal;
                            if (textView10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvWeeklyPlanPriceNormal");
                                throw null;
                            }
                            textView10.setText(value5.getFormattedPrice());
                            TextView textView11 = halloweenPromotionActivity.weeklyPriceSelected;
                            if (textView11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvWeeklyPlanPriceSelected");
                                throw null;
                            }
                            textView11.setText(value5.getFormattedPrice());
                            continue;
                        }
                        case -850024018: {
                            if (!key3.equals("9.99usd_month_discount")) {
                                continue;
                            }
                            // Monthly discount: the normal and selected labels both show the
                            // store-formatted price.
                            TextView textView16 = halloweenPromotionActivity.monthlyPriceNormal;
                            if (textView16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvMonthlyPlanPriceNormal");
                                throw null;
                            }
                            textView16.setText(value5.getFormattedPrice());
                            TextView textView17 = halloweenPromotionActivity.monthlyPriceSelected;
                            if (textView17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvMonthlyPlanPriceSelected");
                                throw null;
                            }
                            textView17.setText(value5.getFormattedPrice());
                            if (value5.getPriceAmountMicros() != null) {
                                Locale locale3 = Locale.getDefault();
                                Object[] objArr = new Object[1];
                                Long priceAmountMicros3 = value5.getPriceAmountMicros();
                                Intrinsics.checkNotNull(priceAmountMicros3);
                                objArr[0] = priceAmountMicros3 / 1000000L / 30.0;
                                Intrinsics.checkNotNullExpressionValue(String.format(locale3, "%.2f", Arrays.copyOf(objArr, 1)), "format(...)");
                            }
                            continue;
                        }
                        case -566559428: {
                            if (!key3.equals("6.99_remove_ads")) {
                                continue;
                            }
                            boolean isRemoveAdsPrdEnabled = FeatureFlags3.isEnabled;
                            continue;
                        }
                        case -111918205: {
                            if (!key3.equals("89.99usd_year")) {
                                continue;
                            }
                            // Joins the formatted price and the localised "yearly" text, which
                            // brings its own separator: "$89.99/year".
                            String m = BundleFactory.formatWithArgs(new Object[]{value5.getFormattedPrice(), halloweenPromotionActivity.getString(StringResources.yearly)},
                                    2, "%s%s", "format(...)");
                            // Both yearly original-price labels get the same joined string. Either
                            // one being unbound throws.
                            TextView textView12 = halloweenPromotionActivity.yearlyOriginalPriceNormal;
                            if (textView12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanOriginalPriceNormal");
                                throw null;
                            }
                            textView12.setText(m);
                            TextView textView13 = halloweenPromotionActivity.yearlyOriginalPriceSelected;
                            if (textView13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanOriginalPriceSelected");
                                throw null;
                            }
                            textView13.setText(m);
                            continue;
                        }
                        case 24671904: {
                            if (!key3.equals("59.99usd_year_discount")) {
                                continue;
                            }
                            // The discounted yearly price fills both yearly labels and is then
                            // reused for the subscribe button text.
                            TextView textView5 = halloweenPromotionActivity.yearlyPriceNormal;
                            if (textView5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanPriceNormal");
                                throw null;
                            }
                            textView5.setText(value5.getFormattedPrice());
                            TextView textView6 = halloweenPromotionActivity.yearlyPriceSelected;
                            if (textView6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanPriceSelected");
                                throw null;
                            }
                            textView6.setText(value5.getFormattedPrice());
                            TextView textView7 = halloweenPromotionActivity.tvSubscribeBtnDescription;
                            if (textView7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnDescription");
                                throw null;
                            }
                            // The formatted price is the single format argument of the description
                            // resource, so the shown text depends on where that resource places
                            // its placeholder.
                            textView7.setText(halloweenPromotionActivity.getString(StringResources.christmas_promotion_store_btn_subscribe_description,
                                    value5.getFormattedPrice()));
                            continue;
                        }
                        case 458421082: {
                            key3.equals("5.99usd_removeads");
                            continue;
                        }
                        case 1355096830: {
                            if (!key3.equals("39.99usd_year")) {
                                continue;
                            }
                            // This yearly SKU fills the separate Halloween price labels, not the
                            // regular yearly ones.
                            TextView textView8 = halloweenPromotionActivity.yearlyHalloweenPriceNormal;
                            if (textView8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanHalloweenPriceNormal");
                                throw null;
                            }
                            textView8.setText(value5.getFormattedPrice());
                            TextView textView9 = halloweenPromotionActivity.yearlyHalloweenPriceSelected;
                            if (textView9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanHalloweenPriceSelected");
                                throw null;
                            }
                            textView9.setText(value5.getFormattedPrice());
                            continue;
                        }
                        case 2112495386: {
                            if (!key3.equals("12.99usd_month")) {
                                continue;
                            }
                            // The monthly original price is the store-formatted price joined with
                            // the localised monthly text, in the same way as the yearly original
                            // price above.
                            String m2 = BundleFactory.formatWithArgs(new Object[]{value5.getFormattedPrice(), halloweenPromotionActivity.getString(StringResources.monthly)},
                                    2, "%s%s", "format(...)");
                            // Unlike the other labels in this branch, the monthly original-price
                            // labels are optional: a null one is skipped instead of throwing.
                            TextView textView14 = halloweenPromotionActivity.monthlyOriginalPriceNormal;
                            if (textView14 != null) {
                                textView14.setText(m2);
                            }
                            TextView textView15 = halloweenPromotionActivity.monthlyOriginalPriceSelected;
                            if (textView15 == null) {
                                continue;
                            }
                            textView15.setText(m2);
                            continue;
                        }
                        default:
                            continue;
                    }
                }
                // Ends the Halloween promotion branch, so control never reaches the default cast.
                return;
            }
            // Reached for every type other than 0, 1 and 2. Several SKUs here take two paths
            // depending on BillingActivity.isDebugBuild. With the flag set, they rebuild the text
            // from micros and currency and fill per-day labels. Without it, they show the
            // store-formatted price.
            default: {
                Intrinsics.checkNotNullParameter(map, "map");
                HalloweenPromotionStoreActivity halloweenPromotionStoreActivity = (HalloweenPromotionStoreActivity) activity;
                for (Map.Entry<String, ProductInfo> entry4 : map.entrySet()) {
                    String key4 = entry4.getKey();
                    ProductInfo value6 = entry4.getValue();
                    // Dispatch works as in the previous branch: hashCode first, then equals. The
                    // three unlimited-hints variants whose cases end in break leave the switch and
                    // run the block after it. Every other case ends in continue.
                    switch (key4.hashCode()) {
                        case -1907500481: {
                            if (!key4.equals("5.99usd_50hints")) {
                                continue;
                            }
                            // The 50-hint action label must be bound, or the method throws. The
                            // 12-hint label further down is simply skipped when null.
                            TextView textView18 = halloweenPromotionStoreActivity.tvHintsPlan50Action;
                            if (textView18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mHintsPlan50Price");
                                throw null;
                            }
                            textView18.setText(value6.getFormattedPrice());
                            continue;
                        }
                        // On a match, break leaves the switch and runs the block after the switch
                        // rather than continuing the loop.
                        case -1804807147:
                            if (!key4.equals("4.99usd_unlimitedhint")) {
                                continue;
                            }
                            break;
                        case -1714793447: {
                            if (!key4.equals("9.99usd_unlimitedhints")) {
                                continue;
                            }
                            boolean isUnlimitedHintsPrdEnabled2 = FeatureFlags3.isEnabled;
                            if (Intrinsics.areEqual(key4, "9.99usd_unlimitedhints")) {
                                // For this SKU only the unlimited-hints action label is written,
                                // with the store-formatted price, and the loop continues.
                                TextView textView19 = halloweenPromotionStoreActivity.tvHintsPlanUnlimitedAction;
                                if (textView19 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mHintsPlanUnlimitedPrice");
                                    throw null;
                                }
                                textView19.setText(value6.getFormattedPrice());
                            }
                            continue;
                        }
                        case -1506692057: {
                            if (!key4.equals("4.99usd_week")) {
                                continue;
                            }
                            // Weekly labels get the store string here. A null label is skipped
                            // rather than throwing.
                            TextView textView24 = halloweenPromotionStoreActivity.weeklyPriceNormal;
                            if (textView24 != null) {
                                textView24.setText(value6.getFormattedPrice());
                            }
                            TextView textView25 = halloweenPromotionStoreActivity.weeklyPriceSelected;
                            if (textView25 == null) {
                                continue;
                            }
                            textView25.setText(value6.getFormattedPrice());
                            continue;
                        }
                        case -1319719335: {
                            // The week discount is applied only in debug builds and is skipped
                            // otherwise. When both this SKU and 4.99usd_week are present,
                            // whichever the HashMap yields last decides the weekly labels, because
                            // both write the same two views.
                            if (!key4.equals("4.99usd_week_discount") || !BillingActivity.isDebugBuild) {
                                continue;
                            }
                            Long priceAmountMicros5 = value6.getPriceAmountMicros();
                            // Same micros-to-amount conversion and two-decimal cut as elsewhere.
                            // For example, 4,990,000 micros gives 4.99.
                            float longValue4 = (priceAmountMicros5 != null ? priceAmountMicros5.longValue() : 0.0f) / ((float) 1000000);
                            if (longValue4 > 0.1d) {
                                longValue4 = ((int) (longValue4 * ((float) 100))) / 100.0f;
                            }
                            String priceCurrencyCode7 = value6.getPriceCurrencyCode();
                            if (priceCurrencyCode7 == null) {
                                priceCurrencyCode7 = "";
                            }
                            // The screen's formatPrice helper receives the screen, the code and
                            // the truncated amount. Its result fills both weekly labels.
                            String formatPrice2 = HalloweenPromotionStoreActivity.formatPrice(halloweenPromotionStoreActivity, priceCurrencyCode7, longValue4);
                            TextView textView26 = halloweenPromotionStoreActivity.weeklyPriceNormal;
                            if (textView26 != null) {
                                textView26.setText(formatPrice2);
                            }
                            TextView textView27 = halloweenPromotionStoreActivity.weeklyPriceSelected;
                            if (textView27 == null) {
                                continue;
                            }
                            textView27.setText(formatPrice2);
                            continue;
                        }
                        case -850024018: {
                            if (!key4.equals("9.99usd_month_discount")) {
                                continue;
                            }
                            // The debug path rebuilds the monthly text from micros and also fills
                            // per-day labels. The other path just copies the store string.
                            if (BillingActivity.isDebugBuild) {
                                Long priceAmountMicros6 = value6.getPriceAmountMicros();
                                float longValue5 = (priceAmountMicros6 != null ? priceAmountMicros6.longValue() : 0.0f) / ((float) 1000000);
                                if (longValue5 > 0.1d) {
                                    longValue5 = ((int) (longValue5 * ((float) 100))) / 100.0f;
                                }
                                boolean isMonthlyPlan99PriceEnabled = FeatureFlags3.isEnabled;
                                String priceCurrencyCode8 = value6.getPriceCurrencyCode();
                                if (priceCurrencyCode8 == null) {
                                    priceCurrencyCode8 = "";
                                }
                                // A missing currency code was replaced by the empty string before
                                // this call, just as in the week discount case.
                                String formatPrice3 = HalloweenPromotionStoreActivity.formatPrice(halloweenPromotionStoreActivity, priceCurrencyCode8, longValue5);
                                TextView textView32 = halloweenPromotionStoreActivity.monthlyPriceNormal;
                                if (textView32 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvMonthlyPlanPriceNormal");
                                    throw null;
                                }
                                textView32.setText(formatPrice3);
                                TextView textView33 = halloweenPromotionStoreActivity.monthlyPriceSelected;
                                if (textView33 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvMonthlyPlanPriceSelected");
                                    throw null;
                                }
                                textView33.setText(formatPrice3);
                                // Per-day labels are shown (0 is View.VISIBLE) only when micros
                                // exist. Otherwise they are hidden with 8 (View.GONE), so a
                                // per-day figure from an earlier update does not stay visible.
                                if (value6.getPriceAmountMicros() != null) {
                                    View view = halloweenPromotionStoreActivity.monthlyPriceNormalDay;
                                    if (view != null) {
                                        view.setVisibility(0);
                                    }
                                    View view2 = halloweenPromotionStoreActivity.monthlyPriceSelectDay;
                                    if (view2 != null) {
                                        view2.setVisibility(0);
                                    }
                                    Locale locale5 = Locale.getDefault();
                                    Object[] objArr2 = new Object[1];
                                    Long priceAmountMicros7 = value6.getPriceAmountMicros();
                                    Intrinsics.checkNotNull(priceAmountMicros7);
                                    // Per-day uses whole units because micros / 1000000L is long
                                    // division. 9,990,000 micros gives 9, and 9 / 30.0 is 0.3.
                                    // This value is passed with the "%.2f" pattern and the default
                                    // locale.
                                    objArr2[0] = priceAmountMicros7 / 1000000L / 30.0;
                                    String format2 = com.facebook.z.c(objArr2, 1, locale5, "%.2f", "format(...)");
                                    TextView textView34 = halloweenPromotionStoreActivity.monthlyPriceNormalDay;
                                    if (textView34 != null) {
                                        // Both per-day labels get the same one_day string. Its
                                        // argument is the result of WindowUtils.formatCurrency
                                        // given the product's currency code and the two-decimal
                                        // text.
                                        textView34.setText(halloweenPromotionStoreActivity.getResources()
                                                .getString(StringResources.one_day, WindowUtils.formatCurrency(value6.getPriceCurrencyCode(), format2)));
                                    }
                                    TextView textView35 = halloweenPromotionStoreActivity.monthlyPriceSelectDay;
                                    if (textView35 != null) {
                                        textView35.setText(halloweenPromotionStoreActivity.getResources()
                                                .getString(StringResources.one_day, WindowUtils.formatCurrency(value6.getPriceCurrencyCode(), format2)));
                                    }
                                } else {
                                    View view3 = halloweenPromotionStoreActivity.monthlyPriceNormalDay;
                                    if (view3 != null) {
                                        view3.setVisibility(8);
                                    }
                                    View view4 = halloweenPromotionStoreActivity.monthlyPriceSelectDay;
                                    if (view4 != null) {
                                        view4.setVisibility(8);
                                    }
                                }
                                String priceCurrencyCode9 = value6.getPriceCurrencyCode();
                                if (priceCurrencyCode9 == null) {
                                    priceCurrencyCode9 = "";
                                }
                                Intrinsics.checkNotNullExpressionValue(new StringBuilder(priceCurrencyCode9).append(longValue5).toString(),
                                        "StringBuilder(productDet\u2026.append(price).toString()");
                                continue;
                            }
                            // Outside debug builds the monthly labels show the store string, and
                            // the per-day labels keep whatever visibility and text they already
                            // had.
                            TextView textView36 = halloweenPromotionStoreActivity.monthlyPriceNormal;
                            if (textView36 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvMonthlyPlanPriceNormal");
                                throw null;
                            }
                            textView36.setText(value6.getFormattedPrice());
                            TextView textView37 = halloweenPromotionStoreActivity.monthlyPriceSelected;
                            if (textView37 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvMonthlyPlanPriceSelected");
                                throw null;
                            }
                            textView37.setText(value6.getFormattedPrice());
                            continue;
                        }
                        case -810349558:
                            if (!key4.equals("6.99usd_unlimitedhints_xmas")) {
                                continue;
                            }
                            break;
                        case -566559428: {
                            if (!key4.equals("6.99_remove_ads")) {
                                continue;
                            }
                            // Only debug builds write the remove-ads action label, and a null
                            // label is skipped. Otherwise the case does nothing visible.
                            if (BillingActivity.isDebugBuild) {
                                TextView textView38 = halloweenPromotionStoreActivity.tvRemoveAdAction;
                                if (textView38 == null) {
                                    continue;
                                }
                                textView38.setText(value6.getFormattedPrice());
                                continue;
                            }
                            boolean isRemoveAdsPrdEnabled4 = FeatureFlags3.isEnabled;
                            continue;
                        }
                        case -111918205: {
                            if (!key4.equals("89.99usd_year")) {
                                continue;
                            }
                            // The joined price-and-yearly string goes to four labels: the regular
                            // and the Halloween yearly original-price labels, each in normal and
                            // selected form. Each null label is skipped independently.
                            Locale locale6 = Locale.getDefault();
                            String m4 = com.facebook.z.c(new Object[]{value6.getFormattedPrice(), halloweenPromotionStoreActivity.getString(StringResources.yearly)},
                                    2, locale6, "%s%s", "format(...)");
                            TextView textView39 = halloweenPromotionStoreActivity.yearlyOriginalPriceNormal;
                            if (textView39 != null) {
                                textView39.setText(m4);
                            }
                            TextView textView40 = halloweenPromotionStoreActivity.yearlyOriginalPriceSelected;
                            if (textView40 != null) {
                                textView40.setText(m4);
                            }
                            TextView textView41 = halloweenPromotionStoreActivity.halloweenYearlyOriginalPriceNormal;
                            if (textView41 != null) {
                                textView41.setText(m4);
                            }
                            TextView textView42 = halloweenPromotionStoreActivity.halloweenYearlyOriginalPriceSelected;
                            if (textView42 == null) {
                                continue;
                            }
                            textView42.setText(m4);
                            continue;
                        }
                        case 24671904: {
                            if (!key4.equals("59.99usd_year_discount")) {
                                continue;
                            }
                            // The debug path fills the yearly labels from micros, builds a
                            // subscribe description and sets per-day labels. The other path uses
                            // the store string throughout.
                            if (BillingActivity.isDebugBuild) {
                                Long priceAmountMicros8 = value6.getPriceAmountMicros();
                                float longValue6 = (priceAmountMicros8 != null ? priceAmountMicros8.longValue() : 0.0f) / ((float) 1000000);
                                if (longValue6 > 0.1d) {
                                    longValue6 = ((int) (longValue6 * ((float) 100))) / 100.0f;
                                }
                                boolean isYearlyPlanPriceEnabled = FeatureFlags3.isEnabled;
                                String priceCurrencyCode10 = value6.getPriceCurrencyCode();
                                if (priceCurrencyCode10 == null) {
                                    priceCurrencyCode10 = "";
                                }
                                // The yearly amount is truncated the same way: 59,990,000 micros
                                // gives 59.99 before formatPrice sees it.
                                String formatPrice4 = HalloweenPromotionStoreActivity.formatPrice(halloweenPromotionStoreActivity, priceCurrencyCode10, longValue6);
                                TextView textView43 = halloweenPromotionStoreActivity.yearlyPriceNormal;
                                if (textView43 != null) {
                                    textView43.setText(formatPrice4);
                                }
                                TextView textView44 = halloweenPromotionStoreActivity.yearlyPriceSelected;
                                if (textView44 != null) {
                                    textView44.setText(formatPrice4);
                                }
                                Locale locale7 = Locale.getDefault();
                                // Index 1 holds whole units: 59,990,000 micros becomes 59, and a
                                // null amount leaves null in the array.
                                Object[] objArr5 = new Object[3];
                                objArr5[0] = value6.getPriceCurrencyCode();
                                Long priceAmountMicros9 = value6.getPriceAmountMicros();
                                objArr5[1] = priceAmountMicros9 != null ? Long.valueOf(priceAmountMicros9.longValue() / 1000000L) : null;
                                objArr5[2] = halloweenPromotionStoreActivity.getString(StringResources.yearly);
                                // Concatenates currency code, whole units and the yearly text
                                // (which starts with its separator), for example "USD59/year".
                                String m5 = com.facebook.z.c(objArr5, 3, locale7, "%s%s%s", "format(...)");
                                TextView textView45 = halloweenPromotionStoreActivity.tvSubscribeDescription;
                                if (textView45 != null) {
                                    // The resource returned by getPriceFormatRes receives the
                                    // joined text as its only argument. A null description label
                                    // is skipped.
                                    textView45.setText(halloweenPromotionStoreActivity.getString(halloweenPromotionStoreActivity.getPriceFormatRes(), m5));
                                }
                                if (value6.getPriceAmountMicros() != null) {
                                    View view5 = halloweenPromotionStoreActivity.yearlyPriceNormalDay;
                                    if (view5 != null) {
                                        view5.setVisibility(0);
                                    }
                                    View view6 = halloweenPromotionStoreActivity.yearlyPriceSelectDay;
                                    if (view6 != null) {
                                        view6.setVisibility(0);
                                    }
                                    Locale locale8 = Locale.getDefault();
                                    Object[] objArr6 = new Object[1];
                                    Long priceAmountMicros10 = value6.getPriceAmountMicros();
                                    Intrinsics.checkNotNull(priceAmountMicros10);
                                    // Yearly per-day divides whole units by 365.0: 59,990,000
                                    // micros gives 59, then about 0.1616, which is passed with the
                                    // same two-decimal pattern.
                                    objArr6[0] = priceAmountMicros10 / 1000000L / 365.0;
                                    String format3 = com.facebook.z.c(objArr6, 1, locale8, "%.2f", "format(...)");
                                    TextView textView46 = halloweenPromotionStoreActivity.yearlyPriceNormalDay;
                                    if (textView46 != null) {
                                        textView46.setText(halloweenPromotionStoreActivity.getResources()
                                                .getString(StringResources.one_day, WindowUtils.formatCurrency(value6.getPriceCurrencyCode(), format3)));
                                    }
                                    TextView textView47 = halloweenPromotionStoreActivity.yearlyPriceSelectDay;
                                    if (textView47 != null) {
                                        textView47.setText(halloweenPromotionStoreActivity.getResources()
                                                .getString(StringResources.one_day, WindowUtils.formatCurrency(value6.getPriceCurrencyCode(), format3)));
                                    }
                                } else {
                                    // Hiding both yearly per-day labels when micros are missing
                                    // keeps them consistent with the monthly handling above.
                                    View view7 = halloweenPromotionStoreActivity.yearlyPriceNormalDay;
                                    if (view7 != null) {
                                        view7.setVisibility(8);
                                    }
                                    View view8 = halloweenPromotionStoreActivity.yearlyPriceSelectDay;
                                    if (view8 != null) {
                                        view8.setVisibility(8);
                                    }
                                }
                                String priceCurrencyCode11 = value6.getPriceCurrencyCode();
                                if (priceCurrencyCode11 == null) {
                                    priceCurrencyCode11 = "";
                                }
                                Intrinsics.checkNotNullExpressionValue(new StringBuilder(priceCurrencyCode11).append(longValue6).toString(),
                                        "StringBuilder(productDet\u2026.append(price).toString()");
                                continue;
                            }
                            // Outside debug builds, the yearly labels and the subscribe
                            // description argument all use the store-formatted price. In the debug
                            // path the description argument is the code, units and yearly text
                            // instead.
                            TextView textView48 = halloweenPromotionStoreActivity.yearlyPriceNormal;
                            if (textView48 != null) {
                                textView48.setText(value6.getFormattedPrice());
                            }
                            TextView textView49 = halloweenPromotionStoreActivity.yearlyPriceSelected;
                            if (textView49 != null) {
                                textView49.setText(value6.getFormattedPrice());
                            }
                            TextView textView50 = halloweenPromotionStoreActivity.tvSubscribeDescription;
                            if (textView50 == null) {
                                continue;
                            }
                            textView50.setText(halloweenPromotionStoreActivity.getString(halloweenPromotionStoreActivity.getPriceFormatRes(), value6.getFormattedPrice()));
                            continue;
                        }
                        case 458421082: {
                            key4.equals("5.99usd_removeads");
                            continue;
                        }
                        case 503445128: {
                            if (!key4.equals("39.99usd_year_xmas")) {
                                continue;
                            }
                            // This SKU fills the Halloween yearly price labels. The 89.99 yearly
                            // SKU fills the Halloween original-price labels beside them.
                            TextView textView51 = halloweenPromotionStoreActivity.halloweenYearlyPriceNormal;
                            if (textView51 != null) {
                                textView51.setText(value6.getFormattedPrice());
                            }
                            TextView textView52 = halloweenPromotionStoreActivity.halloweenYearlyPriceSelected;
                            if (textView52 == null) {
                                continue;
                            }
                            textView52.setText(value6.getFormattedPrice());
                            continue;
                        }
                        case 1454437749: {
                            if (!key4.equals("1.99usd_12hints")) {
                                continue;
                            }
                            // A null 12-hint label is skipped, so this pack never aborts the loop.
                            TextView textView53 = halloweenPromotionStoreActivity.tvHintsPlan12Action;
                            if (textView53 == null) {
                                continue;
                            }
                            textView53.setText(value6.getFormattedPrice());
                            continue;
                        }
                        case 1923609695:
                            if (!key4.equals("3.99usd_unlimitedhints")) {
                                continue;
                            }
                            break;
                        case 2112495386: {
                            if (!key4.equals("12.99usd_month")) {
                                continue;
                            }
                            Locale locale4 = Locale.getDefault();
                            // The monthly original price joins the store string with the localised
                            // monthly text, and both labels are optional.
                            String m3 = com.facebook.z.c(new Object[]{value6.getFormattedPrice(), halloweenPromotionStoreActivity.getString(StringResources.monthly)},
                                    2, locale4, "%s%s", "format(...)");
                            TextView textView30 = halloweenPromotionStoreActivity.monthlyOriginalPriceNormal;
                            if (textView30 != null) {
                                textView30.setText(m3);
                            }
                            TextView textView31 = halloweenPromotionStoreActivity.monthlyOriginalPriceSelected;
                            if (textView31 == null) {
                                continue;
                            }
                            textView31.setText(m3);
                            continue;
                        }
                        default:
                            continue;
                    }
                    // Unlimited-hints products: price plus the computed original price
                    boolean isUnlimitedHintsPrdEnabled3 = FeatureFlags3.isEnabled;
                    // Inside this block the key equals 9.99usd_unlimitedhints, so the multiplier
                    // switch below resolves to 3 for it. The action label must be bound, or the
                    // method throws.
                    if (Intrinsics.areEqual(key4, "9.99usd_unlimitedhints")) {
                        TextView textView19 = halloweenPromotionStoreActivity.tvHintsPlanUnlimitedAction;
                        if (textView19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mHintsPlanUnlimitedPrice");
                            throw null;
                        }
                        textView19.setText(value6.getFormattedPrice());
                        String originalPrice;
                        // A USD price uses a fixed resource string. Any other currency gets an
                        // amount computed from the product's micros.
                        if (Intrinsics.areEqual(value6.getPriceCurrencyCode(), "USD")) {
                            originalPrice = halloweenPromotionStoreActivity.getString(StringResources.promotion_store_unlimited_hints_original_price_USD);
                        } else {
                            float multiplier = 1.0F;
                            switch (key4.hashCode()) {
                                case -1804807147: {
                                    key4.equals("4.99usd_unlimitedhint");
                                    break;
                                }
                                case -1714793447:
                                    if (!key4.equals("9.99usd_unlimitedhints")) {
                                        break;
                                    }
                                    multiplier = 3.0F;
                                    break;
                                case -810349558:
                                    if (!key4.equals("6.99usd_unlimitedhints_xmas")) {
                                        break;
                                    }
                                    multiplier = 4.29F;
                                    break;
                                case 1923609695:
                                    if (!key4.equals("3.99usd_unlimitedhints")) {
                                        break;
                                    }
                                    multiplier = 3.0F;
                                    break;
                                default:
                                    break;
                            }
                            String blank = BillingActivity.TAG;
                            Long priceAmountMicros11 = value6.getPriceAmountMicros();
                            // The base is whole units from long division, times the multiplier:
                            // 8,990,000 micros gives 8, and 8 × 3 is 24.0. A null amount gives 0.
                            Float price = multiplier * (priceAmountMicros11 != null ? priceAmountMicros11.longValue() / 1000000L : 0L);
                            String currencyCode = value6.getPriceCurrencyCode();
                            try {
                                // Separators and symbol placement follow the device locale, while
                                // the currency comes from the product. Currency.getInstance throws
                                // for a null or unknown code. The catch turns that failure into an
                                // empty string instead of leaving the loop.
                                NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.getDefault());
                                Intrinsics.checkNotNullExpressionValue(currencyInstance, "getCurrencyInstance(Locale.getDefault())");
                                currencyInstance.setCurrency(Currency.getInstance(currencyCode));
                                originalPrice = currencyInstance.format(price);
                                Intrinsics.checkNotNullExpressionValue(originalPrice, "format.format(price)");
                            } catch (Exception e) {
                                e.printStackTrace();
                                originalPrice = "";
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(originalPrice, "if (productDetails.price\u2026                        }");
                        TextView textView20 = halloweenPromotionStoreActivity.tvUnlimitedOriginalPrice;
                        if (textView20 != null) {
                            textView20.setText(originalPrice);
                        }
                        // An empty result from the catch above is replaced by the USD
                        // original-price resource, so the label is not left blank after a
                        // formatting failure.
                        if (TextUtils.isEmpty(originalPrice)) {
                            TextView textView21 = halloweenPromotionStoreActivity.tvUnlimitedOriginalPrice;
                            if (textView21 != null) {
                                textView21.setText(halloweenPromotionStoreActivity.getString(StringResources.promotion_store_unlimited_hints_original_price_USD));
                            }
                        }
                    }
                }
                // Ends the default branch, and the method, after all entries have been visited.
                return;
            }
        }
    }
}
