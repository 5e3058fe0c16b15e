/*
 * Turns a click on a painting task dialog into one of two actions, chosen by which constructor
 * built the handler. invoke casts its argument to a View and calls onClick, which branches on
 * kind. With kind 0 it logs an unlock click, runs the dialog's optional callback and dismisses it;
 * otherwise it caches the brief, opens the task screen and launches a coroutine in the dialog's
 * lifecycle scope.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class PaintingTaskClickHandler extends Lambda implements Function1 {
    /**
     * Set to 1 when built with the dialog first and 0 when built with the brief first; onClick
     * treats any value other than 0 as the task-opening branch.
     */
    public final int kind;
    public final PaintingTaskDialog dialog;

    public final PaintingTaskBrief brief;

    public PaintingTaskClickHandler(PaintingTaskDialog dialog, PaintingTaskBrief brief) {
        super(1);
        this.kind = 1;
        this.dialog = dialog;
        this.brief = brief;
    }

    public PaintingTaskClickHandler(PaintingTaskBrief brief, PaintingTaskDialog dialog) {
        super(1);
        this.kind = 0;
        this.brief = brief;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (kind) {
            default: {
                Bundle arguments = this.dialog.getArguments();
                String from;
                // A missing arguments bundle and a missing "from" key both fall back to an empty
                // string, so createTaskIntent always gets a non-null source.
                if (arguments == null || (from = arguments.getString("from")) == null) {
                    from = "";
                }
                TaskTracker cache = TaskTracker.instance;
                // requireActivity and requireContext throw if the dialog is not attached, so this
                // branch needs an attached fragment.
                Application application = this.dialog.requireActivity().getApplication();
                cache.addTaskToCache(application, this.brief);
                Context context = this.dialog.requireContext();
                safeStartActivity(this.dialog, ModuleDetailLogTag.createTaskIntent(context, this.brief, from, this.brief.getThemeKey(), this.brief.getThemeName(), this.brief.getThemeBrief(), this.brief.getPreview(false, false), this.brief.getModuleKey()));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.dialog), null, 0, new PaintingTaskSuspendBlock(this.dialog, null), 3);
                return;
            }
            case 0: {
                AnalyticsUtils.logEvent(BundleKt.a(new IndexedBrief("cardName", this.brief.getId())), "Animation_ad_unlock_click");
                Function0 callback = this.dialog.callback;
                if (callback != null) {
                    callback.invoke();
                }
                // Runs even when no callback is set, and allowing state loss lets dismissal happen
                // after the host's state was saved.
                this.dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                this.onClick((View) object);
                return unit;
            }
            case 0: {
                this.onClick((View) object);
                return unit;
            }
        }
    }

    /**
     * Does nothing for a null intent; otherwise passes it to BrandSafetyUtils.detectAdClick before
     * Fragment.startActivity.
     */
    public static void safeStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
