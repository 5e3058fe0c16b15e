package com.ixvonix.lib;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * The user's country code, looked up once at startup (ScopeInitTask) and read by the request
 * signer. Null until looked up.
 */
public final class CountryCodeProvider {
    public static String countryCode;

    private CountryCodeProvider() {
    }

    /** The SIM's or network's country, else the locale's, in upper case; empty when none is known. */
    public static String lookUp(Context context) {
        String code = null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            code = telephony.getSimCountryIso();
            if (code == null || code.isEmpty()) {
                code = telephony.getNetworkCountryIso();
            }
        }
        if (code == null || code.isEmpty()) {
            code = Locale.getDefault().getCountry();
        }
        return code == null ? "" : code.toUpperCase(Locale.ROOT);
    }

    /** The code looked up at startup, or the locale's country while it is not known yet. */
    public static String getCountryCode() {
        String code = countryCode;
        if (code == null || code.isEmpty()) {
            return Locale.getDefault().getCountry().toUpperCase(Locale.ROOT);
        }
        return code;
    }
}
