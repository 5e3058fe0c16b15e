/*
 * Runs the clear-cache work as a Kotlin suspend lambda, where invoke makes a fresh copy through
 * create and runs its body at once. The body deletes the cache folder's files and stores the freed
 * size in whole megabytes in the shared counter. It then launches a second coroutine that is given
 * the same activity and counter, so the count must be written before that launch.
 */
package com.ixvonix.lib;

import java.io.File;

import com.norsalix.art.activity.SettingsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body of "clear cache": empties the cache folder, keeps the freed size (in MB) in the
 * counter and then shows it to the user on the main thread.
 */
public final class FileDeletionCoroutine extends SuspendLambda implements SuspendAction {
    public final File cacheDir;
    public final SettingsActivity activity;
    public final PreloadCounter clearSize;

    public FileDeletionCoroutine(File cacheDir, SettingsActivity activity, PreloadCounter clearSize, Continuation continuation) {
        // Arity 2 matches invoke's two arguments: the coroutine scope and the continuation.
        super(2, continuation);
        this.cacheDir = cacheDir;
        this.activity = activity;
        this.clearSize = clearSize;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not kept; the copy carries only the three fields and the new
        // continuation.
        return new FileDeletionCoroutine(this.cacheDir, this.activity, this.clearSize, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileDeletionCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed result is rethrown here, before any file is touched.
        ResultUtils.throwOnFailure(result);
        long bytes = SettingsActivity.deleteFilesAndGetSize(this.cacheDir);
        // Integer division rounds down, so 3,500,000 bytes gives 3,500,000 / 1,048,576 = 3 MB, and
        // anything under 1 MB stores 0; the long is then narrowed to int.
        this.clearSize.count = (int) (bytes / (1024L * 1024L));
        // ClearCacheCoroutine gets the same counter object, so it sees the value just stored.
        CoroutineLauncher.launch(CoroutineScopes.createScope(), null, 0, new ClearCacheCoroutine(this.activity, this.clearSize, null), 3);
        return Unit.INSTANCE;
    }
}
