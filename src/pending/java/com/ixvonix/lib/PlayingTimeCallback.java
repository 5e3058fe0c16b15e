/*
 * Single-argument callback for an AppFragment. The kind, fixed at construction, sets what the
 * argument to invoke means and which part of the fragment it updates. Kind 0 stores a keyed-item
 * list as pending actions and filters the current gif list by it. Kind 3 fills the hot word text
 * from a HotWord list. Kind 1 shows an Integer in the diamond count text, and kind 2 reloads
 * banners and gifs when a resource arrives. Kind 4 may try the collect hint, kind 6 toggles the
 * highlight overlay, and any other kind ends at e62.R0 followed by throw null.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.paging.PagedList;

import com.norsalix.art.model.GifInfo;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.model.HotWord;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PlayingTimeCallback extends tb2 implements cn1 {
    public final int kind;
    public final AppFragment owner;

    public PlayingTimeCallback(AppFragment appFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = appFragment;
    }

    /**
     * Kind 0 replaces pendingActions with the list and refilters the gifs. Any other kind, reached
     * from invoke as kind 3, sets the hot word text only while hotWordShown is false, and then
     * sets that flag.
     */
    public final void onListChanged(List list) {
        int i = this.kind;
        String name = null;
        AppFragment appFragment = this.owner;
        switch (i) {
            case 0:
                // Clear followed by addAll replaces the contents in place, so every holder of this
                // same list object sees the new items.
                appFragment.pendingActions.clear();
                appFragment.pendingActions.addAll((Collection) list);
                GifListViewModel gifListViewModel = GifListHolder.current;
                // If no GifListViewModel is current, only pendingActions changes.
                if (gifListViewModel != null) {
                    GifInfoList beautifulGifInfoList = gifListViewModel.gifInfoList;
                    Iterable<GifInfo> gifList = beautifulGifInfoList.getGifList();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : gifList) {
                        GifInfo gifInfo = (GifInfo) obj2;
                        if (gifInfo.getGifType() == 17) {
                            // Type 17 gifs stay only when the list holds an item with their reference key.
                            Object match = null;
                            // For each type 17 gif, scans the list until e62.j of an item's key
                            // and the gif's reference key is true. The list's elements must be
                            // KeyedItem, or the cast fails.
                            Iterator iterator = ((Iterable) list).iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (e62.j(((KeyedItem) candidate).key, gifInfo.getReferenceKey())) {
                                    match = candidate;
                                    break;
                                }
                            }
                            // continue skips the add below, which drops this gif from the new
                            // list.
                            if (match == null) {
                                continue;
                            }
                        }
                        arrayList.add(obj2);
                    }
                    // The filtered list is set before the GifInfoList is wrapped and passed to
                    // gifLiveData.m, so the posted value already holds the filter.
                    beautifulGifInfoList.setGifList(arrayList);
                    gifListViewModel.gifLiveData.m(AppHelpers.wrap(gifListViewModel.gifInfoList));
                }
                return;
            default:
                // hotWordShown is set even when the text view is null, so a later list will not
                // fill it.
                if (!appFragment.hotWordShown) {
                    TextView textView = appFragment.hotWordText;
                    if (textView != null) {
                        // A null list, or no HotWord picked by y70.R0, sets the text to null,
                        // which a TextView shows as empty.
                        if (list != null) {
                            HotWord hotWord = (HotWord) y70.R0((Collection) list, hu3.b);
                            if (hotWord != null) {
                                name = hotWord.getName();
                            }
                        }
                        textView.setText(name);
                    }
                    appFragment.hotWordShown = true;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        b95 unit = b95.a;
        int i = this.kind;
        AppFragment appFragment = this.owner;
        switch (i) {
            case 0:
                onListChanged((List) obj);
                return unit;
            case 1:
                Integer timeInMinutes = (Integer) obj;
                int i2 = this.kind;
                // kind is always 1 here, so only the first branch runs.
                switch (i2) {
                    case 1:
                        TextView textView = appFragment.diamondCountText;
                        if (textView != null) {
                            textView.setText(String.valueOf(timeInMinutes));
                        }
                        break;
                    default:
                        // Compares the minutes with those of the PlayingTimeTask that y70.I0 gives
                        // from PlayingTimeTasks.tasks. Below that value, it sets the progress and
                        // guide text, shows the clock icon and logs an event. At or above it, it
                        // only hides the icon.
                        if (timeInMinutes.intValue() < ((PlayingTimeTask) y70.I0(PlayingTimeTasks.tasks)).minutes) {
                            ProgressBar progressBar = appFragment.findDefaultTabIndex;
                            if (progressBar != null) {
                                progressBar.setProgress(timeInMinutes.intValue());
                            }
                            String string = appFragment.getResources().getString(StringRes.playing_time_task_guide_time, timeInMinutes);
                            TextView textView2 = appFragment.getTaskCard;
                            if (textView2 != null) {
                                textView2.setText(HtmlCompat.a(string));
                            }
                            View view = appFragment.clockIcon;
                            if (view != null) {
                                view.setVisibility(0);
                            }
                            String str = AnalyticsTag.value;
                            AnalyticsLogger.logEvent("TimeSpend_GuideIcon_onCreate");
                        } else {
                            View view2 = appFragment.clockIcon;
                            if (view2 != null) {
                                view2.setVisibility(8);
                            }
                        }
                        break;
                }
                return unit;
            case 2:
                Resource data = (Resource) obj;
                // kind is always 2 here, so only the first branch runs.
                switch (this.kind) {
                    case 2:
                        // Banners reload only while enableBanner is true. A null
                        // bannerListViewModel ends at e62.R0 followed by throw null, before any
                        // load.
                        Boolean enableBanner = FeatureFlags.enableBanner;
                        if (enableBanner.booleanValue()) {
                            boolean z = Flags.enabled;
                            if (appFragment.bannerListViewModel == null) {
                                e62.R0("bannerListViewModel");
                                throw null;
                            }
                            BannerLoader bannerLoader = OwnerConverter.bannerLoader;
                            if (bannerLoader != null) {
                                bannerLoader.load(true);
                            }
                        }
                        // Gif reload is gated separately by isImagePlayerEnabled, so banners and
                        // gifs can reload independently of each other.
                        if (AppFragment.isImagePlayerEnabled) {
                            if (appFragment.playerViewModel == null) {
                                e62.R0("bottomLeftGifViewModel");
                                throw null;
                            }
                            GifListViewModel gifListViewModel2 = GifListHolder.current;
                            if (gifListViewModel2 != null) {
                                gifListViewModel2.load(true);
                            }
                        }
                        break;
                    default:
                        // Only non-empty content updates the banner. The same content is then read
                        // as a PagedList, and one task brief is picked from its p() result.
                        Collection collection = (Collection) data.content;
                        if (collection != null && !collection.isEmpty()) {
                            int i3 = AppFragment.defaultTabIndex;
                            ContainerViewModel containerViewModel = (ContainerViewModel) appFragment.containerViewModel.getValue();
                            PagedList pagedList = (PagedList) data.content;
                            PaintingTaskBrief paintingTaskBrief = ContainerViewModel.pickTaskBrief(pagedList.p());
                            // For a daily badge task, the light badge is set to whether the
                            // Halloween view model's badgeIds contain the task's reference badge
                            // key.
                            if (paintingTaskBrief.isDailyBadgeTask()) {
                                HalloweenViewModel halloweenViewModel = (HalloweenViewModel) appFragment.bannerViewModelLazy.getValue();
                                String referenceBadgeKey = paintingTaskBrief.getReferenceBadgeKey();
                                paintingTaskBrief.setLightBadge(halloweenViewModel.badgeIds.contains(referenceBadgeKey));
                            }
                            BannerAdapter bannerAdapter = appFragment.bannerPagerAdapter;
                            if (bannerAdapter == null) {
                                e62.R0("bannerPagerAdapter");
                                throw null;
                            }
                            // The adapter holds one task brief, and notifyDataSetChanged makes it
                            // rebind its items with the new one.
                            bannerAdapter.taskBrief = paintingTaskBrief;
                            bannerAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                return unit;
            case 3:
                onListChanged((List) obj);
                return unit;
            case 4:
                if (e62.j((Boolean) obj, Boolean.FALSE)) {
                    int i4 = AppFragment.defaultTabIndex;
                    appFragment.tryShowCollectHint();
                }
                return unit;
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The optional onHighlightChanged callback gets the new state before the overlay
                // views change.
                cn1 function1 = appFragment.onHighlightChanged;
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(booleanValue));
                }
                View view3 = appFragment.notHighlightArea;
                if (view3 == null) {
                    e62.R0("notHighlightArea");
                    throw null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so both overlay views show only while
                // highlighting is on.
                view3.setVisibility(booleanValue ? 0 : 8);
                View view4 = appFragment.notHighlightAreaBody;
                if (view4 == null) {
                    e62.R0("notHighlightAreaBody");
                    throw null;
                }
                view4.setVisibility(booleanValue ? 0 : 8);
                return unit;
            default:
                // Whatever string arrives, this path ends at e62.R0 followed by throw null.
                String s = (String) obj;
                e62.R0("playingTimeViewModel");
                throw null;
        }
    }
}
