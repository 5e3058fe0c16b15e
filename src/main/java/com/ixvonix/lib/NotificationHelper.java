/*
 * Static one-line wrappers over Android notification-channel calls, broadcast-receiver
 * registration and the NIO symbolic-link call. Two helpers share the fixed channel id
 * "com.google.android.gms.availability": getChannel looks it up and createDefaultChannel builds
 * it. The other helpers pass their arguments straight through.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.bytedance.sdk.openadsdk.oem.IPMiBroadcastReceiver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class NotificationHelper {

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel getChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel( "com.google.android.gms.availability" );
    }

    public static NotificationChannel createDefaultChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the caller supplies only the
        // visible name, while the id is fixed.
        return new NotificationChannel( "com.google.android.gms.availability", str, 4 );
    }

    public static NotificationChannel createChannel(String str, String str2, int i) {
        return new NotificationChannel( str, str2, i );
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void registerReceiver(Activity activity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so other apps cannot send broadcasts to this
        // receiver. The overload that takes flags exists from API 26.
        activity.registerReceiver( broadcastReceiver, intentFilter, 4 );
    }

    public static void registerReceiverCompat(Context context, IPMiBroadcastReceiver pMiBroadcastReceiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so this receiver also accepts broadcasts from other
        // apps.
        context.registerReceiver( pMiBroadcastReceiver, intentFilter, 2 );
    }

    public static void createSymlink(Path path, Path path2, FileAttribute[] fileAttributeArr) throws IOException {
        // Creates path as a link that points at path2; it throws if path already exists or the
        // file system does not support symbolic links.
        Files.createSymbolicLink( path, path2, fileAttributeArr );
    }
}
