/*
 * Coroutine body that shows the fragment's cached bitmap in its preview animation view and then
 * starts a PreviewBitmapCoroutine for the same fragment. create and invoke copy the captured
 * fragment into a fresh instance and run invokeSuspend once.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.SoftReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PreviewAnimationCoroutine extends SuspendLambda implements SuspendAction {

    public final PaintingFragment owner;

    public PreviewAnimationCoroutine(PaintingFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PreviewAnimationCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PreviewAnimationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        PaintingFragment paintingFragment = owner;
        AppCompatImageView appCompatImageView = paintingFragment.ivPreviewAnimation;
        // An unset view raises an uninitialized-property exception before anything is shown or
        // launched.
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
            throw null;
        }
        SoftReference softReference = paintingFragment.cachedBitmap;
        // The bitmap is held through a SoftReference, so a null reference, or one already cleared
        // by the garbage collector, sets a null bitmap and empties the view.
        appCompatImageView.setImageBitmap(softReference != null ? (Bitmap) softReference.get() : null);
        // The follow-up runs in a new scope with its own job on Defaults3.tertiaryDefault, so it
        // is not a child of this coroutine and is not cancelled with it.
        CoroutineLauncher.launch(CoroutineScopes.createScope(CoroutineScopes.createJob()), Defaults3.tertiaryDefault, 0,
                new PreviewBitmapCoroutine(paintingFragment, null), 2);
        return Unit.INSTANCE;
    }
}
