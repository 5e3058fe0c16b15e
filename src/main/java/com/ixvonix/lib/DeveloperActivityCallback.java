package com.ixvonix.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The developer menu's "copy FCM id" (kind 0): the messaging token is put on the clipboard and a
 * toast says so. The token arrives off the main thread, so the work runs on the activity's UI
 * thread.
 */
public final class DeveloperActivityCallback implements Function1<Object, Unit> {
    public final Activity activity;
    public final int kind;

    public DeveloperActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object token) {
        String text = String.valueOf(token);
        activity.runOnUiThread(() -> {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("fcm id", text));
            }
            Toast.makeText(activity, "FCM id copied: " + text, Toast.LENGTH_SHORT).show();
        });
        return Unit.INSTANCE;
    }
}
