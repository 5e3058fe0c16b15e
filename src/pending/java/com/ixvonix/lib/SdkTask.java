/*
 * A Runnable whose action picks one job for the payload string. Action 0 runs an app indexing
 * session check, using the payload as the application id. Action 1 calls com.inmobi.media.f1.b.
 * Action 2 shows the payload as a toast and debug log. Action 3 calls the bidmachine core Utils.a,
 * and any other action calls the bidmachine iab Utils.b. The indexing check posts device details
 * and updates AppIndexing's shared state from the response.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;

import io.bidmachine.core.Utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkTask implements Runnable {
    public final int action;
    public final String payload;

    public SdkTask(String payload, int action) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                String applicationId = this.payload;
                // The check is skipped when CrashShieldTracker reports AppIndexing as tracked. Any
                // Throwable inside is passed to recordCrash instead of propagating.
                if (!CrashShieldTracker.isTracked(AppIndexing.class)) {
                    try {
                        Bundle publishParams = new Bundle();
                        Context context = FacebookSdk.getApplicationContext();
                        com.facebook.internal.d attributionIdentifiers = com.facebook.internal.a.a(context);
                        // The extinfo entries go in this fixed order: device model, attribution id
                        // or "", "0", the limited flag as "1" or "0", and language_country.
                        JSONArray extInfoArray = new JSONArray();
                        String model = Build.MODEL;
                        if (model == null) {
                            model = "";
                        }

                        extInfoArray.put(model);
                        // model is reused to hold the attribution value. Null identifiers, or a
                        // null value from them, put "" in that slot.
                        if (attributionIdentifiers == null) {
                            model = null;
                        } else {
                            model = attributionIdentifiers.a();
                        }

                        if (model != null) {
                            extInfoArray.put(attributionIdentifiers.a());
                        } else {
                            extInfoArray.put("");
                        }

                        extInfoArray.put("0");
                        extInfoArray.put(ViewFinder.isLimited() ? "1" : "0");

                        Locale locale = null;
                        // If reading the app's configured locale throws, the code falls back to
                        // Locale.getDefault().
                        try {
                            locale = FacebookSdk.getApplicationContext().getResources().getConfiguration().locale;
                        } catch (Exception ignored) {
                        }

                        if (locale == null) {
                            locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        }

                        String language = locale.getLanguage();
                        String country = locale.getCountry();
                        // A locale with language en and country US gives "en_US". An empty country
                        // gives a trailing underscore, as in "en_".
                        extInfoArray.put(language + '_' + country);
                        String extInfo = extInfoArray.toString();
                        Intrinsics.checkNotNullExpressionValue(extInfo, "extInfoArray.toString()");
                        publishParams.putString("device_session_id", AppIndexing.getDeviceSessionId());
                        publishParams.putString("extinfo", extInfo);
                        Object[] formatArgs = new Object[]{applicationId};
                        // Locale.US keeps the path format the same on every device. An id of 123
                        // gives "123/app_indexing_session".
                        String endpoint = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(formatArgs, formatArgs.length));
                        Intrinsics.checkNotNullExpressionValue(endpoint, "java.lang.String.format(locale, format, *args)");
                        com.facebook.c0 postRequest = new com.facebook.c0(null, endpoint, publishParams, com.facebook.h0.POST, null);
                        JSONObject jsonObject = postRequest.c().b;
                        AtomicBoolean indexingEnabled = AppIndexing.indexingEnabled;
                        // A missing response body and a missing flag both count as disabled.
                        boolean isIndexingEnabled = jsonObject != null && jsonObject.optBoolean("is_app_indexing_enabled", false);
                        indexingEnabled.set(isIndexingEnabled);
                        // When disabled, the stored session id is cleared. When enabled, the view
                        // indexer is started if one exists.
                        if (!indexingEnabled.get()) {
                            AppIndexing.deviceSessionId = null;
                        } else {
                            ViewIndexer indexer = AppIndexing.viewIndexer;
                            if (indexer != null) {
                                indexer.start();
                            }
                        }

                        // This is reached only when nothing above throws; after an exception,
                        // checkingSession keeps its previous value.
                        AppIndexing.checkingSession = false;
                    } catch (Throwable e) {
                        CrashShieldTracker.recordCrash(AppIndexing.class, e);
                    }
                }
                break;
            case 1:
                com.inmobi.media.f1.b(this.payload);
                break;
            case 2:
                String message = this.payload;
                // The payload must be non-null for the toast job.
                Intrinsics.checkNotNullParameter(message, "$message");
                Context appContext;
                // The context is read under contextLock, which pairs with writers using the same
                // lock. With no context stored yet, neither the toast nor the log happens.
                synchronized (AdsInitializer.contextLock) {
                    appContext = AdsInitializer.appContext;
                }
                if (appContext != null) {
                    ToastCompat.makeText(appContext, message).show();
                    Log.d("AdIdToaster", message);
                }
                break;
            case 3:
                Utils.a(this.payload);
                break;
            // Any action other than 0 to 3, negative ones included, takes this call.
            default:
                io.bidmachine.iab.utils.Utils.b(this.payload);
        }

    }
}
