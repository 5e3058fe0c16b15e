/*
 * Static wrappers around newer Android platform APIs for media playback metrics, radial gradients
 * with long colors, display rounded corners, expedited jobs, package checksums, render effects and
 * surface transactions. Most methods forward their arguments to one platform call and return its
 * result.
 */
package com.ixvonix.lib;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.graphics.RadialGradient;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.os.OutcomeReceiver;
import android.view.AttachedSurfaceControl;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.SurfaceControl;

import com.google.android.gms.internal.ads.zzatu;
import com.google.android.gms.internal.ads.zzaxt;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlatformCompat {
    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        // Sets the field on the given builder and returns it, so calls can be chained with the
        // other metric setters.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.5.0-beta01");
    }

    /**
     * The long[] colors take packed color longs, the color-space-aware RadialGradient constructor
     * rather than int ARGB colors.
     */
    public static RadialGradient createRadialGradient(float startX, float startY, float startRadius, float endX, float endY, float endRadius, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new RadialGradient(startX, startY, startRadius, endX, endY, endRadius, colors, stops, tileMode);
    }

    public static PlaybackMetrics.Builder withLibraryVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.19.1");
    }

    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        // Unchecked cast; an object that is not an OutcomeReceiver throws ClassCastException here.
        return (OutcomeReceiver) obj;
    }

    public static RoundedCorner findRoundedCorner(int position, Display display) {
        // position is one of the RoundedCorner position constants; the display returns null when
        // it has no rounded corner at that position.
        return display.getRoundedCorner(position);
    }

    public static void touchLogSessionNone() {
        LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzatu listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // includeSplits is false, so checksums are asked for the base APK only; results arrive
        // later at the given listener rather than as a return value.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void requestPackageChecksumsAlt(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzaxt listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Same request as requestPackageChecksums, differing only in the listener type it accepts.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        // Setting the effect on the RenderNode applies it to everything that node draws.
        renderNode.setRenderEffect(renderEffect);
    }

    public static void applySurfaceTransaction(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        // The transaction is applied together with the next frame drawn by the attached surface
        // rather than at once.
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }
}
