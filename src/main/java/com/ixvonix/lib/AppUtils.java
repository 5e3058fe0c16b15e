/*
 * Static helpers for unrelated jobs: caching an application Context, turning ad SDK models into
 * protobuf messages and renderer objects, remapping MRAID errors for banner and fullscreen ads,
 * hashing URLs, picking ad unit lists per app location, building HEVC codec strings, reading JSON
 * with Gson and checking download storage. Most helpers stand alone. ensureAppContext needs one
 * earlier call with a non-null Context, the two MRAID mappers share one switch-position table, and
 * parseJsonElement builds on readJsonElement. The one instance method, decodeMetadata, checks a
 * buffer and then hands it to the abstract parseMetadata.
 */
package com.ixvonix.lib;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.Strictness;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.google.protobuf.GeneratedMessageLite;
import com.moloco.sdk.internal.services.o;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class AppUtils {
    /**
     * A non-null context has its application context stored in static field a of class i, and that
     * field is then returned. A null argument returns whatever an earlier call stored. If nothing
     * has been stored yet, it throws an uninitialized-property exception, so the first call must
     * pass a real Context.
     */
    public static final Context ensureAppContext(final Context context) {
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            com.facebook.appevents.i.a = applicationContext;
        }
        Context context2 = com.facebook.appevents.i.a;
        if (context2 != null) {
            return context2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("value");
        throw null;
    }

    public static final com.moloco.sdk.j3 toPositionProto(com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g gVar) {
        Intrinsics.checkNotNullParameter(gVar, "<this>");
        // Copies field a through setter d and field b through setter h, then builds the message.
        // The cast is needed because build() is typed as the generic message base.
        com.moloco.sdk.i3 j = com.moloco.sdk.j3.j();
        j.d(gVar.a);
        j.h(gVar.b);
        GeneratedMessageLite build = j.build();
        Intrinsics.checkNotNullExpressionValue(build, "newBuilder().apply {\n   \u2026 topLeftYDp\n    }.build()");
        return (com.moloco.sdk.j3) build;
    }

    public static final com.moloco.sdk.l3 toSizeProto(com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h hVar) {
        Intrinsics.checkNotNullParameter(hVar, "<this>");
        // The pairing is the reverse of toPositionProto: field a goes to setter h and field b to
        // setter d.
        com.moloco.sdk.k3 j = com.moloco.sdk.l3.j();
        j.h(hVar.a);
        j.d(hVar.b);
        GeneratedMessageLite build = j.build();
        Intrinsics.checkNotNullExpressionValue(build, "newBuilder().apply {\n   \u2026 = heightDp\n    }.build()");
        return (com.moloco.sdk.l3) build;
    }

    public static com.moloco.sdk.internal.publisher.r1 createPublisherAd(final AdShowListener adShowListener, final o appLifecycleTrackerService, final com.moloco.sdk.internal.services.events.c customUserEventBuilderService, final Function0 adGlobalState, final Function0 adGlobalState2, final AdFormatType adFormatType) {
        // Both trackers are read from the static holders s0.a and r.a instead of being parameters,
        // and this happens before any null check runs. The checks cover the two services, both
        // trackers and the format; the listener and the two Function0 arguments are not checked.
        final com.moloco.sdk.internal.q0 value = (com.moloco.sdk.internal.q0) com.moloco.sdk.internal.s0.a.getValue();
        final com.moloco.sdk.internal.p value2 = (com.moloco.sdk.internal.p) com.moloco.sdk.internal.r.a.getValue();
        Intrinsics.checkNotNullParameter(appLifecycleTrackerService, "appLifecycleTrackerService");
        Intrinsics.checkNotNullParameter(customUserEventBuilderService, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(value, "sdkEventUrlTracker");
        Intrinsics.checkNotNullParameter(value2, "bUrlTracker");
        Intrinsics.checkNotNullParameter(adFormatType, "adType");
        return new com.moloco.sdk.internal.publisher.r1(adShowListener, appLifecycleTrackerService, customUserEventBuilderService, adGlobalState, adGlobalState2, value, value2, adFormatType);
    }

    public static final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d mapMraidBannerError(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d error) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        // The switch runs on the position that table e gives the error's ordinal, so the case
        // numbers follow that table. Positions 1–4 and 6–9 fold in pairs onto the four banner
        // WebView errors (1 and 6 to unrecoverable, 2 and 7 to render process gone, and so on).
        // Position 5 becomes the internal timeout, 10–14 keep the input, and any other position
        // throws NoWhenBranchMatchedException.
        int n = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.e.$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$d[error.ordinal()];
        final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d mraid_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR;
        final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d mraid_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR;
        final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d mraid_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR;
        final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d mraid_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR;
        switch (n) {
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            case 1:
            case 6: {
                error = mraid_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR;
                break;
            }
            case 2:
            case 7: {
                error = mraid_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR;
                break;
            }
            case 3:
            case 8: {
                error = mraid_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR;
                break;
            }
            case 4:
            case 9: {
                error = mraid_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR;
                break;
            }
            case 5: {
                error = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR;
                break;
            }
            case 10:
            case 11:
            case 12:
            case 13:
            case 14: {
                break;
            }
        }
        return error;
    }

    public static final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z0 toAdModelParams(final com.moloco.sdk.internal.ortb.model.j j) {
        // The seven getters are passed by position, so their order must match z0's constructor
        // parameters.
        return new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z0(j.a(), j.c(), j.g(), j.k(), j.i(), j.m(), j.o());
    }

    public static final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e0 createVastProcessor(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every dependency except the storage helper comes from a static holder, so only context
        // differs between calls, and a new helper is built from it each time.
        return new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e0(
                (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k0) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l2.a.getValue(),
                com.moloco.sdk.service_locator.x.a(),
                (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.m) com.moloco.sdk.service_locator.x.b.getValue(),
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.q2.a(),
                (com.moloco.sdk.internal.services.e0) com.moloco.sdk.service_locator.q.e.getValue(),
                com.moloco.sdk.service_locator.i0.a(), new LocalStorageHelper(context, 3));
    }

    public static final String formatAcmKey(final com.moloco.sdk.acm.i i) {
        Intrinsics.checkNotNullParameter(i, "<this>");
        return i.a + ":" + i.b;
    }

    public static final String hashUrl(final String s) {
        try {
            Intrinsics.checkNotNullParameter(s, "<this>");
            // Rebuilds the URI with a null query, so URLs that differ only in their query string
            // give the same hash, while scheme, authority, path and fragment still count. Text
            // that is not a valid URI throws URISyntaxException, which is rethrown unwrapped.
            final URI uri = new URI(s);
            final String string = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment()).toString();
            Intrinsics.checkNotNullExpressionValue(string, "URI(this).run { URI(sche\u2026l, fragment).toString() }");
            final MessageDigest instance = MessageDigest.getInstance("MD5");
            final byte[] getBytes = string.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(getBytes, "this as java.lang.String).getBytes(charset)");
            instance.update(getBytes);
            final byte[] digest = instance.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "md.digest()");
            final char[] a = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s0.a;
            final char[] array = new char[digest.length * 2];
            // Each byte is masked to 0–255, and its high and low four bits each index table s0.a,
            // filling positions 2i and 2i+1. For byte 0xAB the indexes are 10 and 11. An MD5
            // digest is 16 bytes, so the result has 32 characters.
            for (int length = digest.length, i = 0; i < length; ++i) {
                final int n = digest[i] & 0xFF;
                final int n2 = i * 2;
                final char[] a2 = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s0.a;
                array[n2] = a2[n >>> 4];
                array[n2 + 1] = a2[n & 0xF];
            }
            return new String(array);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d mapMraidFullscreenError(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d error) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        // Uses the same table as mapMraidBannerError but mirrors its mapping. Positions 1–4 and
        // 11–14 fold onto the four fullscreen WebView errors, 5 becomes the internal timeout, and
        // 6–10 keep the input. So 6–9, which the banner mapper remaps, stay unchanged here, and
        // 11–14, which it keeps, are remapped.
        int n = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.e.$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$d[error.ordinal()];
        final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d mraid_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR;
        final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d mraid_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR;
        final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d mraid_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR;
        final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d mraid_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR;
        switch (n) {
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            case 1:
            case 11: {
                error = mraid_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR;
                break;
            }
            case 2:
            case 12: {
                error = mraid_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR;
                break;
            }
            case 3:
            case 13: {
                error = mraid_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR;
                break;
            }
            case 4:
            case 14: {
                error = mraid_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR;
                break;
            }
            case 5: {
                error = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR;
                break;
            }
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                break;
            }
        }
        return error;
    }

    /**
     * The tracker must be a q0 or the cast throws ClassCastException, and the third argument is
     * always null.
     */
    public static void trackUrlEvent(com.moloco.sdk.internal.p0 tracker, String url, long timestamp) {
        ((com.moloco.sdk.internal.q0) tracker).a(url, timestamp, null);
    }

    public static String troubleshootingUrl(final String s) {
        // The base already ends in '#', so s is placed directly after it as the anchor.
        return "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat(s);
    }

    public static List<AdEntry> adsForLocation(final String str) {
        // Matches on String.hashCode first and confirms with equals, so another string with the
        // same hash falls through to the empty list. Three location keys are recognized. A null
        // str throws NullPointerException.
        final int hashCode = str.hashCode();
        if (hashCode != -1224813838) {
            // This local is reused further down. In the app-open branch it is reassigned before
            // entries 2 and 3 are made, so all three of those entries carry the app-open type.
            AdType ad_TYPE_ADMOB_NATIVE_AD = AdType.AD_TYPE_ADMOB_NATIVE_AD;
            if (hashCode != 252918651) {
                if (hashCode == 1117764263 && str.equals("ad_location_save_finish")) {
                    return CoroutineLauncher.listOfOne(new AdEntry(AdUtils.getAdId("admob_native_ad_save_finish"), ad_TYPE_ADMOB_NATIVE_AD));
                }
            }
            else if (str.equals("ad_location_enter_list_activity")) {
                // With "admob_app_open_ad" this gives three app-open entries, and with
                // "admob_native_ad" three native splash entries. Any other value gives three
                // entries typed by AdType.forKey("admob_ins_ad").
                final String j = AppHelper.getInstance().getListAdType();
                if (Intrinsics.areEqual(j, "admob_app_open_ad")) {
                    final AdEntry[] array = { null, null, null };
                    array[0] = new AdEntry(AdUtils.getAdId("admob_app_open_ad_1"), AdType.AD_TYPE_ADMOB_APP_OPEN_AD);
                    ad_TYPE_ADMOB_NATIVE_AD = AdType.AD_TYPE_ADMOB_APP_OPEN_AD;
                    array[1] = new AdEntry(AdUtils.getAdId("admob_app_open_ad_2"), ad_TYPE_ADMOB_NATIVE_AD);
                    array[2] = new AdEntry(AdUtils.getAdId("admob_app_open_ad_3"), ad_TYPE_ADMOB_NATIVE_AD);
                    return CoroutineLauncher.listOfAll(array);
                }
                if (Intrinsics.areEqual(j, "admob_native_ad")) {
                    final AdEntry[] array2 = { null, null, null };
                    array2[0] = new AdEntry(AdUtils.getAdId("admob_native_ad_splash_1"), ad_TYPE_ADMOB_NATIVE_AD);
                    array2[1] = new AdEntry(AdUtils.getAdId("admob_native_ad_splash_2"), ad_TYPE_ADMOB_NATIVE_AD);
                    array2[2] = new AdEntry(AdUtils.getAdId("admob_native_ad_splash_3"), ad_TYPE_ADMOB_NATIVE_AD);
                    return CoroutineLauncher.listOfAll(array2);
                }
                return CoroutineLauncher.listOfAll(new AdEntry[] { new AdEntry(AdUtils.getAdId("admob_ad_id_enter_list_activity_1"), AdType.forKey("admob_ins_ad")), new AdEntry(AdUtils.getAdId("admob_ad_id_enter_list_activity_2"), AdType.forKey("admob_ins_ad")), new AdEntry(AdUtils.getAdId("admob_ad_id_enter_list_activity_3"), AdType.forKey("admob_ins_ad")) });
            }
        }
        else if (str.equals("ad_location_unlock")) {
            // With the flag on, reward ids 1 to 3 are returned in order. With it off, only id 3 is
            // returned, so that id is used either way.
            final boolean f = AppHelper.getInstance().isUnlockAdditionalAdEnabled();
            final AdType ad_TYPE_ADMOB_REWARD_AD = AdType.AD_TYPE_ADMOB_REWARD_AD;
            if (f) {
                return CoroutineLauncher.listOfAll(new AdEntry[] { new AdEntry(AdUtils.getAdId("admob_reward_ad_enter_detail_1"), ad_TYPE_ADMOB_REWARD_AD), new AdEntry(AdUtils.getAdId("admob_reward_ad_enter_detail_2"), ad_TYPE_ADMOB_REWARD_AD), new AdEntry(AdUtils.getAdId("admob_reward_ad_enter_detail_3"), ad_TYPE_ADMOB_REWARD_AD) });
            }
            return CoroutineLauncher.listOfOne(new AdEntry(AdUtils.getAdId("admob_reward_ad_enter_detail_3"), ad_TYPE_ADMOB_REWARD_AD));
        }
        return EmptyList.INSTANCE;
    }

    public static String buildHevcCodecString(final int length, final boolean b, final int n, final int n2, final int[] array, final int n3) {
        final Object[] array2 = new Object[5];
        // The head follows hvc1.%s%d.%X.%c%d: the prefix picked by length (only 0–3 are valid, any
        // other throws ArrayIndexOutOfBoundsException), then n in decimal, n2 in uppercase hex, H
        // if b is true and L if not, then n3. Example: length 1, b false, n 1, n2 6, n3 93 gives
        // hvc1.A1.6.L93.
        array2[0] = CODEC_LEVEL_PREFIXES[length];
        array2[1] = n;
        array2[2] = n2;
        array2[3] = b ? 'H' : 'L';
        array2[4] = n3;
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        final String format = String.format(Locale.US, "hvc1.%s%d.%X.%c%d", array2);
        final StringBuilder sb = new StringBuilder(format);
        // Only trailing zero entries are dropped; zeros between non-zero values stay. With
        // {0xB0,0,0,0,0,0} the example ends hvc1.A1.6.L93.B0, and {0x90,0,0x10} appends .90.00.10.
        // An empty or all-zero array appends nothing.
        int i = array.length;
        while (i > 0 && array[i - 1] == 0) {
            --i;
        }
        int j = 0;
        while (j < i) {
            sb.append(String.format(".%02X", array[j]));
            ++j;
        }
        return sb.toString();
    }

    public static void throwFirstItem(final List list) {
        // An empty list returns normally. Otherwise only the first element is passed to
        // StringFormatter.throwIfNotNull, and if that returns, throw null raises
        // NullPointerException, so a non-empty list never returns normally.
        final Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            StringFormatter.throwIfNotNull(iterator.next());
            throw null;
        }
    }

    public static SharedPreferences getFirebaseMessagingPrefs(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when it has no application context, so either way the
        // same named preferences file is opened.
        return (applicationContext != null ? applicationContext : context)
                .getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * decodeMetadata calls this only after checking the buffer layout and skipping decode-only
     * buffers. byteBuffer is the same object as buffer.data.
     */
    public abstract Metadata parseMetadata(MetadataInputBuffer buffer, ByteBuffer byteBuffer);

    /**
     * The buffer must start at position 0 and be backed by an array with offset 0. A decode-only
     * buffer (flag Integer.MIN_VALUE) yields null rather than being parsed.
     */
    public Metadata decodeMetadata(final MetadataInputBuffer buffer) {
        final ByteBuffer e = buffer.data;
        ViewFinder.checkArgument(e.position() == 0 && e.hasArray() && e.arrayOffset() == 0);
        if (buffer.isDecodeOnly()) {
            return null;
        }
        return this.parseMetadata(buffer, e);
    }

    public static JsonElement readJsonElement(final JsonReader jsonReader) {
        // Saved so that the finally block restores the caller's setting on every exit, including
        // thrown errors.
        final Strictness strictness = jsonReader.getStrictness();

        if (strictness == Strictness.LEGACY_STRICT) {
            jsonReader.setStrictness(Strictness.LENIENT);
        }
        // n stays 1 until peek succeeds. An EOF before any token means an empty document and gives
        // JsonNull.INSTANCE; an EOF after that is a malformed document.
        int n = 1;
        JsonElement jsonElement;
        try {
            try {
                jsonReader.peek();
                n = 0;
                jsonElement = TypeAdapters.JSON_ELEMENT.read(jsonReader);
            } catch (EOFException ex) {
                if (n == 0) {
                    throw new WrappedException(ex);
                }
                jsonElement = JsonNull.INSTANCE;
            } catch (MalformedJsonException ex2) {
                throw new WrappedException(ex2);
            } catch (IOException ex3) {
                throw new JsonIoFailure(ex3);
            } catch (NumberFormatException ex4) {
                throw new WrappedException(ex4);
            }
        } catch (StackOverflowError ex5) {
            throw new JsonParseFailure("Failed parsing JSON source: " + jsonReader + " to Json", ex5);
        } catch (OutOfMemoryError ex6) {
            throw new JsonParseFailure("Failed parsing JSON source: " + jsonReader + " to Json", ex6);
        } finally {
            jsonReader.setStrictness(strictness);
        }
        return jsonElement;
    }

    public static JsonElement parseJsonElement(final String s) {
        final StringReader stringReader = new StringReader(s);
        try {
            final JsonReader jsonReader = new JsonReader(stringReader);
            final JsonElement jsonElement = readJsonElement(jsonReader);
            // Trailing non-whitespace after the first value ends in WrappedException. The check is
            // skipped for a JsonNull result, which covers both an empty string and a literal null,
            // so text after null is not rejected.
            if (!(jsonElement instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new WrappedException("Did not consume the entire document.");
            }
            return jsonElement;
        } catch (MalformedJsonException ex) {
            throw new WrappedException(ex);
        } catch (IOException ex2) {
            throw new JsonIoFailure(ex2);
        } catch (NumberFormatException ex3) {
            throw new WrappedException(ex3);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};

    /**
     * Indexed by the length argument of buildHevcCodecString. Index 0 adds no prefix, so n follows
     * hvc1. directly.
     */
    public static final String[] CODEC_LEVEL_PREFIXES = {"", "A", "B", "C"};

    public static final PipelineStageValue stateRegistered = new PipelineStageValue("STATE_REG", 8, 0);

    public static final PipelineStageValue stateCompleted = new PipelineStageValue("STATE_COMPLETED", 8, 0);

    public static final PipelineStageValue stateCancelled = new PipelineStageValue("STATE_CANCELLED", 8, 0);

    public static final PipelineStageValue noResult = new PipelineStageValue("NO_RESULT", 8, 0);

    public static final PipelineStageValue paramClause0 = new PipelineStageValue("PARAM_CLAUSE_0", 8, 0);

    /** Free space a picture needs before its files are downloaded (20 MB). */
    public static final long MIN_FREE_STORAGE_BYTES = 20L * 1024 * 1024;

    /** Whether the app storage has room to download a picture: at least MIN_FREE_STORAGE_BYTES free. */
    public static boolean hasEnoughStorage(Context context) {
        // A value exactly equal to the minimum passes. getUsableSpace reports 0 for a path that
        // names no partition, which gives false.
        return context.getFilesDir().getUsableSpace() >= MIN_FREE_STORAGE_BYTES;
    }

    /**
     * The folder the bundled task resources are unpacked into (the same "tasks" folder that
     * getFolderPath uses for each picture), with a trailing separator so entry names can be
     * appended.
     */
    public static String getTaskResourcePath(Context context) {
        // Only builds the path string and does not create the folder. Appending entry a.png gives
        // <filesDir>/tasks/a.png.
        return new java.io.File(context.getFilesDir(), "tasks").getPath() + java.io.File.separator;
    }
}
