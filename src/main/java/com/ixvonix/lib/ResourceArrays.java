/*
 * Holds five mutable static int fields, one per named array, each set to a fixed value. Being
 * abstract, the class is never instantiated itself.
 */
package com.ixvonix.lib;

public abstract class ResourceArrays {
    public static int channel_array = 2130903040;
    public static int month = 2130903042;
    public static int rate_us_description_ary = 2130903043;
    public static int rate_us_title_ary = 2130903044;
    public static int text_default_array = 2130903045;
}
