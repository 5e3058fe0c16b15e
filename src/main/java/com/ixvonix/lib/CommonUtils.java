/*
 * Static helpers used by callers across the app. Many build a string with StringBuilder or + and
 * pass it to a logging or event call. Others fill a HashMap or Bundle with two pairs, create
 * layout parameters, or forward preference and analytics calls to AnalyticsLogger. No method keeps
 * state or calls another, so each call stands alone. Parameter order often differs from the order
 * of use, so check where each argument lands.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;
import com.bytedance.sdk.component.adexpress.dynamic.er.Lyi;
import com.google.android.gms.internal.ads.zzdo;
import com.ironsource.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CommonUtils {
    /**
     * Appends addition to the caller's builder, which stays changed. The whole accumulated text,
     * not just addition, is then passed as the last argument of the logging call.
     */
    public static void appendAndLog(StringBuilder builder, String addition, int stateHandler, int requestId, String message) {
        builder.append(addition);
        sg.bigo.ads.common.t.a.a(stateHandler, requestId, message, builder.toString());
    }

    /**
     * valueA is stored as given, including null, while valueB is boxed. If keyA equals keyB, the
     * second put overwrites the first.
     */
    public static void putPair(HashMap target, String keyA, Integer valueA, int valueB, String keyB) {
        target.put(keyA, valueA);
        target.put(keyB, Integer.valueOf(valueB));
    }

    public static boolean matchesName(Lyi element, String name) {
        return TextUtils.equals(element.XWo().YsY(), name);
    }

    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * Returns offset minus (base + multiplier) times factor. E.g. base 2, multiplier 3, factor 4
     * and offset 30 give 30 - 20 = 10. This is int arithmetic, so large products wrap.
     */
    public static int subtractProduct(int base, int multiplier, int factor, int offset) {
        return offset - (base + multiplier) * factor;
    }

    public static RelativeLayout.LayoutParams createRuleLayoutParams(int targetA, int targetB, int rule) {
        RelativeLayout.LayoutParams createRuleLayout = new RelativeLayout.LayoutParams(targetA, targetB);
        createRuleLayout.addRule(rule);
        return createRuleLayout;
    }

    /**
     * The duration is converted to milliseconds before boxing; e.g. 2 with TimeUnit.SECONDS
     * becomes 2000L.
     */
    public static com.applovin.impl.l4 createTimedValue(TimeUnit timeUnit, long duration, String taskId) {
        com.applovin.impl.l4 createTimedValue = com.applovin.impl.l4.a(taskId, Long.valueOf(timeUnit.toMillis(duration)));
        return createTimedValue;
    }

    public static com.mbridge.msdk.setting.g fetchSettings(com.mbridge.msdk.setting.h repository) {
        com.mbridge.msdk.setting.g settings = repository.d(com.mbridge.msdk.foundation.controller.c.m().b());
        return settings;
    }

    /**
     * offset counts back from the end: 1 gives the last element and size gives the first. 0, or
     * anything above size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList list, int offset) {
        Object element = list.get(list.size() - offset);
        return element;
    }

    public static String concatWithLong(String prefix, long value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendLongAndString(StringBuilder builder, long number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Commas go only between elements, so an empty list yields an empty string and one element
     * yields just that element. Each element is cast to CharSequence, so other types throw
     * ClassCastException, while a null element appends "null".
     */
    public static String joinWithComma(List values) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = values.iterator();
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                if (iterator.hasNext()) {
                    builder.append(',');
                } else {
                    break;
                }
            }
        }
        return builder.toString();
    }

    /**
     * Uses the same joining rule as joinWithComma, but for an array. The first element is written
     * bare and each later one is preceded by a comma.
     */
    public static String joinArrayWithComma(CharSequence[] values) {
        StringBuilder builder = new StringBuilder();
        int index;
        if (values.length > 0) {
            builder.append(values[0]);
            for (index = 1; index < values.length; ++index) {
                builder.append(',');
                builder.append(values[index]);
            }
        }
        return builder.toString();
    }

    public static StringBuilder buildString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildStringFive(String first, String second, String third, int number, String last) {
        return new StringBuilder(first).append(second).append(third).append(number).append(last);
    }

    public static HashMap mapOfTwo(String keyA, String valueA, String keyB, String valueB) {
        HashMap result = new HashMap();
        result.put(keyA, valueA);
        result.put(keyB, valueB);
        return result;
    }

    /**
     * Single calls are synchronized, but iterating the returned list still needs a synchronized
     * block on it, as Collections.synchronizedList requires.
     */
    public static List newSyncList() {
        List list = Collections.synchronizedList(new ArrayList());
        return list;
    }

    public static JSONArray getJsonArrayOrEmpty(JSONObject json, String key) {
        return JsonUtils.getJSONArray(json, key, new JSONArray());
    }

    public static void addSpaceView(int width, int height, float weight, sg.bigo.ads.ad.interstitial.e.b.a owner, Space space) {
        owner.addView(space, new LinearLayout.LayoutParams(width, height, weight));
    }

    /**
     * Parameter order differs from use: value goes under key and number under tag, both boxed to
     * Integer.
     */
    public static void putIntPair(int value, HashMap target, String key, int number, String tag) {
        target.put(key, value);
        target.put(tag, number);
    }

    public static void appendFormatLabel(MaxAdFormat maxAdFormat, StringBuilder builder, String version) {
        builder.append(maxAdFormat.getLabel());
        builder.append(version);
    }

    public static void sendLog(String message, int level, String tag) {
        zzdo.zzf(tag, new StringBuilder(message).append(level).toString());
    }

    public static void logFacebookEvent(String prefix, long cents, String currency, String event) {
        com.facebook.appevents.i.c(event, new StringBuilder(prefix).append(cents).append(currency).toString());
    }

    /**
     * The text is suffix followed by message. String.valueOf turns a null message into "null",
     * while a null suffix throws NullPointerException.
     */
    public static void logBigo(String message, String suffix, int mode, int level, String tag) {
        sg.bigo.ads.common.t.a.a(mode, level, tag, suffix.concat(String.valueOf(message)));
    }

    /**
     * String + renders a null body or category as "null". level is passed first and the joined
     * text second.
     */
    public static void logWithSender(String body, String category, o sender, String level) {
        sender.a(level, body + category);
    }

    public static void logMbridge(String message, String unit, String tag) {
        com.mbridge.msdk.foundation.tools.o0.a(tag, message + unit);
    }

    public static void logIronSource(String message, String tag, String content, String event) {
        Logger.i(event, message + tag + content);
    }

    /**
     * Both pairs go into one new Bundle logged under eventName; equal keys make the second value
     * replace the first.
     */
    public static void logBundleEvent(String key, String value, String eventKey, String eventValue, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        bundle.putString(eventKey, eventValue);
        AnalyticsLogger.logEvent(bundle, eventName);
    }

    // The app's "misc_prefs" and analytics events, as the Kotlin callers name them.
    public static void logEvent(String eventName) {
        AnalyticsLogger.logEvent(eventName);
    }

    public static String getPref(android.content.Context context, String key) {
        return AnalyticsLogger.getString(context, key);
    }

    public static boolean hasPref(android.content.Context context, String key) {
        return AnalyticsLogger.contains(context, key);
    }

    public static void removePref(android.content.Context context, String key) {
        AnalyticsLogger.removePref(context, key);
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first.concat(second);
    }

    /** Adds the SDK version and, when known, the app key to the headers of an SDK request. */
    public static void appendHeaders(RequestHeadersBuilder headers, String sdkVersion, String appKey, String userAgent) {
        // The version header is always added; the app key and user agent headers are each added
        // only when non-null.
        headers.append("X-Moloco-SDK-Version", sdkVersion);
        if (appKey != null) {
            headers.append("X-Moloco-App-Key", appKey);
        }
        if (userAgent != null) {
            headers.append("User-Agent", userAgent);
        }
    }

    /** A debug line of the app's log (the same log as com.facebook.appevents.i.c). */
    public static void logDebug(String tag, String message) {
        com.facebook.appevents.i.c(tag, message);
    }

    /** Shows the ready rewarded ad of the placement; hands on to the ad SDK helper. */
    public static void showRewardedAd(String placement, boolean rewarded) {
        com.facebook.appevents.g.showRewardedAd(placement, rewarded);
    }
}
