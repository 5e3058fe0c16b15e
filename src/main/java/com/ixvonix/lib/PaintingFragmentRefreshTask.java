package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.SoftReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs on the main dispatcher once FinishImageLoader has cached the finished image: shows it in
 * the dialog's preview and hides the progress.
 */
public final class PaintingFragmentRefreshTask extends SuspendLambda implements SuspendAction {
    public final TaskDetailDialog target;

    public PaintingFragmentRefreshTask(TaskDetailDialog target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaintingFragmentRefreshTask(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaintingFragmentRefreshTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The bitmap is held softly and may have been reclaimed; then the preview is left as is.
        SoftReference cached = target.cachedBitmap;
        Bitmap bitmap = cached != null ? (Bitmap) cached.get() : null;
        AppCompatImageView preview = target.ivPreviewAnimation;
        if (bitmap != null && preview != null && !bitmap.isRecycled()) {
            preview.setImageBitmap(bitmap);
        }
        target.hideProgress();
        return Unit.INSTANCE;
    }
}
