/*
 * Names int identifiers for styles as public static, non-final fields, read at run time and open
 * to reassignment.
 */
package com.ixvonix.lib;

public abstract class StyleResources2 {
	/**
	 * The 32 entries from here through the time-text separator hold consecutive values in name
	 * order. An entry added in the middle would shift that pattern.
	 */
	public static int ExoMediaButton = 2131951870;
	public static int ExoMediaButton_FastForward = 2131951871;
	public static int ExoMediaButton_Next = 2131951872;
	public static int ExoMediaButton_Pause = 2131951873;
	public static int ExoMediaButton_Play = 2131951874;
	public static int ExoMediaButton_Previous = 2131951875;
	public static int ExoMediaButton_Rewind = 2131951876;
	public static int ExoMediaButton_VR = 2131951877;
	public static int ExoStyledControls = 2131951878;
	public static int ExoStyledControls_Button = 2131951879;
	public static int ExoStyledControls_Button_Bottom = 2131951880;
	public static int ExoStyledControls_Button_Bottom_AudioTrack = 2131951881;
	public static int ExoStyledControls_Button_Bottom_CC = 2131951882;
	public static int ExoStyledControls_Button_Bottom_FullScreen = 2131951883;
	public static int ExoStyledControls_Button_Bottom_OverflowHide = 2131951884;
	public static int ExoStyledControls_Button_Bottom_OverflowShow = 2131951885;
	public static int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2131951886;
	public static int ExoStyledControls_Button_Bottom_RepeatToggle = 2131951887;
	public static int ExoStyledControls_Button_Bottom_Settings = 2131951888;
	public static int ExoStyledControls_Button_Bottom_Shuffle = 2131951889;
	public static int ExoStyledControls_Button_Bottom_VR = 2131951890;
	public static int ExoStyledControls_Button_Center = 2131951891;
	public static int ExoStyledControls_Button_Center_FfwdWithAmount = 2131951892;
	public static int ExoStyledControls_Button_Center_Next = 2131951893;
	public static int ExoStyledControls_Button_Center_PlayPause = 2131951894;
	public static int ExoStyledControls_Button_Center_Previous = 2131951895;
	public static int ExoStyledControls_Button_Center_RewWithAmount = 2131951896;
	public static int ExoStyledControls_TimeBar = 2131951897;
	public static int ExoStyledControls_TimeText = 2131951898;
	public static int ExoStyledControls_TimeText_Duration = 2131951899;
	public static int ExoStyledControls_TimeText_Position = 2131951900;
	public static int ExoStyledControls_TimeText_Separator = 2131951901;
	/**
	 * The ten text appearance names form a second consecutive run. It starts well above the first
	 * run, so the two runs cannot be treated as one range.
	 */
	public static int TextAppearance_Compat_Notification = 2131952120;
	public static int TextAppearance_Compat_Notification_Info = 2131952121;
	public static int TextAppearance_Compat_Notification_Info_Media = 2131952122;
	public static int TextAppearance_Compat_Notification_Line2 = 2131952123;
	public static int TextAppearance_Compat_Notification_Line2_Media = 2131952124;
	public static int TextAppearance_Compat_Notification_Media = 2131952125;
	public static int TextAppearance_Compat_Notification_Time = 2131952126;
	public static int TextAppearance_Compat_Notification_Time_Media = 2131952127;
	public static int TextAppearance_Compat_Notification_Title = 2131952128;
	public static int TextAppearance_Compat_Notification_Title_Media = 2131952129;
	/**
	 * The two widget names close the listing with their own pair of consecutive values.
	 */
	public static int Widget_Compat_NotificationActionContainer = 2131952369;
	public static int Widget_Compat_NotificationActionText = 2131952370;
}
