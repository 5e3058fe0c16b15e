package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * The tabs of the main screen (PaintingTaskListActivity), in the order their ordinals are passed
 * around ("key_move_to_page"). Each names its label, its title string and the fragment it shows.
 * TabListProvider and TabInfoManager decide which of them are shown and in which order.
 */
public enum PaintingTabInfo {
    DEFAULT("Library", R.string.tab_library, "com.ixvonix.lib.AppFragment"),
    TAB_INFO_THEME("Theme", R.string.tab_theme, "com.ixvonix.lib.ThemeFragment"),
    TAB_INFO_DAILY("Daily", R.string.tab_daily, "com.ixvonix.lib.DailyFragment"),
    TAB_INFO_NEW_DAILY("NewDaily", R.string.tab_daily, "com.ixvonix.lib.DailyPageFragment"),
    TAB_INFO_RANKING("Ranking", R.string.tab_ranking, "com.norsalix.art.activity.fragment.RankingFragment"),
    TAB_INFO_CARD_EVENT("CardEvent", R.string.tab_event, "com.ixvonix.lib.EventPageFragment"),
    TAB_INFO_THEME_EVENT("ThemeEvent", R.string.tab_event, "com.ixvonix.lib.EventPageFragment"),
    TAB_INFO_NEWS_MODULE("NewsModule", R.string.tab_news, "com.ixvonix.lib.NewsFragment"),
    TAB_INFO_NEWS("News", R.string.tab_news, "com.ixvonix.lib.NewsFragment"),
    TAB_INFO_MY_WORK("MyWork", R.string.tab_my_work, "com.ixvonix.lib.LocalTaskListContainerFragment"),
    TAB_INFO_EVENT("Event", R.string.tab_event, "com.ixvonix.lib.EventFragment"),
    TAB_INFO_DISCOVER("Discover", R.string.tab_discover, "com.ixvonix.lib.DiscoverFragment"),
    TAB_INFO_GALLERY("Gallery", R.string.tab_gallery, "com.ixvonix.lib.AppFragment"),
    TAB_INFO_LOVEME("LoveMe", R.string.tab_event, "com.ixvonix.lib.EventFragment"),
    TAB_INFO_SCRATCH("Scratch", R.string.tab_event, "com.ixvonix.lib.EventPageFragment"),
    TAB_INFO_HINTSTAMP("HintStamp", R.string.tab_event, "com.ixvonix.lib.EventPageFragment"),
    TAB_INFO_VIP("Vip", R.string.tab_vip, "com.ixvonix.lib.FreeVipFragment");

    /** The library tab, which the main screen opens on. */
    public static final PaintingTabInfo DEFAULT_TAB = DEFAULT;

    /** Name used in analytics events ("Tab" + label + "_onClick"). */
    public final String label;
    /** The tab's title (string resource). */
    public final int text;
    /** The class of the fragment that the tab shows. */
    public final String fragmentClassName;

    PaintingTabInfo(String label, int text, String fragmentClassName) {
        this.label = label;
        this.text = text;
        this.fragmentClassName = fragmentClassName;
    }
}
