/*
 * Handles taps on banner items shown by BannerAdapter, choosing one action from the numeric type
 * given at construction. Each branch of onClick reads the adapter's actionHandler and, when one is
 * set, acts through its fragment: an app transfer view, a key handed to the fragment, an opened
 * link, a premium banner or the theme detail screen. Whatever the branch, the click is then
 * reported with BannerAdapter.trackClick for the banner at the stored position. The theme detail
 * screen is started through safedkFragmentStartActivity, so the intent is reported to SafeDK
 * before the fragment starts it.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoTheme;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class BannerClickListener implements View.OnClickListener {
    // Selects which banner action onClick performs.
    public final int type;
    /**
     * Source of the actionHandler, and of the banner looked up again by position when the click is
     * tracked.
     */
    public final BannerAdapter adapter;
    public final BannerItem item;
    /**
     * Adapter position captured when the listener was made; the click is tracked with
     * adapter.bannerAt(position), not with item.
     */
    public final int position;

    /**
     * Shorthand constructor that always builds a type 1 listener, the app transfer action.
     */
    public BannerClickListener(BannerItem item, BannerAdapter adapter, int position) {
        this.type = 1;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    public BannerClickListener(BannerAdapter adapter, BannerItem item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        BannerItem item = this.item;
        BannerAdapter adapter = this.adapter;
        // Every case ends by tracking the click, even when actionHandler is null and no action
        // runs.
        switch (type) {
            case 0: {
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$item");
                BannerActionHandler handler = adapter.actionHandler;
                if (handler != null) {
                    Checks.checkNotNullParameter(item.info.key, "key");
                    int tabIndex = AppFragment.defaultTabIndex;
                    if (handler.fragment.getContext() != null) {
                        boolean enabled = FeatureFlags.enabled;
                    }
                }
                BannerAdapter.trackClick(adapter.bannerAt(position));
                return;
            }
            // Type 1 hands the banner theme's details to the fragment's app transfer view with
            // "banner" as the source, then logs the entrance click with the theme's gpUrl.
            case 1: {
                Checks.checkNotNullParameter(item, "$item");
                Checks.checkNotNullParameter(adapter, "this$0");
                BannerInfoTheme theme = item.info.theme;
                BannerActionHandler handler = adapter.actionHandler;
                if (handler != null) {
                    String name = theme.name;
                    String gpUrl = theme.gpUrl;
                    String promoteImage = theme.promoteImage;
                    String brief = theme.brief;
                    String description = theme.description;
                    int order = theme.order;
                    String id = theme.id;
                    // All six string fields are checked before any is used; order is an int and
                    // needs no check.
                    Checks.checkNotNullParameter(name, "name");
                    Checks.checkNotNullParameter(gpUrl, "gpUrl");
                    Checks.checkNotNullParameter(promoteImage, "promoteImage");
                    Checks.checkNotNullParameter(brief, "brief");
                    Checks.checkNotNullParameter(description, "description");
                    Checks.checkNotNullParameter(id, "id");
                    AppFragment fragment = handler.fragment;
                    int tabIndex = AppFragment.defaultTabIndex;
                    fragment.showAppTransfer(name, gpUrl, promoteImage, brief, description, "banner", order, id);
                    String channel = ChannelSource.current();
                    EventLogger.log("type", "banner", "app", gpUrl, "AppTransfer_Entrance_onClick");
                }
                BannerAdapter.trackClick(adapter.bannerAt(position));
                return;
            }
            // Type 2 passes the banner key to the fragment only while the fragment has a context,
            // so a tap after it detaches only tracks the click.
            case 2: {
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$item");
                BannerActionHandler handler = adapter.actionHandler;
                if (handler != null) {
                    String key = item.info.key;
                    Checks.checkNotNullParameter(key, "key");
                    boolean enabled = FeatureFlags.enabled;
                    int tabIndex = AppFragment.defaultTabIndex;
                    AppFragment fragment = handler.fragment;
                    if (fragment.getContext() != null) {
                        fragment.onBannerKey(key);
                    }
                }
                BannerAdapter.trackClick(adapter.bannerAt(position));
                return;
            }
            // Type 3 opens the banner's link string through the handler's fragment.
            case 3: {
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$item");
                BannerActionHandler handler = adapter.actionHandler;
                if (handler != null) {
                    String link = item.info.link;
                    AppFragment.openLink(handler.fragment, link);
                }
                BannerAdapter.trackClick(adapter.bannerAt(position));
                return;
            }
            // Type 4 opens the premium banner for the key with source "banner", and only when
            // FeatureGate.isEnabled() returns true.
            case 4: {
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$item");
                BannerActionHandler handler = adapter.actionHandler;
                if (handler != null) {
                    String key = item.info.key;
                    Checks.checkNotNullParameter(key, "key");
                    boolean gate = FeatureGate.enabled;
                    if (FeatureGate.isEnabled()) {
                        AppFragment.openPremiumBanner(handler.fragment, key, "banner");
                    }
                }
                BannerAdapter.trackClick(adapter.bannerAt(position));
                return;
            }
            case 5: {
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$item");
                BannerActionHandler handler = adapter.actionHandler;
                if (handler != null) {
                    Checks.checkNotNullParameter(item.info.key, "key");
                    int tabIndex = AppFragment.defaultTabIndex;
                    if (handler.fragment.getContext() != null) {
                        boolean enabled = FeatureFlags.enabled;
                    }
                }
                BannerAdapter.trackClick(adapter.bannerAt(position));
                return;
            }
            // Type 6 requires both a key and a theme, but only the key goes into the intent.
            case 6: {
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$item");
                BannerActionHandler handler = adapter.actionHandler;
                if (handler != null) {
                    BannerInfo info = item.info;
                    String key = info.key;
                    BannerInfoTheme theme = info.theme;
                    Checks.checkNotNullParameter(key, "key");
                    Checks.checkNotNullParameter(theme, "theme");
                    int tabIndex = AppFragment.defaultTabIndex;
                    Fragment fragment = handler.fragment;
                    // getActivity() is null when the fragment is not attached to an activity, and
                    // then no screen is started.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        safedkFragmentStartActivity(fragment, ThemeDetailLauncher.createIntent(activity, key));
                    }
                }
                BannerAdapter.trackClick(adapter.bannerAt(position));
                return;
            }
            // Any type not listed, including negatives or values above 6, still records the click.
            default:
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$item");
                if (adapter.actionHandler != null) {
                    Checks.checkNotNullParameter(item.info.key, "key");
                }
                BannerAdapter.trackClick(adapter.bannerAt(position));
                return;
        }
    }

    // Reports the intent to SafeDK brand safety before starting it.
    public static void safedkFragmentStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent is logged but neither reported nor started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
