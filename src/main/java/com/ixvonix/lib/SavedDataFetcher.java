/*
 * Coroutine body that fetches one kind of saved game data from the remote API, picked by the $type
 * string, and reports the outcome through SavedDataCallback. The execute and resource types get a
 * SaveGameBaseData body directly; ten other types get an AuthResultData wrapper whose resultCode
 * must be 0 and whose value.content JSON is parsed with LoganSquare into the class matching the
 * type, or replaced by a default object when empty. Call.execute blocks the running thread until
 * the response arrives. Unknown types, HTTP errors, a non-zero result code and caught exceptions
 * are reported through onError.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.model.SaveGameAchievementData;
import com.norsalix.art.model.SaveGameAdTicketData;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.model.SaveGameDeviceInfo;
import com.norsalix.art.model.SaveGameDiamondData;
import com.norsalix.art.model.SaveGameGiftData;
import com.norsalix.art.model.SaveGameHintData;
import com.norsalix.art.model.SaveGameMyWorkData;
import com.norsalix.art.model.SaveGameSettingsData;
import com.norsalix.art.model.SaveGameSharedPreferenceData;
import com.norsalix.art.model.SaveGameUnlockTaskData;
import com.norsalix.art.request.AuthResultData;
import com.norsalix.art.request.AuthResultDataValue;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SavedDataFetcher extends SuspendLambda implements SuspendAction {
    /**
     * Receives exactly one outcome per run: onSuccess with data or null, or onError.
     */
    public final SavedDataCallback $callback;
    /**
     * Selects the endpoint, and in the wrapped branch also the model class and default object;
     * unmatched values end in a "not found" error.
     */
    public final String $type;

    public SavedDataFetcher(String str, SavedDataCallback savedDataCallback, Continuation completion) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, completion);
        this.$type = str;
        this.$callback = savedDataCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SavedDataFetcher(this.$type, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object coroutineContextHolder, Object continuation2) {
        // The first argument must be a CoroutineScope or the cast throws; the body has no
        // suspension point, so this returns Unit.INSTANCE after the whole fetch has run.
        return ((SavedDataFetcher) create((CoroutineScope) coroutineContextHolder, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // These two types use endpoints whose body is already a SaveGameBaseData, so no result
        // code check or JSON decoding happens here.
        if (Intrinsics.areEqual(this.$type, "type_execute") || Intrinsics.areEqual(this.$type, "type_resource")) {
            String tag = AnalyticsTag.TAG;
            try {
                Call call = Intrinsics.areEqual(this.$type, "type_execute") ? ApiClientProvider.INSTANCE.api().getExecuteStates("type_execute") : Intrinsics.areEqual(this.$type, "type_resource") ? ApiClientProvider.INSTANCE.api().getResourceState("type_resource") : null;
                if (call == null) {
                    this.$callback.onError(new RuntimeException("fetchSavedData failed: type " + this.$type + " is not found"));
                } else {
                    Response execute = call.execute();
                    // isSuccessful is Retrofit's 2xx check; a missing body on success reaches the
                    // callback as onSuccess(null).
                    if (execute.isSuccessful()) {
                        SaveGameBaseData it = (SaveGameBaseData) execute.body();
                        if (it == null) {
                            this.$callback.onSuccess(null);
                        } else {
                            this.$callback.onSuccess(it);
                        }
                    } else {
                        com.facebook.appevents.i.C("com.ixvonix.lib.ki2", "fetchSavedData failed " + execute.code() + " " + execute.message());
                        // The error text holds the HTTP code followed by the Response's own string
                        // form.
                        this.$callback.onError(new RuntimeException("fetchSavedData failed: response " + execute.code() + " " + execute));
                    }
                }
            } catch (Exception e) {
                com.facebook.appevents.i.e("com.ixvonix.lib.ki2", "fetchSavedData error " + this.$type + " " + e.getMessage());
                this.$callback.onError(e);
                DescriptorHashUtil.reportError(e);
            }
        } else {
            String tag = AnalyticsTag.TAG;
            try {
                Call<AuthResultData> call;
                // Switching on a String throws NullPointerException when $type is null, which the
                // catch below turns into onError; unmatched strings leave call null.
                switch (this.$type) {
                    case "type_settings":
                        call = ApiClientProvider.INSTANCE.api().getSetting("type_settings");
                        break;
                    case "type_shared_preference":
                        call = ApiClientProvider.INSTANCE.api().getSharedPreference("type_shared_preference");
                        break;
                    case "type_achievement":
                        call = ApiClientProvider.INSTANCE.api().getAchievement("type_achievement");
                        break;
                    case "type_ad_ticket":
                        call = ApiClientProvider.INSTANCE.api().getAdTicketCount("type_ad_ticket");
                        break;
                    case "type_device_info":
                        call = ApiClientProvider.INSTANCE.api().getDeviceInfo("type_device_info");
                        break;
                    case "type_gift":
                        call = ApiClientProvider.INSTANCE.api().getGift("type_gift");
                        break;
                    case "type_hint":
                        call = ApiClientProvider.INSTANCE.api().getHints("type_hint");
                        break;
                    case "type_my_work":
                        call = ApiClientProvider.INSTANCE.api().getMyWork("type_my_work");
                        break;
                    case "type_diamond":
                        call = ApiClientProvider.INSTANCE.api().getDiamondCount("type_diamond");
                        break;
                    case "type_unlock_task":
                        call = ApiClientProvider.INSTANCE.api().getUnlockTaskInfo("type_unlock_task");
                        break;
                    default:
                        call = null;
                        break;
                }
                // An unmatched type stops here before any request is sent.
                if (call == null) {
                    this.$callback.onError(new RuntimeException("fetchSavedData failed: type " + this.$type + " is not found"));
                    return Unit.INSTANCE;
                }
                Response response = call.execute();
                if (!response.isSuccessful()) {
                    com.facebook.appevents.i.C("com.ixvonix.lib.ki2", "fetchSavedData failed " + response.code() + " " + response.message());
                    this.$callback.onError(new RuntimeException("fetchSavedData failed: response " + response.code() + " " + response));
                    return Unit.INSTANCE;
                }
                // A 2xx with no body is passed on as onSuccess(null) rather than as a default
                // object.
                AuthResultData result = (AuthResultData) response.body();
                if (result == null) {
                    this.$callback.onSuccess(null);
                    return Unit.INSTANCE;
                }
                // A non-zero resultCode is a failure even when HTTP reported success; for example
                // a 200 carrying resultCode 1 ends in onError.
                if (result.resultCode != 0) {
                    com.facebook.appevents.i.C("com.ixvonix.lib.ki2", "fetchSavedData failed: requestResult is " + result);
                    this.$callback.onError(new RuntimeException("fetchSavedData failed: requestResult is " + response.code() + " " + result));
                    return Unit.INSTANCE;
                }
                Class dataClass;
                // Maps the same type keys as the endpoint switch above to model classes; the two
                // must stay in step, since a type with an endpoint but no class here ends in
                // onSuccess(null) when content is present.
                switch (this.$type) {
                    case "type_settings":
                        dataClass = SaveGameSettingsData.class;
                        break;
                    case "type_shared_preference":
                        dataClass = SaveGameSharedPreferenceData.class;
                        break;
                    case "type_achievement":
                        dataClass = SaveGameAchievementData.class;
                        break;
                    case "type_ad_ticket":
                        dataClass = SaveGameAdTicketData.class;
                        break;
                    case "type_device_info":
                        dataClass = SaveGameDeviceInfo.class;
                        break;
                    case "type_gift":
                        dataClass = SaveGameGiftData.class;
                        break;
                    case "type_hint":
                        dataClass = SaveGameHintData.class;
                        break;
                    case "type_my_work":
                        new SaveGameMyWorkData(null, null, 3, null);
                        dataClass = SaveGameMyWorkData.class;
                        break;
                    case "type_diamond":
                        dataClass = SaveGameDiamondData.class;
                        break;
                    case "type_unlock_task":
                        dataClass = SaveGameUnlockTaskData.class;
                        break;
                    default:
                        dataClass = null;
                        break;
                }
                // A missing value or missing content both count as no saved data and lead to the
                // defaults below.
                AuthResultDataValue value = result.value;
                String json;
                if (value != null) {
                    json = value.content;
                } else {
                    json = null;
                }
                Object gameData;
                // An empty content string is treated like an absent one and also falls through to
                // the default object.
                if (json != null && !StringUtils.isNullOrEmpty(json)) {
                    if (dataClass != null) {
                        // LoganSquare parse errors are caught below and become onError.
                        gameData = LoganSquare.parse(result.value.content, dataClass);
                    } else {
                        // Content present but no class for the type yields null, which reaches the
                        // callback as a success.
                        gameData = null;
                    }
                } else {
                    // No saved content: fall back to default data for the type
                    switch (this.$type) {
                        // Each case builds the fresh default object for its type, so a player with
                        // no stored content still gets a usable object rather than null.
                        case "type_settings":
                            gameData = new SaveGameSettingsData();
                            break;
                        case "type_shared_preference":
                            gameData = new SaveGameSharedPreferenceData();
                            break;
                        case "type_achievement":
                            gameData = new SaveGameAchievementData(null, 1, null);
                            break;
                        case "type_ad_ticket":
                            gameData = new SaveGameAdTicketData(0, 0L, 0L, 7, null);
                            break;
                        case "type_device_info":
                            gameData = new SaveGameDeviceInfo(null, null, 3, null);
                            break;
                        case "type_gift":
                            gameData = new SaveGameGiftData(null, 1, null);
                            break;
                        case "type_hint":
                            gameData = new SaveGameHintData(0, 0L, 0L, 0L, 0L, 31, null);
                            break;
                        case "type_my_work":
                            gameData = new SaveGameMyWorkData(null, null, 3, null);
                            break;
                        case "type_diamond":
                            gameData = new SaveGameDiamondData(0, 0L, 0L, 7, null);
                            break;
                        case "type_unlock_task":
                            gameData = new SaveGameUnlockTaskData();
                            break;
                        default:
                            gameData = null;
                            break;
                    }
                }
                // The cast lets null through; an object that is not a SaveGameBaseData would raise
                // ClassCastException, which the catch below reports through onError.
                this.$callback.onSuccess((SaveGameBaseData) gameData);
            } catch (Exception e3) {
                com.facebook.appevents.i.e("com.ixvonix.lib.ki2", "fetchSavedData error " + this.$type + " " + e3.getMessage());
                this.$callback.onError(e3);
                DescriptorHashUtil.reportError(e3);
            }
        }

        // The coroutine completes on this return; no result is carried back, as all data travels
        // through the callback.
        return Unit.INSTANCE;
    }
}
