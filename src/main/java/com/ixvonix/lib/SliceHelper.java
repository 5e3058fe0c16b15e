/*
 * Gathers static one-line wrappers around android.app.slice and android.webkit.TracingConfig
 * calls, each building or querying a platform object and returning whatever the platform call
 * returns. The hint checks test a SliceItem for credential-provider action hint keys; the builder
 * helpers return builders so callers can chain further calls.
 */
package com.ixvonix.lib;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.net.Uri;
import android.webkit.TracingConfig;

import java.util.Collection;
import java.util.List;

public abstract class SliceHelper {
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void noOpFirst() {
    }

    public static boolean hasActionSubtext(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_SUBTEXT");
    }

    public static boolean hasPendingIntentHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.SLICE_HINT_PENDING_INTENT");
    }

    public static Slice.Builder copySliceBuilder(Slice.Builder builder) {
        return new Slice.Builder(builder);
    }

    public static Slice.Builder addSliceText(Slice.Builder builder, CharSequence charSequence, List list) {
        // Passes null as the subtype, so the text item carries only the given list of hints.
        return builder.addText(charSequence, null, list);
    }

    public static Slice.Builder newSliceBuilder(Uri uri, SliceSpec sliceSpec) {
        return new Slice.Builder(uri, sliceSpec);
    }

    public static SliceSpec actionSpec() {
        // Builds a spec of type "Action" with revision 0.
        return new SliceSpec("Action", 0);
    }

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static TracingConfig.Builder addTracingCategories(TracingConfig.Builder builder) {
        // The cast to Collection makes overload resolution pick addCategories(Collection) rather
        // than one of the varargs forms, which a bare null would make ambiguous.
        return builder.addCategories((Collection) null);
    }

    public static void noOpSecond() {
    }

    public static void addSliceAction(Slice.Builder builder, PendingIntent pendingIntent, Slice slice) {
        // Passes null as the subtype of the added action item.
        builder.addAction(pendingIntent, slice, null);
    }

    public static boolean hasActionTitle(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_TITLE");
    }

    public static TracingConfig.Builder withTracingMode(TracingConfig.Builder builder) {
        return builder.setTracingMode(0);
    }
}
