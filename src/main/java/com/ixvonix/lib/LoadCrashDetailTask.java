/*
 * Runs as a coroutine body that never suspends: create copies the view, file name and binding into
 * a new instance, invoke runs that instance at once, and invokeSuspend fills the dialog's title
 * and text from the log file.
 */
package com.ixvonix.lib;

import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the crash log files/crash/&lt;fileName&gt; and shows its name and text in the crash detail
 * dialog. A missing or blank log leaves the text empty.
 */
public final class LoadCrashDetailTask extends SuspendLambda implements SuspendAction {
    public final View view;
    public final String fileName;
    public final CrashDetailBinding binding;

    public LoadCrashDetailTask(View view, String fileName, CrashDetailBinding binding, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.fileName = fileName;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadCrashDetailTask(view, fileName, binding, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadCrashDetailTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // The title is set before the file is read, so it shows even when the log cannot be read.
        binding.tvTitle.setText(fileName);
        File file = new File(view.getContext().getFilesDir(), "crash/" + fileName);
        String content = null;
        if (file.exists()) {
            try {
                // Reads the whole file into memory at once and decodes it as UTF-8.
                content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                // A read failure shows the exception text in place of the log.
                content = e.toString();
            }
        }
        // When content is null or blank, the description view keeps whatever text it already had.
        if (content != null && !StringUtils.isBlank(content)) {
            binding.tvDescription.setText(content);
        }
        return Unit.INSTANCE;
    }
}
