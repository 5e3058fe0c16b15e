/*
 * Answers an enabled-state change for restarting a painting task. False shows a toast and logs the
 * failure; true opens the task and then dismisses the fragment. A non-jigsaw task opens through a
 * task intent built from the fragment's theme and module arguments. A jigsaw task launches from
 * its cached brief or, without one, through a fallback that uses only its id.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class RestartTaskCallback implements EnabledListener {

    public final PaintingTask task;

    public final FragmentActivity activity;

    public final PaintingFragment fragment;

    public RestartTaskCallback(PaintingTask paintingTask, FragmentActivity fragmentActivity, FragmentManager fragmentManager, PaintingFragment paintingFragment) {
        this.task = paintingTask;
        this.activity = fragmentActivity;
        this.fragment = paintingFragment;
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        FragmentActivity fragmentActivity = this.activity;
        PaintingFragment paintingFragment = this.fragment;
        PaintingTask paintingTask = this.task;
        if (!z) {
            ToastUtils.showSafe(fragmentActivity, StringResources.toast_message_restart_task_fail, 0).show();
            Analytics.logEvent("type", "Restart task failed", "ErrorMessage_onCreate");
        } else {
            if (!paintingTask.isJigsaw()) {
                Bundle keyArguments = paintingFragment.getArguments();
                // Each argument falls back to an empty string when the bundle or the key is
                // absent, so the intent below never receives null strings.
                String string = keyArguments != null ? keyArguments.getString("extra_theme_key") : null;
                if (string == null) {
                    string = "";
                }
                Bundle arguments = paintingFragment.getArguments();
                String string2 = arguments != null ? arguments.getString("extra_theme_name") : null;
                if (string2 == null) {
                    string2 = "";
                }
                Bundle arguments2 = paintingFragment.getArguments();
                String string3 = arguments2 != null ? arguments2.getString("extra_theme_brief") : null;
                if (string3 == null) {
                    string3 = "";
                }
                Bundle arguments3 = paintingFragment.getArguments();
                // The key is read exactly as spelled here, so it must match the key used when the
                // arguments were written.
                String string4 = arguments3 != null ? arguments3.getString("extra_theme_preivew") : null;
                if (string4 == null) {
                    string4 = "";
                }
                Bundle arguments4 = paintingFragment.getArguments();
                String string5 = arguments4 != null ? arguments4.getString("extra_module_key") : null;
                String str = string5 != null ? string5 : "";
                PaintingTaskBrief brief = ImageLoader.findBriefById(paintingTask.getId());
                // Without a cached brief, a placeholder brief holding the task id is built so the
                // intent can still be created.
                if (brief == null) {
                    brief = new PaintingTaskBrief(paintingTask.getId(), null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2, 32767, null);
                }
                // The source tag differs by path: this path uses my_works_restart, and the jigsaw
                // fallback uses my_works_continue.
                startActivityWithSafeDk(fragmentActivity, ModuleDetailLogTag.createTaskIntent(fragmentActivity, brief, "my_works_restart", string, string2, string3, string4, str));
                // dismissAllowingStateLoss does not throw when the host's state has already been
                // saved, so the dismiss cannot fail after the launch.
                paintingFragment.dismissAllowingStateLoss();
                return;
            }
            // Both jigsaw paths close the dialog after the launch call.
            PaintingTaskBrief brief2 = ImageLoader.findBriefById(paintingTask.getId());
            if (brief2 != null) {
                CardEventLogTag.launch(brief2);
                paintingFragment.dismissAllowingStateLoss();
                return;
            }
            CardEventLogTag.openFallback(fragmentActivity, paintingTask.getId(), "my_works_continue");
            paintingFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Logs the call and does nothing for a null intent. Otherwise it passes the intent to
     * BrandSafetyUtils.detectAdClick before starting it on the given context.
     */
    public static void startActivityWithSafeDk(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
