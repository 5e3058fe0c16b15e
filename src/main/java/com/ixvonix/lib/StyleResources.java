/*
 * Holds integer style and theme resource identifiers as public static fields, referred to by name
 * from code such as HighlightImageDialog.onCreate, which passes TransparentTheme to setStyle. The
 * class is abstract and has only static members, so it is used without instances. The fields are
 * not final, so any code can reassign them at runtime, and every later read sees the new value.
 * Each field must therefore keep matching a style that really exists.
 */
package com.ixvonix.lib;

/**
 * Being abstract, it cannot be instantiated; code reads the static fields directly.
 */
public abstract class StyleResources {
    public static int AddOneHintStyle = 0x7f130000;
    public static int AdmobAdTheme = 0x7f130001;
    public static int AppTheme = 0x7f13000b;
    public static int AppTheme_ToolBarStyle = 0x7f13000c;
    public static int BonusRewardColorBtnStyle = 0x7f1300ec;
    public static int BottomSheetDialog = 0x7f1300ed;
    public static int ChristmasEventTextStyle = 0x7f1300f2;
    public static int DailyBadgeDateTextStyle = 0x7f1300f3;
    public static int DailyBadgePropsCountTextStyle = 0x7f1300f4;
    public static int DailyBadgeTitleTextStyle = 0x7f1300f5;
    public static int DailyTaskBannerTextStyle = 0x7f1300f6;
    public static int DailyTodayDateStyle = 0x7f1300f7;
    public static int DailyTodayDescStyle = 0x7f1300f8;
    public static int DeveloperItemStyle = 0x7f1300f9;
    public static int DialogAnimation = 0x7f1300fb;
    public static int FinishTaskDescStyle = 0x7f13011e;
    public static int FinishedButtonTextStyle = 0x7f13011f;
    public static int HalloweenPromotionActivityStyles = 0x7f130121;
    public static int HalloweenPromotionStoreActivityStyles = 0x7f130122;
    public static int MineTabDefaultStyle = 0x7f13014f;
    public static int NormalTextStyle = 0x7f130153;
    public static int NormalTitleTextStyle = 0x7f130154;
    public static int PaintingBaseTheme = 0x7f130155;
    public static int PaintingCompleteTheme = 0x7f130156;
    public static int PaintingListContainerTheme = 0x7f130157;
    public static int PaintingTaskTheme = 0x7f130158;
    public static int PaintingTaskThemeTranslucent = 0x7f130159;
    public static int RateUsBtnStyle = 0x7f130188;
    public static int RateUsCloseBtnHitAreaStyle = 0x7f130189;
    public static int RateUsStartStyle = 0x7f13018a;
    public static int RewardBreakDialogStyle = 0x7f13018b;
    public static int SelectThemeTextStyle = 0x7f13019d;
    public static int SettingsDialogItemStyle = 0x7f13019e;
    public static int SettingsItemStyle = 0x7f13019f;
    public static int ShareGreetDateStyle = 0x7f1301b5;
    public static int ShareGreetStyle = 0x7f1301b6;
    public static int ShareGreetWeekStyle = 0x7f1301b7;
    public static int SplashTheme = 0x7f1301bb;
    public static int TabLayoutTextStyle = 0x7f1301bc;
    public static int TextViewDialogButton = 0x7f130221;
    public static int TextViewStyle = 0x7f130222;
    public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x7f130238;
    public static int TitleTextStyle = 0x7f1302a4;
    /**
     * HighlightImageDialog.onCreate reads this as its dialog theme, so changing it changes how
     * that dialog looks.
     */
    public static int TransparentTheme = 0x7f1302a6;
    public static int UrlAskTextStyle = 0x7f1302a7;
    public static int bottomSheetStyleWrapper = 0x7f130378;
    public static int feedbackButtonStyle = 0x7f13039d;
    public static int popupDialogCardStyle = 0x7f1303b5;
    public static int showFullScreenTheme = 0x7f1303b6;
}
