/*
 * A suspend lambda that lists the regular files in the app's files/crash directory, newest first,
 * and passes their names to the adapter. It never suspends, so it runs straight through on the
 * dispatcher that launches it. create makes a fresh instance with the same adapter and context for
 * each run.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the names of the stored crash logs (files/crash), newest first, into the crash list's
 * adapter.
 */
public final class CrashLogLoader extends SuspendLambda implements SuspendAction {
    public final CrashLogAdapter adapter;
    public final Context context;

    public CrashLogLoader(CrashLogAdapter adapter, Context context, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CrashLogLoader(adapter, context, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CrashLogLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in on resumption before doing any work.
        ResultUtils.throwOnFailure(result);
        // listFiles returns null when the directory is missing or unreadable. In that case the
        // adapter receives an empty list.
        File[] files = new File(context.getFilesDir(), "crash").listFiles(File::isFile);
        List<String> names = new ArrayList<>();
        if (files != null) {
            // The reversed comparator puts the largest timestamp first: times 100, 300, 200 sort
            // to 300, 200, 100.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                names.add(file.getName());
            }
        }
        adapter.setItems(names);
        return Unit.INSTANCE;
    }
}
