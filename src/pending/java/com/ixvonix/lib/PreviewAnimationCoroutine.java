package com.ixvonix.lib;

import kotlin.Unit;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.SoftReference;

/**
 * Shows the fragment's cached preview bitmap, then launches a PreviewBitmapCoroutine.
 */
public final class PreviewAnimationCoroutine extends SuspendLambdaBase implements SuspendAction {

    public final PaintingFragment owner;

    public PreviewAnimationCoroutine(PaintingFragment owner, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new PreviewAnimationCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PreviewAnimationCoroutine) create((CoroutineContextHolder) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        PaintingFragment paintingFragment = owner;
        AppCompatImageView appCompatImageView = paintingFragment.ivPreviewAnimation;
        // Throws if the preview view is not yet bound, so this must run only after it is set.
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
            throw null;
        }
        SoftReference softReference = paintingFragment.cachedBitmap;
        // The bitmap is soft-referenced and may have been cleared. A cleared or absent cache sets
        // a null image.
        appCompatImageView.setImageBitmap(softReference != null ? (Bitmap) softReference.get() : null);
        // Launched in a scope built from a new job rather than from this coroutine's context.
        CoroutineLauncher.launch(CoroutineScopes.createScope(CoroutineScopes.createJob()), Defaults3.tertiaryDefault, 0,
                new PreviewBitmapCoroutine(paintingFragment, null), 2);
        return Unit.INSTANCE;
    }
}
