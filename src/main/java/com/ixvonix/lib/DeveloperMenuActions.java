/*
 * A one-argument Kotlin lambda that serves three developer-menu actions, chosen by type. Type 0
 * copies a string to the clipboard, type 1 opens the push test screen, and any other type opens
 * the UI test screen. Screens are started through startActivityTracked, which logs the call and
 * passes the intent to SafeDK brand-safety detection before starting it.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PushTestActivity;
import com.norsalix.art.activity.UITestActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.jvm.internal.Lambda;

public final class DeveloperMenuActions extends Lambda implements UnaryFunction {

    public final int type;
    public final DeveloperActivity activity;

    public DeveloperMenuActions(DeveloperActivity developerActivity, int type) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.type = type;
        this.activity = developerActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch returns Unit, as a Kotlin function returning nothing must.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                String it = (String) value;
                // getSystemService can return null; the copy is then skipped without error.
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
                ClipData newPlainText = ClipData.newPlainText("", it);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                return unit;
            case 1:
                onClick((View) value);
                return unit;
            // Case 1 and the default both reach onClick, which switches on type again to pick the
            // screen.
            default:
                onClick((View) value);
                return unit;
        }
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                NullChecks.checkParameter(view, "it");
                startActivityTracked(activity, new Intent(activity, PushTestActivity.class));
                return;
            default:
                NullChecks.checkParameter(view, "it");
                startActivityTracked(activity, new Intent(activity, UITestActivity.class));
                return;
        }
    }

    // Logs the call and hands the intent to brand-safety click detection before starting it.
    public static void startActivityTracked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is still logged, but nothing is checked or started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
