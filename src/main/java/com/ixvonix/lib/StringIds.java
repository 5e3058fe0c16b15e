package com.ixvonix.lib;

/**
 * Holds a single string resource id. The field is static but not final, so it is read at run time.
 */
public abstract class StringIds
{
    public static int mtrl_badge_content_description = 0x7f100009;
    public static int painting_shared_element_transition_name = com.norsalix.art.R.string.painting_shared_element_transition_name;
    /** Tag of the bonus banner's description text in the task lists. */
    public static int view_tag_tv_bonus_description = com.norsalix.art.R.string.view_tag_tv_bonus_description;
    /** Two strings joined by a dash (an event's date range). */
    public static int string_dash_string = com.norsalix.art.R.string.string_dash_string;
    /** Toast when no rewarded ad is loaded. */
    public static int load_ad_fail = com.norsalix.art.R.string.load_ad_fail;
}
