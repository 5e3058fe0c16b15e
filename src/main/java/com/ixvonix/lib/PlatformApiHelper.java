/*
 * Static one-line wrappers over Android platform APIs. They read a WindowInsets rounded corner by
 * position, build a BitmapRegionDecoder from part of a byte array, create a ContentInfo.Builder
 * and set its flags, link URI and extras, and deliver a result or error to an OutcomeReceiver.
 * None of them hold state, and each passes its arguments through unchanged.
 */
package com.ixvonix.lib;

import android.content.ClipData;
import android.graphics.BitmapRegionDecoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.io.IOException;

public abstract class PlatformApiHelper {
    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        // Position 0 is RoundedCorner.POSITION_TOP_LEFT; the result is null when the display has
        // no rounded corner there.
        return insets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        // Position 1 is RoundedCorner.POSITION_TOP_RIGHT.
        return insets.getRoundedCorner(1);
    }

    public static RoundedCorner getBottomRightCorner(WindowInsets insets) {
        // Position 2 is RoundedCorner.POSITION_BOTTOM_RIGHT.
        return insets.getRoundedCorner(2);
    }

    public static BitmapRegionDecoder createRegionDecoder(int length, byte[] data) throws IOException {
        // Reads from offset 0 for length bytes, so length must not exceed data.length.
        return BitmapRegionDecoder.newInstance(data, 0, length);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static RoundedCorner getBottomLeftCorner(WindowInsets insets) {
        // Position 3 is RoundedCorner.POSITION_BOTTOM_LEFT.
        return insets.getRoundedCorner(3);
    }

    public static void notifyResult(OutcomeReceiver receiver, Object result) {
        receiver.onResult(result);
    }

    public static void notifyError(OutcomeReceiver receiver, Throwable error) {
        receiver.onError(error);
    }

    public static void applyFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
