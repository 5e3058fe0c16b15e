/*
 * Exposes Material Components styleable tables and their attr indices as static final fields, set
 * when this class is initialized. The copied Material code reads calendar day and year styles, the
 * range fill colour, letter spacing, text appearance and the foreground of a linear layout through
 * them. An index is meaningful only with the table of the same prefix: MaterialCalendar_dayStyle
 * indexes a TypedArray obtained with MaterialCalendar, never one obtained with TextAppearance.
 */
package com.ixvonix.lib;

/**
 * Material Components styleables that the copied Material code reads (calendar day styles, text
 * appearance, foreground layout); each hands on to com.google.android.material.R.styleable.
 */
public final class StyleableResources {
    public static final int[] ForegroundLinearLayout = com.google.android.material.R.styleable.ForegroundLinearLayout;
    /**
     * Names with an android_ prefix index platform attrs from the android: namespace, while
     * foregroundInsidePadding below is the library's own attr.
     */
    public static final int ForegroundLinearLayout_android_foreground = com.google.android.material.R.styleable.ForegroundLinearLayout_android_foreground;
    public static final int ForegroundLinearLayout_android_foregroundGravity = com.google.android.material.R.styleable.ForegroundLinearLayout_android_foregroundGravity;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = com.google.android.material.R.styleable.ForegroundLinearLayout_foregroundInsidePadding;
    /**
     * The four day styles, three year styles and the range fill colour are all read from one
     * TypedArray obtained with this table.
     */
    public static final int[] MaterialCalendar = com.google.android.material.R.styleable.MaterialCalendar;
    public static final int MaterialCalendar_dayInvalidStyle = com.google.android.material.R.styleable.MaterialCalendar_dayInvalidStyle;
    public static final int MaterialCalendar_daySelectedStyle = com.google.android.material.R.styleable.MaterialCalendar_daySelectedStyle;
    public static final int MaterialCalendar_dayStyle = com.google.android.material.R.styleable.MaterialCalendar_dayStyle;
    public static final int MaterialCalendar_dayTodayStyle = com.google.android.material.R.styleable.MaterialCalendar_dayTodayStyle;
    public static final int MaterialCalendar_rangeFillColor = com.google.android.material.R.styleable.MaterialCalendar_rangeFillColor;
    public static final int MaterialCalendar_yearSelectedStyle = com.google.android.material.R.styleable.MaterialCalendar_yearSelectedStyle;
    public static final int MaterialCalendar_yearStyle = com.google.android.material.R.styleable.MaterialCalendar_yearStyle;
    public static final int MaterialCalendar_yearTodayStyle = com.google.android.material.R.styleable.MaterialCalendar_yearTodayStyle;
    /**
     * letterSpacing is indexed only in this table, so reading it takes a TypedArray obtained with
     * MaterialTextAppearance rather than TextAppearance.
     */
    public static final int[] MaterialTextAppearance = com.google.android.material.R.styleable.MaterialTextAppearance;
    public static final int MaterialTextAppearance_android_letterSpacing = com.google.android.material.R.styleable.MaterialTextAppearance_android_letterSpacing;
    public static final int[] TextAppearance = com.google.android.material.R.styleable.TextAppearance;
    /**
     * fontFamily appears twice: TextAppearance_android_fontFamily for the platform attr and
     * TextAppearance_fontFamily for the library's attr, two separate indices into the same array.
     */
    public static final int TextAppearance_android_fontFamily = com.google.android.material.R.styleable.TextAppearance_android_fontFamily;
    public static final int TextAppearance_android_shadowColor = com.google.android.material.R.styleable.TextAppearance_android_shadowColor;
    /**
     * shadowColor, shadowDx, shadowDy and shadowRadius are four indices into one array; the order
     * of the fields here need not match their order in it.
     */
    public static final int TextAppearance_android_shadowDx = com.google.android.material.R.styleable.TextAppearance_android_shadowDx;
    public static final int TextAppearance_android_shadowDy = com.google.android.material.R.styleable.TextAppearance_android_shadowDy;
    public static final int TextAppearance_android_shadowRadius = com.google.android.material.R.styleable.TextAppearance_android_shadowRadius;
    public static final int TextAppearance_android_textColor = com.google.android.material.R.styleable.TextAppearance_android_textColor;
    public static final int TextAppearance_android_textColorHint = com.google.android.material.R.styleable.TextAppearance_android_textColorHint;
    public static final int TextAppearance_android_textColorLink = com.google.android.material.R.styleable.TextAppearance_android_textColorLink;
    public static final int TextAppearance_android_textSize = com.google.android.material.R.styleable.TextAppearance_android_textSize;
    public static final int TextAppearance_android_textStyle = com.google.android.material.R.styleable.TextAppearance_android_textStyle;
    public static final int TextAppearance_android_typeface = com.google.android.material.R.styleable.TextAppearance_android_typeface;
    public static final int TextAppearance_fontFamily = com.google.android.material.R.styleable.TextAppearance_fontFamily;
    public static final int TextAppearance_textAllCaps = com.google.android.material.R.styleable.TextAppearance_textAllCaps;

    /**
     * The private constructor prevents instances, so the class only carries constants.
     */
    private StyleableResources() {
    }
}
