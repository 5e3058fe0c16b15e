package com.ixvonix.lib

/**
 * The flavours of the app family. Each build names its flavour in [FLAVOR]; a flavour check is true
 * only in the build of that flavour. This build is the base flavour, so every check is false here
 * and the code takes its default branches.
 */
object AppFlavor {

    const val FLAVOR: String = "base"

    /** The new event UI is on by default in every flavour. */
    @JvmField
    var newEventUiDefault: Boolean = true

    private fun isFlavor(name: String): Boolean = FLAVOR == name

    @JvmStatic fun isAlternativeFlavor(): Boolean = isFlavor("alternative")
    @JvmStatic fun isBlueFlavor(): Boolean = isFlavor("blue")
    @JvmStatic fun isBlueMaxFlavor(): Boolean = isFlavor("blue_max")
    @JvmStatic fun isBlueMaxSecondFlavor(): Boolean = isFlavor("blue_max_second")
    @JvmStatic fun isContinueAdEveryTimeFlavor(): Boolean = isFlavor("continue_ad_every_time")
    @JvmStatic fun isCoralFlavor(): Boolean = isFlavor("coral")
    @JvmStatic fun isCoralSecondFlavor(): Boolean = isFlavor("coral_second")
    @JvmStatic fun isCoralThirdFlavor(): Boolean = isFlavor("coral_third")
    @JvmStatic fun isEventFlavor(): Boolean = isFlavor("event")
    @JvmStatic fun isFestiveFlavor(): Boolean = isFlavor("festive")
    @JvmStatic fun isGiftGroupFlavor(): Boolean = isFlavor("gift_group")
    @JvmStatic fun isGrayEighthFlavor(): Boolean = isFlavor("gray_eighth")
    @JvmStatic fun isGrayFifthFlavor(): Boolean = isFlavor("gray_fifth")
    @JvmStatic fun isGrayFlavor(): Boolean = isFlavor("gray")
    @JvmStatic fun isGrayFourthFlavor(): Boolean = isFlavor("gray_fourth")
    @JvmStatic fun isGrayRateUsFlavor(): Boolean = isFlavor("gray_rate_us")
    @JvmStatic fun isGraySecondFlavor(): Boolean = isFlavor("gray_second")
    @JvmStatic fun isGraySeventhFlavor(): Boolean = isFlavor("gray_seventh")
    @JvmStatic fun isGraySixthFlavor(): Boolean = isFlavor("gray_sixth")
    @JvmStatic fun isGrayThirdFlavor(): Boolean = isFlavor("gray_third")
    @JvmStatic fun isGreenFlavor(): Boolean = isFlavor("green")
    @JvmStatic fun isHolidayFlavor(): Boolean = isFlavor("holiday")
    @JvmStatic fun isLargeEntranceFlavor(): Boolean = isFlavor("large_entrance")
    @JvmStatic fun isMaxBannerFlavor(): Boolean = isFlavor("max_banner")
    @JvmStatic fun isMaxBannerFourthFlavor(): Boolean = isFlavor("max_banner_fourth")
    @JvmStatic fun isMaxBannerSecondFlavor(): Boolean = isFlavor("max_banner_second")
    @JvmStatic fun isMaxBannerThirdFlavor(): Boolean = isFlavor("max_banner_third")
    @JvmStatic fun isPinkClassicFlavor(): Boolean = isFlavor("pink_classic")
    @JvmStatic fun isPinkFlavor(): Boolean = isFlavor("pink")
    @JvmStatic fun isPinkSecondFlavor(): Boolean = isFlavor("pink_second")
    @JvmStatic fun isPinkThirdFlavor(): Boolean = isFlavor("pink_third")
    @JvmStatic fun isPurpleFlavor(): Boolean = isFlavor("purple")
    @JvmStatic fun isPurpleSecondFlavor(): Boolean = isFlavor("purple_second")
    @JvmStatic fun isRedWhiteClassicFlavor(): Boolean = isFlavor("red_white_classic")
    @JvmStatic fun isRedWhiteFlavor(): Boolean = isFlavor("red_white")
    @JvmStatic fun isRedWhiteSecondFlavor(): Boolean = isFlavor("red_white_second")
    @JvmStatic fun isRoseFlavor(): Boolean = isFlavor("rose")
    @JvmStatic fun isScarletFlavor(): Boolean = isFlavor("scarlet")
    @JvmStatic fun isSeasonalFlavor(): Boolean = isFlavor("seasonal")
    @JvmStatic fun isSubscriptionPageOffFlavor(): Boolean = isFlavor("subscription_page_off")
    @JvmStatic fun isTallEntranceFlavor(): Boolean = isFlavor("tall_entrance")
    @JvmStatic fun isWideEntranceFlavor(): Boolean = isFlavor("wide_entrance")
    @JvmStatic fun isYellowFlavor(): Boolean = isFlavor("yellow")
    @JvmStatic fun isYellowSecondFlavor(): Boolean = isFlavor("yellow_second")

    // The switches below say what the base flavour does; other flavours of the family differ.

    /** The base flavour keeps pull-to-refresh on its task lists. */
    @JvmStatic fun isRefreshDisabled(): Boolean = FLAVOR != "base"

    @JvmStatic fun showBottomBackground(): Boolean = FLAVOR == "base"

    @JvmStatic fun showNewCountTips(): Boolean = FLAVOR == "base"

    @JvmStatic fun useCustomEmptyTextColor(): Boolean = FLAVOR != "base"

    @JvmStatic fun useFallbackTaskList(): Boolean = FLAVOR != "base"
}
