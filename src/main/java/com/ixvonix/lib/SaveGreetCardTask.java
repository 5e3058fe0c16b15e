package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Background step of the greeting-card share (TaskRunnable kind 3): writes the drawn card as JPEG
 * into the stream opened on Greet.jpg, closes it, then offers the file to other apps through the
 * app's FileProvider. Nothing is shared when the fragment has lost its activity.
 */
public final class SaveGreetCardTask extends SuspendLambda implements SuspendAction {
    public final Bitmap bitmap;
    public final OutputStream stream;
    public final GreetCardFragment fragment;
    public final File file;

    public SaveGreetCardTask(Bitmap bitmap, OutputStream stream, GreetCardFragment fragment, File file, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.stream = stream;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveGreetCardTask(bitmap, stream, fragment, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveGreetCardTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean written;
        try {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        FragmentActivity activity = fragment.getActivity();
        if (!written || activity == null) {
            return Unit.INSTANCE;
        }
        Uri uri = FileProvider.getUriForFile(activity, DescriptorHashUtil.getAuthority(activity), file);
        // The chooser is started on the main thread.
        activity.runOnUiThread(() -> {
            ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(activity);
            builder.setStream(uri);
            builder.setType("image/jpeg");
            builder.startChooser();
        });
        return Unit.INSTANCE;
    }
}
