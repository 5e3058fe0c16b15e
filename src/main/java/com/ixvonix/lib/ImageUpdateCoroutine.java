/*
 * Coroutine body that puts the activity's soft-referenced bitmap into its image view and, when
 * backgroundMode is 1, also sets it as a drawable background. It then runs the completion callback
 * and shows the given image URL. It never suspends: invokeSuspend runs straight through and
 * returns Unit, so one invoke call does all the work. create builds a fresh instance with the same
 * three captured values for each start.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.lang.ref.SoftReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ImageUpdateCoroutine extends SuspendLambda implements SuspendAction {
    public final Function0 onComplete;
    public final String imageUrl;
    public final TaskFinishedWithRecommendListActivity activity;

    public ImageUpdateCoroutine(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, Function0 onComplete, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = taskFinishedWithRecommendListActivity;
        this.onComplete = onComplete;
        this.imageUrl = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageUpdateCoroutine(activity, onComplete, imageUrl, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance for each invocation keeps the coroutine's state apart from any earlier
        // run.
        ImageUpdateCoroutine imageUpdate = (ImageUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        imageUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs first, so a failed resume value stops the body before any view changes.
        ResultUtils.throwOnFailure(obj);
        AppCompatImageView appCompatImageView = this.activity.imageView;
        Bitmap bitmap = null;
        if (appCompatImageView != null) {
            SoftReference<Bitmap> softReference = this.activity.bitmapRef;
            // If no reference exists or the bitmap was collected, the view gets null and shows no
            // image.
            appCompatImageView.setImageBitmap(softReference != null ? (Bitmap) softReference.get() : null);
        }
        if (this.activity.backgroundMode == 1) {
            SoftReference<Bitmap> bitmapReference = this.activity.bitmapRef;
            if (bitmapReference != null) {
                bitmap = (Bitmap) bitmapReference.get();
            }
            // A null bitmap still produces a drawable, so the background is replaced even when the
            // soft reference was cleared.
            BitmapDrawable drawable = new BitmapDrawable(this.activity.getResources(), bitmap);
            View view = this.activity.backgroundView;
            if (view != null) {
                view.setBackground(drawable);
            }
        }
        // The callback runs after both views are updated and before showImage.
        this.onComplete.invoke();
        TaskFinishedWithRecommendListActivity.showImage(this.activity, this.imageUrl);
        return kotlin.Unit.INSTANCE;
    }
}
