package com.ixvonix.lib;

/**
 * Every flag is an alias chained back to alwaysTrue or alwaysFalse, so each value is fixed at
 * class load and cannot change at runtime.
 */
public abstract class FeatureFlags {
    public static final Boolean alwaysTrue = Boolean.TRUE;
    public static final Boolean alwaysFalse = Boolean.FALSE;

    /**
     * flagC heads the true chain: E, F, H, I, J, L, Q, S, Y, C2, D2, F2, H2 and I2 all resolve to
     * TRUE.
     */
    public static final Boolean flagC = alwaysTrue;
    /**
     * flagD heads the false chain: G, K, M, N, O, P, R, T, U, V, W, X, Z, A2, B2, E2, G2, J2 and
     * K2 all resolve to FALSE.
     */
    public static final Boolean flagD = alwaysFalse;
    public static final Boolean flagE = flagC;
    public static final Boolean flagF = flagE;
    public static final Boolean flagG = flagD;

    public static final Boolean flagH = flagF;
    public static final Boolean flagI = flagH;
    public static final Boolean flagJ = flagI;
    public static final Boolean flagK = flagG;
    public static final Boolean flagL = flagJ;
    public static final Boolean flagM = flagK;
    public static final Boolean flagN = flagM;
    public static final Boolean flagO = flagN;
    public static final Boolean flagP = flagO;
    public static final Boolean flagQ = flagL;
    public static final Boolean flagR = flagP;
    public static final Boolean flagS = flagQ;
    public static final Boolean flagT = flagR;
    public static final Boolean flagU = flagT;
    public static final Boolean flagV = flagU;
    public static final Boolean flagW = flagV;
    public static final Boolean flagX = flagW;
    public static final Boolean flagY = flagS;
    public static final Boolean flagZ = flagX;
    public static final Boolean flagA2 = flagZ;
    public static final Boolean flagC2 = flagY;
    public static final Boolean flagB2 = flagA2;
    public static final Boolean flagD2 = flagC2;
    public static final Boolean flagE2 = flagB2;
    public static final Boolean flagF2 = flagD2;
    public static final Boolean flagH2 = flagF2;
    public static final Boolean flagG2 = flagE2;
    public static final Boolean flagI2 = flagH2;
    public static final Boolean flagJ2 = flagG2;
    public static final Boolean flagK2 = flagJ2;

    // Painting (PaintingTask): pictures come as plain packs; the encrypted pack reader is not in the build.
    public static final Boolean encryptedPack = alwaysFalse;
    /** A task's colour lock (one group locked behind an ad) is shown in the group list. */
    public static final Boolean lockColorEnabled = alwaysTrue;

    // Named flags read on the start path (PaintingApplication, SplashActivity).
    public static final Boolean enableEvent = alwaysTrue;
    public static final Boolean enableBadgeQuest = alwaysTrue;
    public static final Boolean enableDaily = alwaysTrue;
    public static final Boolean enableNewsModule = alwaysTrue;
    public static final Boolean enableDeepLink = alwaysTrue;
    public static final Boolean singularEnabled = alwaysTrue;
    // Tabs of the main screen (TabListProvider, TabInfoManager)
    public static final Boolean enableRanking = alwaysTrue;
    public static final Boolean enableNewEventTab = alwaysFalse;
    public static final Boolean enableDiscover = alwaysFalse;
    /** Skins (alternative app themes) are off: the app keeps its own theme. */
    public static final Boolean enableSkin = alwaysFalse;

    // Settings defaults (SaveGameSettingsData): the build's values in ConfigDefaults.
    public static final boolean vibrateDefaultValue = ConfigDefaults.vibrateDefaultValue;
    public static final boolean paintAnimEffect = ConfigDefaults.paintAnimEffect;
    /** Whether the first launch also logs the SkipMax_Yes/No event (StartupInitializer). */
    public static final boolean logSkipMaxEvent = false;

    // Painting screen (PaintingTaskActivity) and store switches.
    /** In-app purchases stay on: the store and its entries are shown. */
    public static final Boolean disableIAB = alwaysFalse;
    /** The bucket tool is offered; whether a task may use it is decided per task. */
    public static final Boolean enableBucket = alwaysTrue;
    /** The bucket is not given to every task; it stays behind the per-task check. */
    public static final Boolean enableGlobalBucket = alwaysFalse;
    /** The double-hints offer is shown on the painting screen. */
    public static final Boolean doubleHints = alwaysTrue;
    /** A reward is offered at the painting break. */
    public static final Boolean enableBreakReward = alwaysTrue;
    /** The painting screen keeps the task's status (progress state) up to date. */
    public static final Boolean enableTaskStatus = alwaysTrue;
    /** Cloud save (Analytics sync): signing in with Google to keep the user's data is offered. */
    public static final Boolean enableLogIn = alwaysTrue;
    /** Tasks can be collected, and the library shows the Collection tab of collected tasks. */
    public static final Boolean enableCollect = alwaysTrue;
    public static final Boolean enableCollection = enableCollect;
    /** Achievements (badges earned by painting) are shown in the library's account panel. */
    public static final Boolean enableAchievement = alwaysTrue;
    /** The general switch that some screens read (and most only read) before their work. */
    public static final boolean enabled = true;
    /** Unlocks are paid with ad tickets rather than diamonds. */
    public static final Boolean enableAdTicket = alwaysFalse;
    /** A task's enter ad is shown once: ids that had it are kept in prefTaskIdSetShownEnterAd. */
    public static final boolean skipShownEnterAd = true;
    /** This build is no premium build: premium (subscription) tasks go to the subscription screen. */
    public static final boolean isPremium = false;
    // Ads around opening tasks. The ads are stand-ins, so no entry
    // interstitial and no watermark ad are shown; a task that already showed its entry ad opens
    // without another.
    public static final Boolean enterAdEnabled = alwaysFalse;
    public static final Boolean enableWaterMarkAD = alwaysFalse;
    public static final boolean skipAdForShownTasks = true;
    /** The card event's item count is read from its save info, not the "prefEventsPropsCount" preference. */
    public static final boolean usePrefsEventCount = false;
    /** Task lists show the module (themed group) entries. */
    public static final Boolean enableModule = alwaysTrue;
    /** The painting settings show the stars (treasure chest) animation switch. */
    public static final Boolean enableTreasureChest = alwaysTrue;
    /** The painting settings show the auto colour change switch. */
    public static final Boolean switchAutoChangeColor = alwaysTrue;
    /** The settings screen's alternate store mode (store entry hidden) is off in this build. */
    public static final boolean altStoreMode = false;
    /** Requests name the newer content API (Coloring-Api-Version 19, not 17). */
    public static final Boolean newApiVersion = alwaysTrue;

    /** The library page shows its banner carousel. */
    public static final Boolean enableBanner = alwaysTrue;
    /** The library page shows the diamond count with its store entry. */
    public static final Boolean enableDiamondStore = alwaysTrue;
    /** Event progress comes from the content server, not from a local copy only. */
    public static final Boolean isLocalEvent = alwaysFalse;
    /** Tasks opened through an entry ad are recorded; entry ads are off in this build (enterAdEnabled). */
    public static final Boolean trackEnterAdShown = enterAdEnabled;

    /** Whether the search screen asks the server if search is supported; off, it reports false at once. */
    public static final Boolean supportSearchEnabled = alwaysTrue;

    /** The daily badge list is searched for tasks as the daily screens are. */
    public static final Boolean enableBadgeDailyModule = enableDaily;
    /** Pictures with music show the music mark in the lists. */
    public static final Boolean enableMusic = alwaysTrue;

    public static boolean isMusicEnabled() {
        return enableMusic;
    }
    /** The ad unit ids of the reward, interstitial and banner placements come from remote config. */
    public static final Boolean enableAdIdFromRemote = alwaysTrue;
    /** Diamonds bought in the store (IAB) can pay for unlocks, like the diamond store on the library page. */
    public static final Boolean iabDiamond = enableDiamondStore;

    /** Banners load with the classic flow (no per-view wrapped listeners or cached-ad refresh). */
    public static final Boolean newBannerFlow = alwaysFalse;
    /** The Halloween promotion page replaces the Christmas one; off outside that season's build. */
    public static final Boolean halloweenStore = alwaysFalse;

    /** The limited build, where the first achievement offers no rewarded video; off in this build. */
    public static final Boolean limitedMode = alwaysFalse;

    public static boolean isLimited() {
        return limitedMode;
    }

    /** Tasks open in a newer painting page instead of PaintingTaskActivity; that page is not in this build. */
    public static final Boolean newPaintingPage = alwaysFalse;

    /** User pictures (UgcActivity, the startup UGC cache): their screen is not in this build, so off. */
    public static final Boolean enableUgc = alwaysFalse;

    /** Abnormal exits (ANR, low memory ...) of earlier runs are reported once the gallery is idle (ExitReasonReporter). */
    public static final Boolean enableReportANR = alwaysTrue;
}
