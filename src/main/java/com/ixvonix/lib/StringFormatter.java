/*
 * Stateless static helpers. They map small int codes to and from constant names, shorten string
 * and StringBuilder concatenation, and forward built messages or values to logging, database,
 * serialization and reporting calls. The code-to-name mappings all use codes starting at 1 and
 * differ in how they treat an unknown code: some throw, others return the text "null".
 */
package com.ixvonix.lib;

import android.widget.RelativeLayout;

import androidx.compose.ui.input.key.Key_androidKt;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxAdListener;
import com.google.protobuf.CodedOutputStream;
import com.ironsource.mediationsdk.logger.IronLog;
import com.maticoo.sdk.utils.log.DeveloperLog;
import com.renlarix.sdk.exception.ErrorResult;
import com.renlarix.sdk.rx.FlowCollector;

import io.bidmachine.media3.common.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ServiceConfigurationError;

import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.models.Ad;

import okio.Path;

public abstract class StringFormatter {
    /**
     * new Locale lowercases the language, so isLanguageMatch("EN", "en") is true but
     * isLanguageMatch("en", "EN") is false.
     */
    public static boolean isLanguageMatch(String str, String str2) {
        return Intrinsics.areEqual(str2, new Locale(str).getLanguage());
    }

    /**
     * Divides first, in integer arithmetic: (7, 2, 10, 1) gives 3 * 10 + 1 = 31. An i2 of zero
     * throws ArithmeticException.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return (i / i2) * i3 + i4;
    }

    /**
     * Only codes 1 to 3 are accepted; any other code reaches throw null, which raises
     * NullPointerException.
     */
    public static String toWorkPolicyName(int i) {
        if (i == 1) {
            return "ONE_SHOT";
        }
        if (i == 2) {
            return "PERIODICALLY";
        }
        if (i == 3) {
            return "GRANT_ALL";
        }
        throw null;
    }

    /**
     * Accepts codes 1 to 10; anything else returns the text "null", not a null reference.
     */
    public static String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Same mapping as toWorkPolicyName, but an unknown code returns the text "null" instead of
     * throwing.
     */
    public static String toWorkPolicyNameOrNull(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "GRANT_ALL" : "PERIODICALLY" : "ONE_SHOT";
    }

    public static String networkTypeName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "UNMETERED" : "WIFI_ONLY" : "ALL" : "GLOBAL_OFF";
    }

    /**
     * Inverse of toWorkPolicyName with exact, case-sensitive matching. "PERIODICALLY" gives 2,
     * "periodically" throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static int parseWorkPolicy(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("ONE_SHOT")) {
            return 1;
        }
        if (str.equals("PERIODICALLY")) {
            return 2;
        }
        if (str.equals("GRANT_ALL")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.norsalix.art.activity.MerchandiseType.".concat(str));
    }

    /**
     * i is a 1-based bit number, so hasFlag(3, 4) tests bit 2 and is true. An i of 0 throws
     * NullPointerException. Int shifts use only five bits, so an i of 33 tests bit 0 again.
     */
    public static final boolean hasFlag(int i, int i2) {
        if (i != 0) {
            return ((1 << (i + (-1))) & i2) != 0;
        }
        throw null;
    }

    /**
     * For 1 to 4 this equals i - 2, so 1 gives -1 and 4 gives 2. Any other value throws
     * NullPointerException.
     */
    public static int mapIndex(int i) {
        if (i == 1) {
            return -1;
        }
        if (i == 2) {
            return 0;
        }
        if (i == 3) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        throw null;
    }

    public static int dpToPx(float f) {
        return com.mbridge.msdk.foundation.tools.t0.a(com.mbridge.msdk.foundation.controller.c.m().d(), f);
    }

    /**
     * Adds the varint size of i, taken as unsigned 32-bit: 300 needs 2 bytes, so (300, 1, 2, 3)
     * gives 8. A negative i counts as 5 bytes.
     */
    public static int computeSize(int i, int i2, int i3, int i4) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    /**
     * Boolean.hashCode(true) is 1231, so (true, 5, 31) gives (1231 + 5) * 31 = 38316.
     */
    public static int hashCombine(boolean z, int i, int i2) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static com.mbridge.msdk.foundation.same.report.l buildReport(String str) {
        return new com.mbridge.msdk.foundation.same.report.l.b(str).a();
    }

    public static String concatWithChar(String str, int i, char c) {
        return new StringBuilder(str).append(i).append(c).toString();
    }

    public static String concatLong(String str, long j) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        return sb.toString();
    }

    public static String concatPath(String str, Path path) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(path);
        return sb.toString();
    }

    /**
     * Appends into the caller's builder, so sb keeps the added text afterwards. The result also
     * includes whatever sb held before.
     */
    public static String appendAll3(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * The list is added through its toString, as in [a, b], followed by c.
     */
    public static String appendList(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Supplies a fixed one-element iterator over an AndroidDispatcherFactory. Any failure while
     * building it is rethrown as ServiceConfigurationError with the same message and cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static ReportingEvent createEvent(String str) {
        ReportingEvent reportingEvent = new ReportingEvent();
        reportingEvent.setEventType(str);
        return reportingEvent;
    }

    /**
     * Passes each argument to Key_androidKt.a in order; if one call throws, the later ones do not
     * run.
     */
    public static void checkAll5(int i, int i2, int i3, int i4, int i5) {
        Key_androidKt.a(i);
        Key_androidKt.a(i2);
        Key_androidKt.a(i3);
        Key_androidKt.a(i4);
        Key_androidKt.a(i5);
    }

    /**
     * Runs the four statements in order. If one fails, the earlier ones stay applied unless the
     * caller holds a transaction.
     */
    public static void execAll4(SupportSQLiteDatabase frameworkSQLiteDatabase, String str, String str2, String str3, String str4) {
        frameworkSQLiteDatabase.execSQL(str);
        frameworkSQLiteDatabase.execSQL(str2);
        frameworkSQLiteDatabase.execSQL(str3);
        frameworkSQLiteDatabase.execSQL(str4);
    }

    public static void throwIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The rule's anchor id is the hash of str from index i on. An i beyond str's length throws
     * StringIndexOutOfBoundsException.
     */
    public static void addRuleHash(String str, int i, RelativeLayout.LayoutParams layoutParams, int i2) {
        layoutParams.addRule(i2, str.substring(i).hashCode());
    }

    public static void logWarning(String str, int i, String str2) {
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    public static void logDebug(String str, String str2) {
        DeveloperLog.LogD(new StringBuilder(str).append(str2).toString());
    }

    public static void reportError(String str, String str2, String str3) {
        AppLogger.logError(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void appendAndSend(StringBuilder sb, MaxAdListener maxAdListener, o logger, String str) {
        sb.append(maxAdListener);
        logger.a(str, sb.toString());
    }

    /**
     * Appends only and returns nothing; the caller reads the text from sb.
     */
    public static void appendLong(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    public static void logVerbose(StringBuilder sb, String str, String str2, IronLog ironLog) {
        sb.append(str);
        sb.append(str2);
        ironLog.verbose(sb.toString());
    }

    public static void appendAll4(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static void emitError(Throwable th, FlowCollector flowCollector) {
        flowCollector.emit(new ErrorResult<>(th));
    }

    /**
     * The ad's session id becomes the event's impression id; the campaign and config ids are
     * copied unchanged.
     */
    public static void fillEventIds(Ad ad, ReportingEvent reportingEvent) {
        reportingEvent.setImpId(ad.getSessionId());
        reportingEvent.setCampaignId(ad.getCampaignId());
        reportingEvent.setConfigId(ad.getConfigId());
    }
}
