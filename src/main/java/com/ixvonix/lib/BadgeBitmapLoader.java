/*
 * Coroutine body that loads a badge image from badgeUrl as a bitmap with Glide into an ImageTarget
 * tied to the activity. create copies the activity and URL into a new instance for each
 * continuation, and invoke builds one and runs invokeSuspend at once. invokeSuspend has no
 * suspension point, so it finishes in one call. Any exception posts a ToastRunnable to the UI
 * thread, is passed to DescriptorHashUtil.report, and makes the result Unit instead of Glide's
 * target.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BadgeBitmapLoader extends SuspendLambda implements SuspendAction {
    public final Activity activity;
    public final String badgeUrl;

    public BadgeBitmapLoader(Activity activity, String str, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
        this.badgeUrl = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BadgeBitmapLoader(this.activity, this.badgeUrl, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BadgeBitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Activity activity = this.activity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Object result;
        try {
            ImageTarget target = new ImageTarget(activity, 1);
            // The activity must be a FragmentActivity; any other Activity makes this cast throw
            // inside the try, which takes the toast and report path.
            result = Glide.with((FragmentActivity) activity).asBitmap().load(this.badgeUrl).into(target);
            Intrinsics.checkNotNullExpressionValue(result, "activity: Activity, badg\u2026target)\n                }");
        } catch (Exception e) {
            activity.runOnUiThread(new ToastRunnable(activity, 3));
            DescriptorHashUtil.report(e);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
