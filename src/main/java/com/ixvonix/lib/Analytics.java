/*
 * Coordinates syncing of the player's saved data between the device and an online backend, keyed
 * by type strings such as type_diamond or type_hint. Most entry points first check the enableLogIn
 * flag and the sign-in state and fail their callback with a Throwable when either is off.
 * Otherwise they hand work to GoogleSignInHelper, through a silent sign-in or a fetch, or to a
 * coroutine on the background dispatcher. uploadData serializes a SaveGameBaseData to JSON, writes
 * a gzip copy to a cache file and posts it through AuthApi, while per-type counters track uploads
 * in flight. notifyLocalDataChange, setLastSyncState and setSyncProgress push stored values and
 * sync status into LiveData for observers.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.bluelinelabs.logansquare.LoganSquare;
import com.facebook.appevents.i;
import com.norsalix.art.model.EventReportResult;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.request.AuthApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public final class Analytics {
    /**
     * Created on first use; setLastSyncState publishes the state and time pair through this
     * SyncStateModel, and setSyncProgress publishes progress through the LiveData of
     * syncProgressHolder.
     */
    public static final Lazy syncStateHolder = CoroutineLauncher.lazyOf(SyncStateModel::new);
    public static final Lazy syncProgressHolder = CoroutineLauncher.lazyOf(LiveDataHolder2::new);
    /**
     * Per-type count of uploads requested through uploadDataToOnline, raised there while holding
     * the lock of the map itself; a type missing from the map counts as 0.
     */
    public static final HashMap pendingUploadCounts = new HashMap();

    public Analytics() {
    }

    public static final void notifyAllLocalDataChanged() {
        // Calls notifyLocalDataChange for each type that AppContext.getSyncTypes returns, in its
        // list order.
        for (String it : (List<String>) AppContext.getSyncTypes()) {
            notifyLocalDataChange(it);
        }
    }

    /**
     * Blocks its caller for the whole request because call.execute is synchronous. result is
     * invoked once on each path that doesn't throw an Error: not logged in, no matching call,
     * success, a failed response or a caught exception.
     */
    public static final void uploadData(Context context, final String dataType, SaveGameBaseData data, ToastUtils errorCallback, Function0 result) {
        i.c("t44", "uploadData, " + dataType + ", " + data);
        String userId = GoogleSignInHelper.cachedUserId;
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(1, 1, Bitmap.Config.RGB_565)");
        Intrinsics.checkNotNullParameter(data, "data");
        // Only the sign-in state is checked here; the enableLogIn flag is not consulted.
        if (!GoogleSignInHelper.isLoggedIn(context)) {
            i.C("com.ixvonix.lib.ki2", "writeSnapshot not login");
        } else {
            i.c("com.ixvonix.lib.ki2", "writeSnapshot " + dataType + " " + data);

            try {
                // The JSON string is what most types post; the gzip bytes end up only in the cache
                // file that the multipart part is built from.
                final String dataString = LoganSquare.serialize(data);
                byte[] compressed = null;
                if (dataString != null && !dataString.isEmpty()) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    OutputStream gos = new GZIPOutputStream(bos);
                    gos.write(dataString.getBytes(StandardCharsets.UTF_8));
                    gos.close();
                    compressed = bos.toByteArray();
                }

                File cacheDir = FileCacheUtils.getCacheDirectory(context, "saved_".concat(dataType));
                File file = new File(cacheDir.getAbsolutePath() + dataType);
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    outputStream.write(compressed);
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
                // Only type_resource and type_execute upload this part, as form field value named
                // after the file; every other type sends the JSON string directly.
                RequestBody body = RequestBody.create(MediaType.Companion.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("value", file.getName(), body);

                Call<EventReportResult> call = null;
                // A type that is not listed here leaves call null and takes the early-return
                // branch below.
                switch (dataType) {
                    case "type_diamond":
                        {
                            AuthApi api = ApiClientProvider.instance.getAuthApi();
                            Intrinsics.checkNotNullExpressionValue(dataString, "dataString");
                            call = api.postDiamondCount("type_diamond", dataString);
                            break;
                        }
                    case "type_ad_ticket":
                        {
                            AuthApi api = ApiClientProvider.instance.getAuthApi();
                            Intrinsics.checkNotNullExpressionValue(dataString, "dataString");
                            call = api.postAdTicketCount("type_ad_ticket", dataString);
                            break;
                        }
                    case "type_achievement":
                        {
                            AuthApi api = ApiClientProvider.instance.getAuthApi();
                            Intrinsics.checkNotNullExpressionValue(dataString, "dataString");
                            call = api.postAchievement("type_achievement", dataString);
                            break;
                        }
                    case "type_resource":
                        {
                            call = ApiClientProvider.instance.getAuthApi()
                                .postResourceState("type_resource", part);
                            break;
                        }
                    case "type_my_work":
                        {
                            AuthApi api = ApiClientProvider.instance.getAuthApi();
                            Intrinsics.checkNotNullExpressionValue(dataString, "dataString");
                            call = api.putMyWorkDara("type_my_work", dataString);
                            break;
                        }
                    case "type_settings":
                        {
                            AuthApi api = ApiClientProvider.instance.getAuthApi();
                            Intrinsics.checkNotNullExpressionValue(dataString, "dataString");
                            call = api.postSetting("type_settings", dataString);
                            break;
                        }
                    case "type_execute":
                        {
                            call = ApiClientProvider.instance.getAuthApi()
                                .postExecuteStates("type_execute", part);
                            break;
                        }
                    case "type_shared_preference":
                        {
                            AuthApi api = ApiClientProvider.instance.getAuthApi();
                            Intrinsics.checkNotNullExpressionValue(dataString, "dataString");
                            call = api.postSharedPreference("type_shared_preference", dataString);
                            break;
                        }
                    case "type_gift":
                        {
                            AuthApi api = ApiClientProvider.instance.getAuthApi();
                            Intrinsics.checkNotNullExpressionValue(dataString, "dataString");
                            call = api.postGift("type_gift", dataString);
                            break;
                        }
                    case "type_unlock_task":
                        {
                            AuthApi api = ApiClientProvider.instance.getAuthApi();
                            Intrinsics.checkNotNullExpressionValue(dataString, "dataString");
                            call = api.postUnlockTaskInfo("type_unlock_task", dataString);
                            break;
                        }
                    case "type_hint":
                        {
                            AuthApi api = ApiClientProvider.instance.getAuthApi();
                            Intrinsics.checkNotNullExpressionValue(dataString, "dataString");
                            call = api.postHints("type_hint", dataString);
                            break;
                        }
                    case "type_device_info":
                        {
                            AuthApi api = ApiClientProvider.instance.getAuthApi();
                            Intrinsics.checkNotNullExpressionValue(dataString, "dataString");
                            call = api.postDeviceInfo("type_device_info", dataString);
                            break;
                        }
                }

                if (call == null) {
                    i.C("com.ixvonix.lib.ki2", "writeSnapshot call is null. ".concat(dataType));
                    // Nothing was counted as uploading, so the count is left untouched.
                    result.invoke();
                    return;
                } else {
                    // The count is raised only once a call exists, and lowered after the try
                    // block, so a type's count stays above zero while its request is in flight.
                    // GoogleSignInHelper owns the map, and the lock is the map itself.
                    LinkedHashMap uploading = GoogleSignInHelper.uploadingCounts;
                    synchronized (uploading) {
                        Integer count = (Integer) uploading.get(dataType);
                        uploading.put(dataType, (count != null ? count : 0x0) + 1);
                    }

                    // A non-success status, a null body or a nonzero error code only produces a
                    // message; none of them throws, so the method still lowers the count and runs
                    // result.
                    Response response = call.execute();
                    if (!response.isSuccessful()) {
                        i.C("com.ixvonix.lib.ki2",
                            "writeSnapshot failed response " + response.code() + ' ' + response.message());
                    } else {
                        Object responseBody = response.body();
                        EventReportResult requestResult = (EventReportResult) responseBody;
                        if (requestResult == null) {
                            i.C("com.ixvonix.lib.ki2",
                                "writeSnapshot failed: requestResult is null " + response);
                        } else if (requestResult.getErrorCode() != 0) {
                            i.C("com.ixvonix.lib.ki2",
                                "writeSnapshot failed: requestResult is " + requestResult);
                        }
                    }

                }
            } catch (Exception e) {
                // Failures from serializing, compressing, writing the file or the network land
                // here. They go to DescriptorHashUtil.recordException, and the method still
                // continues to the decrement and result.
                i.e("com.ixvonix.lib.ki2",
                    "writeSnapshot error " + e.getMessage());
                DescriptorHashUtil.recordException(e);
            }

            LinkedHashMap uploading = GoogleSignInHelper.uploadingCounts;
            synchronized (uploading) {
                Integer count = (Integer) uploading.get(dataType);
                count = (count != null ? count : 0x0) - 1;
                // Clamped at zero. E.g. if serialization throws before the increment, a stored 0
                // would become -1 and is written back as 0.
                uploading.put(dataType, count >= 0 ? count : 0x0);
            }
        }

        result.invoke();
    }

    /**
     * The pending count is raised before the login checks, so rejected attempts are counted too.
     * The upload runs on the background dispatcher, and its end goes to ErrorCallbackHolder.
     */
    public static final void uploadDataToOnline(Context context, String dataType) {
        HashMap counts = pendingUploadCounts;
        synchronized (counts) {
            Integer count = (Integer) counts.get(dataType);
            counts.put(dataType, (count != null ? count : 0x0) + 1);
        }

        // This callback receives each early failure below; the coroutine is given the same
        // callback.
        ErrorCallbackHolder callback = new ErrorCallbackHolder(2, dataType, context);
        i.c("t44", "uploadDataToOnline " + dataType);
        if (!isLogInEnabled()) {
            callback.onError(new Throwable("Log in not enabled"));
        } else {
            String userId = GoogleSignInHelper.cachedUserId;
            if (!GoogleSignInHelper.isLoggedIn(context)) {
                callback.onError(new Throwable("Not log in yet"));
            } else {
                // The background dispatcher scope keeps the blocking upload off the caller's
                // thread; LaunchCoroutine carries context, type and callback into the coroutine.
                CoroutineLauncher.launch(CoroutineScopes.scopeOf(CoroutineScopes.backgroundDispatcher()), null, 0,
                        new LaunchCoroutine(context, dataType, callback, null), 3);
            }
        }
    }

    /**
     * Fails fast through callback.onFail when log-in is disabled or the user isn't signed in.
     * Otherwise it starts a silent sign-in, and CallbackAdapter3 continues with the callback and
     * context.
     */
    public static void checkDeviceInfo(Context context, DeviceCheckCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        i.c("t44", "checkDeviceInfo");
        if (!isLogInEnabled()) {
            callback.onFail(new Throwable("Log in not enabled"));
        } else {
            String userId = GoogleSignInHelper.cachedUserId;
            if (!GoogleSignInHelper.isLoggedIn(context)) {
                callback.onFail(new Throwable("Not log in yet"));
            } else {
                GoogleSignInHelper.silentSignIn(context, new CallbackAdapter3(2, callback, context));
            }
        }
    }

    /**
     * Returns a per-install id kept in preferences: the first call creates a random UUID and
     * stores it, and later calls read it back. If the key exists but reads as null, the result is
     * an empty string.
     */
    public static String getSavedGameDeviceId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (AnalyticsLogger.contains(context, "prefSavedGameDeviceId")) {
            String savedId = AnalyticsLogger.getString(context, "prefSavedGameDeviceId");
            return savedId != null ? savedId : "";
        } else {
            String it = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(it, "randomUUID().toString()");
            AnalyticsLogger.putString(context, "prefSavedGameDeviceId", it);
            return it;
        }
    }

    public static boolean isLogInEnabled() {
        // Each log-in gate in this class, including signOut, reads this flag through
        // isLogInEnabled.
        Boolean enableLogIn = FeatureFlags.enableLogIn;
        Intrinsics.checkNotNullExpressionValue(enableLogIn, "enableLogIn");
        return enableLogIn;
    }

    public static void checkSyncNeeded(Context context, final TaskCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The two holders are given to both TaskDispatchCallback and SyncCheckObserver, so the
        // task and the observer share the same pair of flags.
        final BooleanHolder2 needDownload = new BooleanHolder2();
        final BooleanHolder2 needUpload = new BooleanHolder2();
        TaskDispatchCallback task = new TaskDispatchCallback(17, context, needDownload, needUpload);
        // The task is subscribed on ConstantsHolder2.lazyThird, and the completion is delivered on
        // the scheduler from SchedulerFactory.
        ScheduledCompletable scheduled = new ActionCompletable(task).subscribeOn(ConstantsHolder2.lazyThird);
        Scheduler scheduler = SchedulerFactory.getScheduler();
        new ScheduledCompletable(scheduled, scheduler, 0)
            .subscribe(new SyncCheckObserver(context, callback, needDownload, needUpload));
    }

    /**
     * Pushes one type's stored value to its in-memory holder. Types settings, shared_preference
     * and device_info do nothing, and unknown types fall to the empty default.
     */
    public static void notifyLocalDataChange(String type) {
        i.c("t44", "notifyLocalDataChange " + type);
        switch (type) {
            case "type_my_work":
                TaskTracker.notifyDataChanged();
                break;
            case "type_diamond":
                DiamondCountHolder diamondHolder = (DiamondCountHolder) DiamondFormatter.holder.getValue();
                diamondHolder.getClass();
                // The default here is 0, unlike the dialog's default of 10, so a missing key
                // publishes 0 diamonds.
                int diamondCount = AnalyticsLogger.getPreferences().getInt("prefDiamondCount", 0);
                diamondHolder.diamondCount.setValue(diamondCount);
                break;
            case "type_settings":
            case "type_shared_preference":
            case "type_device_info":
                break;
            case "type_achievement":
                ((AchievementEventLogger) AchievementEventLoggerHolder.logger.getValue()).refresh();
                break;
            case "type_resource":
                TaskTracker.notifyDataChanged();
                break;
            case "type_execute":
                TaskTracker.notifyDataChanged();
                break;
            case "type_gift":
                TaskTracker.notifyGiftChanged();
                break;
            case "type_unlock_task":
                for (Map.Entry entry : (Set<Map.Entry>) TaskTracker.unlockTasks.entrySet()) {
                    ((Object) entry.getValue()).getClass();
                    boolean isEnabled = DebugFlags.enabled;
                }

                TaskTracker.notifyDataChanged();
                break;
            case "type_hint":
                HintCounter hintCounter = (HintCounter) HintRewardManager.hintStoreLazy.getValue();
                hintCounter.getClass();
                int hintCount = AnalyticsLogger.getPreferences().getInt("prefRewardHintCount", 0);
                // Hints are published with postValue, while diamonds above use setValue.
                hintCounter.rewardHintCount.postValue(hintCount);
                break;
            default:
                ;
        }

    }

    /**
     * Persists and publishes the last sync state. Only SYNCED stamps a new local time in the form
     * yyyy-MM-dd HH:mm; any other state reuses the stored time, or an empty string if none is
     * stored.
     */
    public static void setLastSyncState(Context context, String state) {
        Intrinsics.checkNotNullParameter(context, "context");
        i.c("t44", "setLastSyncState ".concat(state));
        SyncStateModel stateModel = (SyncStateModel) syncStateHolder.getValue();
        stateModel.getClass();

        try {
            String timeString = null;
            if (Intrinsics.areEqual(state, "SYNCED")) {
                Locale locale = Locale.getDefault();
                timeString = (new SimpleDateFormat("yyyy-MM-dd HH:mm", locale)).format(System.currentTimeMillis());
            } else {
                timeString = AnalyticsLogger.getString(context, "prefLastSyncTimeString");
                if (timeString == null) {
                    timeString = "";
                }
            }

            // Preferences are rewritten only when the stored value differs, so repeating the same
            // state causes no writes.
            if (!Intrinsics.areEqual(AnalyticsLogger.getString(context, "prefLastSyncState"), state)) {
                AnalyticsLogger.putString(context, "prefLastSyncState", state);
            }

            if (!Intrinsics.areEqual(AnalyticsLogger.getString(context, "prefLastSyncTimeString"), timeString)) {
                Intrinsics.checkNotNullExpressionValue(timeString, "timeString");
                AnalyticsLogger.putString(context, "prefLastSyncTimeString", timeString);
            }

            MutableLiveData syncState = stateModel.syncState;
            Intrinsics.checkNotNullExpressionValue(timeString, "timeString");
            // The pair is published after both preference writes, so observers see values that are
            // already persisted.
            syncState.setValue(new StringPair(state, timeString));
        } catch (Exception e) {
            // Any failure is caught here, including one from setValue; the preferences may already
            // be updated while observers are not.
            i.c("wb2", e.getMessage());
        }

    }

    public static void setSyncProgress(int progress) {
        i.c("t44", "setSyncProgress " + progress);
        MutableLiveData liveData = ((LiveDataHolder2) syncProgressHolder.getValue()).liveData;

        try {
            liveData.setValue(progress);
        } catch (Exception e) {
            // Setting directly fails off the main thread, so the value is posted instead.
            liveData.postValue(progress);
        }

    }

    /**
     * believeLocal and mergeWhenLogIn are only passed on to SyncResultHandler, which receives
     * GoogleSignInHelper.fetchSavedData's result for this type.
     */
    public static void sync(Context context, final SuccessListener listener, final String dataType, final boolean believeLocal, final boolean mergeWhenLogIn) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataType, "type");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (!isLogInEnabled()) {
            listener.onFailure(new Throwable("Log in not enabled"));
        } else {
            String userId = GoogleSignInHelper.cachedUserId;
            if (!GoogleSignInHelper.isLoggedIn(context)) {
                listener.onFailure(new Throwable("Not log in yet"));
            } else {
                i.c("t44", "sync " + dataType + " believeLocal=" + believeLocal + " mergeWhenLogIn=" + mergeWhenLogIn);
                GoogleSignInHelper.fetchSavedData(context, dataType, new SyncResultHandler(context, listener, dataType, believeLocal, mergeWhenLogIn));
            }
        }
    }

    public static void syncAllData(FragmentActivity context, SuccessListener listener, boolean mergeWhenLogIn) {
        Intrinsics.checkNotNullParameter(context, "context");
        i.c("t44", "syncAllData");
        if (!isLogInEnabled()) {
            listener.onFailure(new Throwable("Log in not enabled"));
        } else {
            String userId = GoogleSignInHelper.cachedUserId;
            if (!GoogleSignInHelper.isLoggedIn(context)) {
                listener.onFailure(new Throwable("Not log in yet"));
            } else {
                // Progress is reset to 0 before the silent sign-in; LoginResultHandler then
                // continues with the listener and merge flag.
                setSyncProgress(0);
                GoogleSignInHelper.silentSignIn(context, new LoginResultHandler(context, listener, mergeWhenLogIn));
            }
        }
    }

    public static void uploadAllDataToOnline(FragmentActivity activity, SuccessListener listener) {
        i.c("t44", "uploadAllDataToOnline");
        if (!isLogInEnabled()) {
            listener.onFailure(new Throwable("Log in not enabled"));
        } else {
            String userId = GoogleSignInHelper.cachedUserId;
            if (!GoogleSignInHelper.isLoggedIn(activity)) {
                listener.onFailure(new Throwable("Not log in yet"));
            } else {
                // Same gating and progress reset as syncAllData, but the sign-in result goes to
                // CallbackAdapter3 with the activity and listener.
                setSyncProgress(0);
                GoogleSignInHelper.silentSignIn(activity, new CallbackAdapter3(3, activity, listener));
            }
        }
    }

    /**
     * The device check runs first, and DeviceCheckUpload handles the upload of dataType after
     * it.
     */
    public static void uploadWithDeviceCheck(Context context, String dataType) {
        Intrinsics.checkNotNullParameter(context, "context");
        checkDeviceInfo(context, new DeviceCheckUpload(1, context, dataType));
    }

    public static void uploadWithDeviceCheckFromActivity(AppCompatActivity activity, String dataType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Same flow as uploadWithDeviceCheck; only the first argument to DeviceCheckUpload
        // differs, 2 instead of 1.
        checkDeviceInfo(activity, new DeviceCheckUpload(2, activity, dataType));
    }

    /**
     * Signs in silently once the sign-in screen has returned; the callback is told whether the
     * log-in worked.
     */
    public static void connect(Context context, SilentSignInCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        i.c("t44", "connect");
        GoogleSignInHelper.silentSignIn(context, callback);
    }

    /** The ids of the resources the server blocks (BlockResManager's list), kept for this run. */
    public static final java.util.Set<String> blockedSet = new java.util.HashSet<>();
    /**
     * Signs the Firebase user out and forgets the cached id, in memory and in preferences; the
     * listener hears of it at once.
     */
    public static void signOut(FragmentActivity activity, SuccessListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        i.c("t44", "signOut");
        if (!isLogInEnabled()) {
            listener.onFailure(new Throwable("Log in not enabled"));
            return;
        }
        // Only the enableLogIn flag gates sign-out; it proceeds even when no user is signed in.
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        GoogleSignInHelper.cachedUserId = null;
        GoogleSignInHelper.cachedUserName = null;
        // Removing the stored id matches clearing the in-memory fields above, so both copies are
        // gone before the listener runs.
        AnalyticsLogger.getPrefs().edit().remove("pref_firebase_sign_in_user_id").apply();
        listener.onSuccess();
    }
}
