/*
 * Lists the ad formats across several networks, each tied to a string key, and maps a key back to
 * its type.
 */
package com.ixvonix.lib;

public enum AdType {

    AD_TYPE_INVALID("invalid"),
    AD_TYPE_ADMOB_APP_OPEN_AD("admob_app_open_ad"),
    AD_TYPE_ADMOB_NATIVE_AD("admob_native_ad"),
    AD_TYPE_ADMOB_INS_AD("admob_ins_ad"),
    AD_TYPE_ADMOB_BANNER_AD("admob_banner_ad"),
    AD_TYPE_ADMOB_REWARD_AD("admob_reward_ad"),
    AD_TYPE_MAX_INS_AD("max_ins_ad"),
    AD_TYPE_ADX("adx"),
    AD_TYPE_SMAATO_BANNER_AD("smaato_banner_ad"),
    AD_TYPE_MAX_BANNER_AD("max_banner_ad"),
    AD_TYPE_MAX_MERC_AD("max_merc_ad"),
    AD_TYPE_INMOBI_BANNER_AD("inmobi_banner_ad"),
    AD_TYPE_PUBMATIC_BANNER_AD("pubmatic_banner_ad"),
    AD_TYPE_HYBID_BANNER_AD("hybid_banner_ad");

    public final String key;

    AdType(String key) {
        this.key = key;
    }

    /** The type with the given key, or AD_TYPE_INVALID when no type has it. */
    public static AdType forKey(String key) {
        // Linear scan over all values. A null key or an unknown key both fall through to
        // AD_TYPE_INVALID, since String.equals(null) is false.
        for (AdType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return AD_TYPE_INVALID;
    }
}
