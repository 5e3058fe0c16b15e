/*
 * Builds each ad placement's configuration when it is asked for. Every constant carries a fixed
 * id, and invoke() uses that id to call createAdSpace(), to call createPair(), or, for id 16, to
 * build a list of reward video ad ids itself. createAdSpace() puts together an AdManager from five
 * parts: a placement name, an ordered list of ad objects, a FrequencyRewardItem, an Integer level
 * and a BooleanHolder. For most placements the ad list depends on PaintingApplication.useAdmob:
 * Admob* classes are used when it is true and Max* classes when it is false. Many frequencies, and
 * the level for ids 23 and 24, are read from RemoteConfigManager2 on each call, and every call
 * returns a newly built object.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import com.norsalix.art.PaintingApplication;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily evaluated ad space factories; {@code id} selects what {@link #invoke()} builds.
 */
public final class AdSpaceType extends Lambda implements Function0 {
    /**
     * The 29 constants hold ids 0 to 28 in declaration order, and only the id picks the branch, so
     * changing an id changes what that constant builds. Ids 0 to 15 and 17 to 24 produce an
     * AdManager, id 16 a list of ad id strings, and 25 to 28 a KeyValuePair.
     */
    public static final AdSpaceType ACHIEVEMENT = new AdSpaceType(0);
    public static final AdSpaceType UNLOCK_INTERSTITIAL = new AdSpaceType(1);
    public static final AdSpaceType UNLOCK = new AdSpaceType(2);
    public static final AdSpaceType COIN_BONUS = new AdSpaceType(3);
    public static final AdSpaceType CONTINUE = new AdSpaceType(4);
    public static final AdSpaceType DAILY_QUEST = new AdSpaceType(5);
    public static final AdSpaceType DISCOVER = new AdSpaceType(6);
    public static final AdSpaceType DOWNLOAD = new AdSpaceType(7);
    public static final AdSpaceType EVENT = new AdSpaceType(8);
    public static final AdSpaceType EXIT_DETAIL = new AdSpaceType(9);
    public static final AdSpaceType FINISH_DETAIL = new AdSpaceType(10);
    public static final AdSpaceType FINISH_SECTION = new AdSpaceType(11);
    public static final AdSpaceType DISCOVER_SECOND = new AdSpaceType(12);
    public static final AdSpaceType HALF_PROGRESS = new AdSpaceType(13);
    public static final AdSpaceType HINT = new AdSpaceType(14);
    public static final AdSpaceType CONTINUE_SECOND = new AdSpaceType(15);
    /**
     * Id 16 has no case in createAdSpace(); invoke() handles it directly and returns strings, not
     * an AdManager. A direct createAdSpace() call with this id would land in the default branch
     * and build the unlock placement.
     */
    public static final AdSpaceType REWARD_VIDEO = new AdSpaceType(16);
    public static final AdSpaceType MY_WORK_CONTINUE = new AdSpaceType(17);
    public static final AdSpaceType PLAYING_TIME = new AdSpaceType(18);
    public static final AdSpaceType PREVIEW = new AdSpaceType(19);
    public static final AdSpaceType REMOVE_WATERMARK = new AdSpaceType(20);
    public static final AdSpaceType UNLOCK_ENTER_DETAIL = new AdSpaceType(21);
    public static final AdSpaceType THEME = new AdSpaceType(22);
    public static final AdSpaceType UNLOCK_REWARD = new AdSpaceType(23);
    /**
     * Id 24 has no case of its own in createAdSpace() and is built by its default branch.
     */
    public static final AdSpaceType UNLOCK_DEFAULT = new AdSpaceType(24);
    /**
     * Ids 25 to 28 reach createPair() through invoke(); id 28 is served by createPair's default
     * branch.
     */
    public static final AdSpaceType SIZE_ONE = new AdSpaceType(25);
    public static final AdSpaceType SIZE_ZERO = new AdSpaceType(26);
    public static final AdSpaceType SIZE_TWO = new AdSpaceType(27);
    public static final AdSpaceType SIZE_DEFAULT = new AdSpaceType(28);
    /**
     * The branch selector read by invoke(), createAdSpace() and createPair(). It is set once by
     * the constructor.
     */
    public final int id;

    /**
     * Public, so other code can create instances with any id. An id outside 0 to 28 reaches the
     * default branches: the unlock placement in createAdSpace(), and a (0, 0) pair through
     * invoke() and createPair().
     */
    public AdSpaceType(int id) {
        // The arity 0 passed to Kotlin's Lambda base matches Function0, whose invoke() takes no
        // arguments.
        super(0);
        this.id = id;
    }

    /**
     * Builds a new AdManager for this id by choosing its name, ordered ad list, frequency, level
     * and holder. Nothing is cached, so each call repeats the remote-config reads and creates new
     * ad objects.
     */
    public final AdManager createAdSpace() {
        // Level 10 is used only by ids 1 and 2. Id 8 uses 5, ids 23 and 24 take a remote value,
        // and every other branch uses 7.
        Integer interstitialLevel = 10;
        Integer defaultLevel = 7;
        switch (id) {
            // Achievement reward: the frequency is 1 and the holder is true. Each ad gets false as
            // its second argument, as in ids 5 and 20.
            case 0:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    // The static flag is read on every call, so a change to it affects the next
                    // AdManager built, not ones already returned. Because of the negation, the Max
                    // branch runs when useAdmob is false.
                    if (!PaintingApplication.useAdmob) {
                        Iterable iterable = (Iterable) MaxRewardAdIds.getIds();
                        // This value is used only as the ArrayList's initial capacity, so it
                        // affects allocation and never the contents. If getIds() yields no
                        // elements, the list stays empty and the AdManager gets no ads.
                        int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                        ArrayList ads = new ArrayList<>(size);
                        // The loop variable is a String, so each element of getIds() is cast as it
                        // is read. Any element of another type throws ClassCastException here.
                        for (String adId : (Iterable<String>) iterable) {
                            ads.add(new MaxRewardAd(adId, false));
                        }
                        list = ads;
                    } else {
                        String adId = AdUtils.getAdId("admob_reward_ad_achievement");
                        list = CoroutineLauncher.listOfOne(new AdmobRewardAd(adId, false));
                    }
                    FrequencyRewardItem frequency = new FrequencyRewardItem(1);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_achievement", list, frequency, defaultLevel, holder);
                }
            // Ids 1 and 2 both build an AdManager named ad_space_unlock from one MaxInterAd,
            // whatever useAdmob is, at level 10. They differ only in the holder: false here and
            // true for id 2.
            case 1:
                {
                    String adId = AdUtils.getAdId("max_ad_id_interstitial");
                    List list = CoroutineLauncher.listOfOne(new MaxInterAd(adId, true));
                    FrequencyRewardItem frequency = new FrequencyRewardItem(1);
                    BooleanHolder holder = new BooleanHolder(false);
                    return new AdManager("ad_space_unlock", list, frequency, interstitialLevel, holder);
                }
            case 2:
                {
                    String adId = AdUtils.getAdId("max_ad_id_interstitial");
                    List list = CoroutineLauncher.listOfOne(new MaxInterAd(adId, true));
                    FrequencyRewardItem frequency = new FrequencyRewardItem(1);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_unlock", list, frequency, interstitialLevel, holder);
                }
            // Coin bonus always uses one AdmobRewardAd, even when useAdmob is false. Its holder is
            // false.
            case 3:
                {
                    String adId = AdUtils.getAdId("admob_coin_bonus_ad");
                    List list = CoroutineLauncher.listOfOne(new AdmobRewardAd(adId, true));
                    FrequencyRewardItem frequency = new FrequencyRewardItem(1);
                    BooleanHolder holder = new BooleanHolder(false);
                    return new AdManager("ad_space_coin_bonus", list, frequency, defaultLevel, holder);
                }
            // Continue: one MaxInterAd on the Max branch, or three AdmobInterAds on the AdMob
            // branch. The frequency comes from remote config.
            case 4:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        String adId = AdUtils.getAdId("max_ad_id_interstitial");
                        list = CoroutineLauncher.listOfOne(new MaxInterAd(adId, true));
                    } else {
                        // Array indexes 0, 1 and 2 hold the continue_1, _2 and _3 keys, and the
                        // list keeps that order.
                        AdmobInterAd[] interstitials = new AdmobInterAd[3];
                        String firstId = AdUtils.getAdId("admob_ad_id_continue_1_ins");
                        interstitials[0] = new AdmobInterAd(firstId, true);
                        String secondId = AdUtils.getAdId("admob_ad_id_continue_2_ins");
                        interstitials[1] = new AdmobInterAd(secondId, true);
                        String thirdId = AdUtils.getAdId("admob_ad_id_continue_3_ins");
                        interstitials[2] = new AdmobInterAd(thirdId, true);
                        list = CoroutineLauncher.listOfAll(interstitials);
                    }
                    // The remote long is narrowed to its low 32 bits. A value of 3 stays 3,
                    // 4294967299 (2^32 + 3) also becomes 3, and values from 2^31 to 2^32 - 1 turn
                    // negative. The result goes straight to FrequencyRewardItem.
                    int everyN = (int) RemoteConfigManager2.getInstance(null).getValue("show_ad_every_n_times_continue_inter").asLong();
                    FrequencyRewardItem frequency = new FrequencyRewardItem(everyN);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_continue", list, frequency, defaultLevel, holder);
                }
            // Daily quest: the same layout as id 0, with its own AdMob key and placement name.
            case 5:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        Iterable iterable = (Iterable) MaxRewardAdIds.getIds();
                        int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                        ArrayList ads = new ArrayList<>(size);
                        for (String adId : (Iterable<String>) iterable) {
                            ads.add(new MaxRewardAd(adId, false));
                        }
                        list = ads;
                    } else {
                        String adId = AdUtils.getAdId("admob_reward_ad_daily_quest");
                        list = CoroutineLauncher.listOfOne(new AdmobRewardAd(adId, false));
                    }
                    FrequencyRewardItem frequency = new FrequencyRewardItem(1);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_daily_quest", list, frequency, defaultLevel, holder);
                }
            // Discover always uses the MaxRewardAd list, whatever useAdmob is. Each ad gets true,
            // and the frequency comes from remote config.
            case 6:
                {
                    Iterable iterable = (Iterable) MaxRewardAdIds.getIds();
                    int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (String adId : (Iterable<String>) iterable) {
                        list.add(new MaxRewardAd(adId, true));
                    }
                    int everyN = (int) RemoteConfigManager2.getInstance(null).getValue("show_ad_every_n_times_discover_unlock_reward").asLong();
                    FrequencyRewardItem frequency = new FrequencyRewardItem(everyN);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_discover", list, frequency, defaultLevel, holder);
                }
            // Download: the same ads and continue AdMob keys as id 4, but every ad constructor
            // gets false. It reads its own remote frequency key.
            case 7:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        String adId = AdUtils.getAdId("max_ad_id_interstitial");
                        list = CoroutineLauncher.listOfOne(new MaxInterAd(adId, false));
                    } else {
                        AdmobInterAd[] interstitials = new AdmobInterAd[3];
                        String firstId = AdUtils.getAdId("admob_ad_id_continue_1_ins");
                        interstitials[0] = new AdmobInterAd(firstId, false);
                        String secondId = AdUtils.getAdId("admob_ad_id_continue_2_ins");
                        interstitials[1] = new AdmobInterAd(secondId, false);
                        String thirdId = AdUtils.getAdId("admob_ad_id_continue_3_ins");
                        interstitials[2] = new AdmobInterAd(thirdId, false);
                        list = CoroutineLauncher.listOfAll(interstitials);
                    }
                    int everyN = (int) RemoteConfigManager2.getInstance(null).getValue("show_ad_every_n_times_download_inter").asLong();
                    FrequencyRewardItem frequency = new FrequencyRewardItem(everyN);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_download", list, frequency, defaultLevel, holder);
                }
            // Event: one MaxInterAd on every path, a remote frequency, and level 5. It is the only
            // branch that uses level 5.
            case 8:
                {
                    String adId = AdUtils.getAdId("max_ad_id_interstitial");
                    List list = CoroutineLauncher.listOfOne(new MaxInterAd(adId, true));
                    int everyN = (int) RemoteConfigManager2.getInstance(null).getValue("show_ad_every_n_times_event_inter").asLong();
                    FrequencyRewardItem frequency = new FrequencyRewardItem(everyN);
                    Integer eventLevel = 5;
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_event", list, frequency, eventLevel, holder);
                }
            // Exit detail: a single ad on either path. The AdMob path uses its own exit-detail key
            // rather than the continue keys.
            case 9:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        String adId = AdUtils.getAdId("max_ad_id_interstitial");
                        list = CoroutineLauncher.listOfOne(new MaxInterAd(adId, true));
                    } else {
                        String adId = AdUtils.getAdId("admob_ad_id_exit_detail_1_ins");
                        list = CoroutineLauncher.listOfOne(new AdmobInterAd(adId, true));
                    }
                    int everyN = (int) RemoteConfigManager2.getInstance(null).getValue("show_ad_every_n_times_exit_inter").asLong();
                    FrequencyRewardItem frequency = new FrequencyRewardItem(everyN);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_exit_detail", list, frequency, defaultLevel, holder);
                }
            // Finish detail: the same layout as id 9, with the finish-detail AdMob key and remote
            // frequency key.
            case 10:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        String adId = AdUtils.getAdId("max_ad_id_interstitial");
                        list = CoroutineLauncher.listOfOne(new MaxInterAd(adId, true));
                    } else {
                        String adId = AdUtils.getAdId("admob_ad_id_finish_detail_1_ins");
                        list = CoroutineLauncher.listOfOne(new AdmobInterAd(adId, true));
                    }
                    int everyN = (int) RemoteConfigManager2.getInstance(null).getValue("show_ad_every_n_times_finish_inter").asLong();
                    FrequencyRewardItem frequency = new FrequencyRewardItem(everyN);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_finish_detail", list, frequency, defaultLevel, holder);
                }
            // Finish section always uses three AdmobInterAds, whatever useAdmob is. The list keeps
            // the order of the _1, _2 and _3 keys.
            case 11:
                {
                    AdmobInterAd[] interstitials = new AdmobInterAd[3];
                    String firstId = AdUtils.getAdId("admob_ad_id_finish_section_1_ins");
                    interstitials[0] = new AdmobInterAd(firstId, true);
                    String secondId = AdUtils.getAdId("admob_ad_id_finish_section_2_ins");
                    interstitials[1] = new AdmobInterAd(secondId, true);
                    String thirdId = AdUtils.getAdId("admob_ad_id_finish_section_3_ins");
                    interstitials[2] = new AdmobInterAd(thirdId, true);
                    List list = CoroutineLauncher.listOfAll(interstitials);
                    int everyN = (int) RemoteConfigManager2.getInstance(null).getValue("show_ad_every_n_times_finishpart_inter").asLong();
                    FrequencyRewardItem frequency = new FrequencyRewardItem(everyN);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_finish_section", list, frequency, defaultLevel, holder);
                }
            // Reuses the name ad_space_discover and the Max reward list of id 6, but with
            // frequency 1 and holder false. So two AdManagers with different settings can share
            // one placement name.
            case 12:
                {
                    Iterable iterable = (Iterable) MaxRewardAdIds.getIds();
                    int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (String adId : (Iterable<String>) iterable) {
                        list.add(new MaxRewardAd(adId, true));
                    }
                    FrequencyRewardItem frequency = new FrequencyRewardItem(1);
                    BooleanHolder holder = new BooleanHolder(false);
                    return new AdManager("ad_space_discover", list, frequency, defaultLevel, holder);
                }
            // Half progress: the continue layout, with its own three AdMob keys and remote
            // frequency key.
            case 13:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        String adId = AdUtils.getAdId("max_ad_id_interstitial");
                        list = CoroutineLauncher.listOfOne(new MaxInterAd(adId, true));
                    } else {
                        AdmobInterAd[] interstitials = new AdmobInterAd[3];
                        String firstId = AdUtils.getAdId("admob_ad_id_half_progress_1_ins");
                        interstitials[0] = new AdmobInterAd(firstId, true);
                        String secondId = AdUtils.getAdId("admob_ad_id_half_progress_2_ins");
                        interstitials[1] = new AdmobInterAd(secondId, true);
                        String thirdId = AdUtils.getAdId("admob_ad_id_half_progress_3_ins");
                        interstitials[2] = new AdmobInterAd(thirdId, true);
                        list = CoroutineLauncher.listOfAll(interstitials);
                    }
                    int everyN = (int) RemoteConfigManager2.getInstance(null).getValue("show_ad_every_n_times_halfprogress_exit_inter").asLong();
                    FrequencyRewardItem frequency = new FrequencyRewardItem(everyN);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_half_progress", list, frequency, defaultLevel, holder);
                }
            // Hint: the Max reward list (ads built with true) or one AdmobRewardAd. The holder is
            // false.
            case 14:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        Iterable iterable = (Iterable) MaxRewardAdIds.getIds();
                        int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                        ArrayList ads = new ArrayList<>(size);
                        for (String adId : (Iterable<String>) iterable) {
                            ads.add(new MaxRewardAd(adId, true));
                        }
                        list = ads;
                    } else {
                        String adId = AdUtils.getAdId("admob_reward_ad_get_hint");
                        list = CoroutineLauncher.listOfOne(new AdmobRewardAd(adId, true));
                    }
                    // The instance is fetched but no value is read from it. The hint frequency
                    // below stays 1 whatever the remote config holds.
                    RemoteConfigManager2.getInstance(null);
                    FrequencyRewardItem frequency = new FrequencyRewardItem((int) 1L);
                    BooleanHolder holder = new BooleanHolder(false);
                    return new AdManager("ad_space_hint", list, frequency, defaultLevel, holder);
                }
            // The same ads and name (ad_space_continue) as id 4, but the frequency is fixed at 1
            // instead of read from remote config.
            case 15:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        String adId = AdUtils.getAdId("max_ad_id_interstitial");
                        list = CoroutineLauncher.listOfOne(new MaxInterAd(adId, true));
                    } else {
                        AdmobInterAd[] interstitials = new AdmobInterAd[3];
                        String firstId = AdUtils.getAdId("admob_ad_id_continue_1_ins");
                        interstitials[0] = new AdmobInterAd(firstId, true);
                        String secondId = AdUtils.getAdId("admob_ad_id_continue_2_ins");
                        interstitials[1] = new AdmobInterAd(secondId, true);
                        String thirdId = AdUtils.getAdId("admob_ad_id_continue_3_ins");
                        interstitials[2] = new AdmobInterAd(thirdId, true);
                        list = CoroutineLauncher.listOfAll(interstitials);
                    }
                    FrequencyRewardItem frequency = new FrequencyRewardItem(1);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_continue", list, frequency, defaultLevel, holder);
                }
            // My-work continue: the continue layout, with its own three AdMob keys and remote
            // frequency key.
            case 17:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        String adId = AdUtils.getAdId("max_ad_id_interstitial");
                        list = CoroutineLauncher.listOfOne(new MaxInterAd(adId, true));
                    } else {
                        AdmobInterAd[] interstitials = new AdmobInterAd[3];
                        String firstId = AdUtils.getAdId("admob_ad_id_my_work_continue_1_ins");
                        interstitials[0] = new AdmobInterAd(firstId, true);
                        String secondId = AdUtils.getAdId("admob_ad_id_my_work_continue_2_ins");
                        interstitials[1] = new AdmobInterAd(secondId, true);
                        String thirdId = AdUtils.getAdId("admob_ad_id_my_work_continue_3_ins");
                        interstitials[2] = new AdmobInterAd(thirdId, true);
                        list = CoroutineLauncher.listOfAll(interstitials);
                    }
                    int everyN = (int) RemoteConfigManager2.getInstance(null).getValue("show_ad_every_n_times_mywork_continue_inter").asLong();
                    FrequencyRewardItem frequency = new FrequencyRewardItem(everyN);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_my_work_continue", list, frequency, defaultLevel, holder);
                }
            // Playing time always uses one AdmobRewardAd, whatever useAdmob is. Its holder is
            // false.
            case 18:
                {
                    String adId = AdUtils.getAdId("admob_reward_ad_playing_time");
                    List list = CoroutineLauncher.listOfOne(new AdmobRewardAd(adId, true));
                    FrequencyRewardItem frequency = new FrequencyRewardItem(1);
                    BooleanHolder holder = new BooleanHolder(false);
                    return new AdManager("ad_space_playing_time", list, frequency, defaultLevel, holder);
                }
            // Preview always uses three AdmobInterAds. It is the only branch with a remote
            // frequency whose holder is false.
            case 19:
                {
                    AdmobInterAd[] interstitials = new AdmobInterAd[3];
                    String firstId = AdUtils.getAdId("admob_ad_id_preview_1_ins");
                    interstitials[0] = new AdmobInterAd(firstId, true);
                    String secondId = AdUtils.getAdId("admob_ad_id_preview_2_ins");
                    interstitials[1] = new AdmobInterAd(secondId, true);
                    String thirdId = AdUtils.getAdId("admob_ad_id_preview_3_ins");
                    interstitials[2] = new AdmobInterAd(thirdId, true);
                    List list = CoroutineLauncher.listOfAll(interstitials);
                    int everyN = (int) RemoteConfigManager2.getInstance(null).getValue("show_ad_every_n_times_gamepreview_inter").asLong();
                    FrequencyRewardItem frequency = new FrequencyRewardItem(everyN);
                    BooleanHolder holder = new BooleanHolder(false);
                    return new AdManager("ad_space_preview", list, frequency, defaultLevel, holder);
                }
            // Remove watermark: the same ads as id 0 (second argument false), but the holder is
            // false.
            case 20:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        Iterable iterable = (Iterable) MaxRewardAdIds.getIds();
                        int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                        ArrayList ads = new ArrayList<>(size);
                        for (String adId : (Iterable<String>) iterable) {
                            ads.add(new MaxRewardAd(adId, false));
                        }
                        list = ads;
                    } else {
                        String adId = AdUtils.getAdId("admob_reward_ad_remove_watermark");
                        list = CoroutineLauncher.listOfOne(new AdmobRewardAd(adId, false));
                    }
                    FrequencyRewardItem frequency = new FrequencyRewardItem(1);
                    BooleanHolder holder = new BooleanHolder(false);
                    return new AdManager("ad_space_remove_watermark", list, frequency, defaultLevel, holder);
                }
            // Unlock on entering detail: the Max reward list, or three AdmobRewardAds from the
            // enter_detail keys. Unlike ids 23 and 24, it is named ad_space_unlock at the fixed
            // level 7 rather than a remote level.
            case 21:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        Iterable iterable = (Iterable) MaxRewardAdIds.getIds();
                        int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                        ArrayList ads = new ArrayList<>(size);
                        for (String adId : (Iterable<String>) iterable) {
                            ads.add(new MaxRewardAd(adId, true));
                        }
                        list = ads;
                    } else {
                        AdmobRewardAd[] rewarded = new AdmobRewardAd[3];
                        String firstId = AdUtils.getAdId("admob_reward_ad_enter_detail_1");
                        rewarded[0] = new AdmobRewardAd(firstId, true);
                        String secondId = AdUtils.getAdId("admob_reward_ad_enter_detail_2");
                        rewarded[1] = new AdmobRewardAd(secondId, true);
                        String thirdId = AdUtils.getAdId("admob_reward_ad_enter_detail_3");
                        rewarded[2] = new AdmobRewardAd(thirdId, true);
                        list = CoroutineLauncher.listOfAll(rewarded);
                    }
                    FrequencyRewardItem frequency = new FrequencyRewardItem(1);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_unlock", list, frequency, defaultLevel, holder);
                }
            // Theme reuses the continue AdMob keys and takes its frequency from a theme-specific
            // remote key.
            case 22:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        String adId = AdUtils.getAdId("max_ad_id_interstitial");
                        list = CoroutineLauncher.listOfOne(new MaxInterAd(adId, true));
                    } else {
                        AdmobInterAd[] interstitials = new AdmobInterAd[3];
                        String firstId = AdUtils.getAdId("admob_ad_id_continue_1_ins");
                        interstitials[0] = new AdmobInterAd(firstId, true);
                        String secondId = AdUtils.getAdId("admob_ad_id_continue_2_ins");
                        interstitials[1] = new AdmobInterAd(secondId, true);
                        String thirdId = AdUtils.getAdId("admob_ad_id_continue_3_ins");
                        interstitials[2] = new AdmobInterAd(thirdId, true);
                        list = CoroutineLauncher.listOfAll(interstitials);
                    }
                    int everyN = (int) RemoteConfigManager2.getInstance(null).getValue("show_ad_every_n_times_theme_inter").asLong();
                    FrequencyRewardItem frequency = new FrequencyRewardItem(everyN);
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_theme", list, frequency, defaultLevel, holder);
                }
            // Unlock reward: on the AdMob path, isUnlockRewardVideoMultilayerEnabled() chooses
            // either all three enter_detail ads or only the third. The frequency and the level
            // both come from remote config.
            case 23:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        Iterable iterable = (Iterable) MaxRewardAdIds.getIds();
                        int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                        ArrayList ads = new ArrayList<>(size);
                        for (String adId : (Iterable<String>) iterable) {
                            ads.add(new MaxRewardAd(adId, true));
                        }
                        list = ads;
                    } else {
                        if (RemoteConfigManager2.getInstance(null).isUnlockRewardVideoMultilayerEnabled()) {
                            AdmobRewardAd[] rewarded = new AdmobRewardAd[3];
                            String firstId = AdUtils.getAdId("admob_reward_ad_enter_detail_1");
                            rewarded[0] = new AdmobRewardAd(firstId, true);
                            String secondId = AdUtils.getAdId("admob_reward_ad_enter_detail_2");
                            rewarded[1] = new AdmobRewardAd(secondId, true);
                            String thirdId = AdUtils.getAdId("admob_reward_ad_enter_detail_3");
                            rewarded[2] = new AdmobRewardAd(thirdId, true);
                            list = CoroutineLauncher.listOfAll(rewarded);
                        } else {
                            // The single-ad fallback uses the third enter_detail key, not the
                            // first.
                            String adId = AdUtils.getAdId("admob_reward_ad_enter_detail_3");
                            list = CoroutineLauncher.listOfOne(new AdmobRewardAd(adId, true));
                        }
                    }
                    int everyN = (int) RemoteConfigManager2.getInstance(null).getValue("show_ad_every_n_times_unlock_reward").asLong();
                    FrequencyRewardItem frequency = new FrequencyRewardItem(everyN);
                    // The remote value is cast to int and autoboxed. It takes the place of the
                    // fixed levels used by the other branches.
                    Integer configuredLevel = (int) RemoteConfigManager2.getInstance(null).getUnlockPicAdLoad();
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_unlock", list, frequency, configuredLevel, holder);
                }
            // Reached by id 24, and by any id without a case when createAdSpace() is called
            // directly. The ads and level match id 23, but the frequency is fixed at 1.
            default:
                {
                    List adIds = AdUtils.AD_IDS;
                    List list;
                    if (!PaintingApplication.useAdmob) {
                        Iterable iterable = (Iterable) MaxRewardAdIds.getIds();
                        int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                        ArrayList ads = new ArrayList<>(size);
                        for (String adId : (Iterable<String>) iterable) {
                            ads.add(new MaxRewardAd(adId, true));
                        }
                        list = ads;
                    } else {
                        if (RemoteConfigManager2.getInstance(null).isUnlockRewardVideoMultilayerEnabled()) {
                            AdmobRewardAd[] rewarded = new AdmobRewardAd[3];
                            String firstId = AdUtils.getAdId("admob_reward_ad_enter_detail_1");
                            rewarded[0] = new AdmobRewardAd(firstId, true);
                            String secondId = AdUtils.getAdId("admob_reward_ad_enter_detail_2");
                            rewarded[1] = new AdmobRewardAd(secondId, true);
                            String thirdId = AdUtils.getAdId("admob_reward_ad_enter_detail_3");
                            rewarded[2] = new AdmobRewardAd(thirdId, true);
                            list = CoroutineLauncher.listOfAll(rewarded);
                        } else {
                            String adId = AdUtils.getAdId("admob_reward_ad_enter_detail_3");
                            list = CoroutineLauncher.listOfOne(new AdmobRewardAd(adId, true));
                        }
                    }
                    FrequencyRewardItem frequency = new FrequencyRewardItem(1);
                    // Like id 23, the level is read from remote config on each call.
                    Integer configuredLevel = (int) RemoteConfigManager2.getInstance(null).getUnlockPicAdLoad();
                    BooleanHolder holder = new BooleanHolder(true);
                    return new AdManager("ad_space_unlock", list, frequency, configuredLevel, holder);
                }
        }
    }

    /**
     * Returns Object because the branches give three types: an AdManager, an ArrayList of ad id
     * strings for id 16, or a KeyValuePair for 25 and above and for any id outside 0 to 27,
     * negatives included.
     */
    @Override
    public final Object invoke() {
        // Callers must cast the result according to the constant they invoked; casting id 16's
        // result to AdManager fails at runtime.
        switch (id) {
            case 0:
                return createAdSpace();
            case 1:
                return createAdSpace();
            case 2:
                return createAdSpace();
            case 3:
                return createAdSpace();
            case 4:
                return createAdSpace();
            case 5:
                return createAdSpace();
            case 6:
                return createAdSpace();
            case 7:
                return createAdSpace();
            case 8:
                return createAdSpace();
            case 9:
                return createAdSpace();
            case 10:
                return createAdSpace();
            case 11:
                return createAdSpace();
            case 12:
                return createAdSpace();
            case 13:
                return createAdSpace();
            case 14:
                return createAdSpace();
            case 15:
                return createAdSpace();
            case 16:
                {
                    // Resolves the reward video ad keys and keeps only the non-blank ids.
                    Iterable iterable = (Iterable) (AppFlags.useSecondRewardVideo
                            ? CoroutineLauncher.listOfAll(new String[]{"max_ad_id_reward_video", "max_ad_id_reward_video_2"})
                            : CoroutineLauncher.listOfOne("max_ad_id_reward_video"));
                    // The computed size serves only as initial capacity. The list receives one
                    // resolved id per key.
                    ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    // Keys are resolved in order through AdUtils.getAdId. When
                    // useSecondRewardVideo is true, the first key's id comes before the second's.
                    for (String key : (Iterable<String>) iterable) {
                        list.add(AdUtils.getAdId(key));
                    }
                    // Filtering happens after resolution. If the second key resolves to a blank
                    // string, the result holds one id; if both are blank, an empty list is
                    // returned.
                    ArrayList ids = new ArrayList<>();
                    for (Object adId : list) {
                        Object value;
                        Object element = value = adId;
                        if (!StringUtils.isBlank((String) value)) {
                            ids.add(element);
                        }
                    }
                    return ids;
                }
            case 17:
                return createAdSpace();
            case 18:
                return createAdSpace();
            case 19:
                return createAdSpace();
            case 20:
                return createAdSpace();
            case 21:
                return createAdSpace();
            case 22:
                return createAdSpace();
            case 23:
                return createAdSpace();
            case 24:
                return createAdSpace();
            case 25:
                // Ids 25 to 27, and the default, all call createPair(), which switches on the same
                // id again.
                return createPair();
            case 26:
                return createPair();
            case 27:
                return createPair();
            default:
                return createPair();
        }
    }

    /**
     * Returns a new KeyValuePair of fixed Integers: id 25 gives (1, 1), 26 gives (0, 0), 27 gives
     * (0, 2), and any other id gives (0, 0).
     */
    public final KeyValuePair createPair() {
        Integer zero = 0;
        switch (id) {
            case 25:
                {
                    boolean enabled = AppFlags.defaultEnabled;
                    return new KeyValuePair(1, 1);
                }
            case 26:
                {
                    boolean enabled = AppFlags.defaultEnabled;
                    return new KeyValuePair(zero, zero);
                }
            case 27:
                {
                    boolean enabled = AppFlags.defaultEnabled;
                    return new KeyValuePair(zero, 2);
                }
            default:
                {
                    boolean enabled = AppFlags.defaultEnabled;
                    return new KeyValuePair(zero, zero);
                }
        }
    }
}
