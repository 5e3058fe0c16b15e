/*
 * Static helpers over SDK classes. They build a BillingResult, read a binder wrapper from a
 * parcel, store the current time in a bundle, log a concatenated message, compare a JSON boolean,
 * and compute three sums that each add b and c to a library value derived from a.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.Parcel;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdo;
import com.google.android.gms.internal.ads.zzgww;
import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.recaptcha.internal.zzhh;

import org.json.JSONObject;

/**
 * Static helpers around SDK classes.
 */
public abstract class SdkUtils {

    public static int sumWithZzby(int a, int b, int c) {
        // Returns zzby.zzw(a) plus b plus c.
        return zzby.zzw(a) + b + c;
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * The parcel is recycled after reading, so the caller must not use it afterwards.
     */
    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static void putCurrentTime(Bundle bundle, String key) {
        // The time comes from zzv.zzC().currentTimeMillis(), stored under the given key.
        bundle.putLong(key, zzv.zzC().currentTimeMillis());
    }

    public static void logConcat(String str, String tag, String getStrKey) {
        // String.valueOf turns a null str into "null", and the message goes to zzdo.zzf under
        // getStrKey.
        String msg = tag.concat(String.valueOf(str));
        zzdo.zzf(getStrKey, msg);
    }

    public static boolean jsonBooleanEquals(JSONObject json, String key, Boolean expected) {
        // optBoolean gives false for a missing or non-boolean key, so Boolean.FALSE matches in
        // that case. A null expected throws.
        return expected.equals(json.optBoolean(key));
    }

    public static int sumWithZzgww(int a, int b, int c) {
        // Returns zzgww.zzD(a) plus b plus c.
        return zzgww.zzD(a) + b + c;
    }

    public static int sumWithZzhh(int a, int b, int c) {
        // Returns zzhh.zzy(a) plus b plus c.
        return zzhh.zzy(a) + b + c;
    }
}
