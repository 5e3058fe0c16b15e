/*
 * Static one-line wrappers around Android platform calls for bitmap decode options, notification
 * channels, autofill, in-memory dex loading, broadcast receivers, WebView settings and StrictMode.
 * None keeps state and each acts only on the object passed in, so the calls may come in any order.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;
import android.view.autofill.AutofillManager;
import android.webkit.WebSettings;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class ApiCompat {
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /**
     * Looks up the same fixed id that createFallbackChannel uses, and gives null until a channel
     * with that id has been registered with the manager.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Only builds the channel object with the given display name. Nothing here registers it, so
     * getFallbackChannel finds it only after the caller hands it to a manager.
     */
    public static NotificationChannel createFallbackChannel(String str) {
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    /**
     * Unchecked cast: any object that is not an AutofillCallback fails here with
     * ClassCastException.
     */
    public static AutofillManager.AutofillCallback asAutofillCallback(Object o) {
        return (AutofillManager.AutofillCallback) o;
    }

    public static InMemoryDexClassLoader createInMemoryDexLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    // Intentionally empty.
    public static void noOp() {}

    /**
     * Registers on the Application, not on the caller's context, and passes a different flags
     * value than registerReceiverExported.
     */
    public static void registerReceiverNotExported(Application application, BroadcastReceiver receiver, IntentFilter filter) {
        application.registerReceiver(receiver, filter, 4);
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
