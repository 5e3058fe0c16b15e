/*
 * Exposes four string resource ids from the generated com.norsalix.art.R class as static int
 * fields that are not final.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * String resource ids as static fields.
 */
public abstract class StringRes2 {
    public static int string_dash_string = R.string.string_dash_string;
    public static int view_tag_lav_gift = R.string.view_tag_lav_gift;
    public static int apk_dialog_downloads = R.string.apk_dialog_downloads;
    public static int diamond_original_price = R.string.diamond_original_price;
}
