package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norsalix.art.model.SaveGameBaseData;

/**
 * Brings one kind of saved data in line with the cloud save (Analytics.sync): the fetched
 * snapshot is merged with the local data (believeLocal: the local values win; mergeWhenLogIn:
 * both sides are added up), written back locally, shown (on the main thread), and the result is
 * uploaded (with nothing saved yet the fetch gives the type's defaults, so the local data goes
 * up).
 */
public final class SyncResultHandler implements SavedDataCallback {
    public final Context context;
    public final SuccessListener listener;
    public final String dataType;
    public final boolean believeLocal;
    public final boolean mergeWhenLogIn;

    public SyncResultHandler(Context context, SuccessListener listener, String dataType, boolean believeLocal, boolean mergeWhenLogIn) {
        this.context = context;
        this.listener = listener;
        this.dataType = dataType;
        this.believeLocal = believeLocal;
        this.mergeWhenLogIn = mergeWhenLogIn;
    }

    @Override
    public void onSuccess(SaveGameBaseData data) {
        com.facebook.appevents.i.c("t44", "sync " + dataType + " fetched " + (data != null));
        if (data != null) {
            data.mergeLocalData(context, believeLocal, mergeWhenLogIn);
            data.applyToLocal(context);
            // The screens hear of the change on the main thread (this runs on the fetch's thread).
            new Handler(Looper.getMainLooper()).post(() -> Analytics.notifyLocalDataChange(dataType));
            // The merged save goes up as it is (uploadDataToOnline would sync this type again).
            Analytics.uploadData(context, dataType, data, new ToastUtils(), () -> {
                listener.onSuccess();
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        listener.onSuccess();
    }

    @Override
    public void onError(Throwable error) {
        com.facebook.appevents.i.c("t44", "sync " + dataType + " failed: " + error.getMessage());
        listener.onFailure(error);
    }
}
