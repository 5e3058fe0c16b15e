/*
 * Registers the device's push token with a server. register starts an AsyncTask that skips an
 * explicit register request when the last successful registration is under three days old. The
 * task then takes the token from the caller or from Firebase and builds a query URL of device, app
 * and locale fields plus a sign value. The request runs on a single-thread executor, and
 * handleRegistrationResponse stores the token and the time when errorCode is 0. Those stored
 * values later drive the three-day skip and the isUpdate flag. Only the most recent task is
 * tracked, in currentTask.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.smartcross.app.SmartCross;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushRegistrationTask extends AsyncTask<String, Void, Boolean> {
    // Create a Single Thread executor
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Holds only a weak reference, and sendUserInfo and handleRegistrationResponse stop quietly
     * once it has been cleared.
     */
    public WeakReference<Context> contextRef;

    // 静态引用当前任务，用于取消
    public static PushRegistrationTask currentTask = null;


    /**
     * Any action other than the two listed is ignored. The previous task is cancelled with
     * interruption before the new task replaces it in currentTask.
     */
    public static void register(Context context, String action, String token) {
        if ("register_action_register".equals(action) || "register_action_token_refresh".equals(action)) {
            // 取消之前的任务
            if (currentTask != null) {
                currentTask.cancel(true);
            }

            // 创建新任务
            currentTask = new PushRegistrationTask();
            // Keeping only the application context means the task does not hold an activity alive.
            currentTask.contextRef = new WeakReference<>(context.getApplicationContext());
            // The task itself runs on the platform thread pool; only the later network request
            // uses the single-thread executor.
            currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, action, token);
        }
    }


    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Boolean doInBackground(String... params) {
        // A wrong argument count ends the task without registering. Every path here returns true,
        // so the result does not signal success.
        if (params.length != 2) {
            return true;
        }
        String type = params[0];
        final String token = params[1];

        if ("register_action_register".equals(type)) {
            // Skip registration if recently registered within 3 days
            long lastRegTime = SmartCross.getSharedPrefs().getLong("time");
            // 259200000 ms is 3 × 24 × 3600 × 1000, which is three days. For example, a
            // registration saved two days ago gives a smaller difference, so nothing is sent.
            // Token refreshes skip this check.
            if (System.currentTimeMillis() - lastRegTime < 259200000L) { // 3 days
                return true;
            }
        }

        // With no token given, the send happens in the Firebase completion listener after
        // doInBackground has returned. A failed or null result sends nothing.
        if (TextUtils.isEmpty(token)) {
            // Get FCM token

            // Asynchronously fetch the token using the standard API
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(com.google.android.gms.tasks.Task<InstanceIdResult> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                String fetchedToken = task.getResult().getToken();
                                sendRegistrationIfNeeded(fetchedToken);
                            }
                        }
                    });
        } else {
            // Use existing token
            sendRegistrationIfNeeded(token);
        }
        return true;
    }

    public final void sendRegistrationIfNeeded(String token) {
        try {
            // gcmid is saved only after a successful registration. An empty value therefore sends
            // the request as a new registration, and any stored value sends it as an update.
            // Exceptions thrown here are swallowed.
            String regToken = (String) PreferenceStore.getValue("gcmid", "", String.class, SmartCross.getSharedPrefs().getPrefs());
            if (TextUtils.isEmpty(regToken)) {
                sendUserInfo(token, true);
            } else {
                sendUserInfo(token, false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onProgressUpdate(Void... values) {
    }

    @Override
    public final void onPostExecute(Boolean result) {
    }

    @Override
    public final void onCancelled(Boolean result) {
    }

    public final void sendUserInfo(final String gcmId, boolean isNewRegistration) {
        // Returns without sending when the context has been collected or no connected network is
        // available.
        Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            return;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
            return;
        }

        // Falls back to a built-in endpoint when no server URL is configured.
        String defaultUrl = AppConfig.instance.pushServerUrl;
        if (TextUtils.isEmpty(defaultUrl)) {
            defaultUrl = "https://push.example/v1/users/update-user-info";
        }
        Uri.Builder builder = Uri.parse(defaultUrl).buildUpon();

        try {
            // A missing id becomes an empty string, and obid is then sent empty rather than
            // hashed.
            String id = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String hashedId = "";
            if (id == null) {
                id = "";
            }

            // Hash the ID if not empty (SHA-1)
            if (!TextUtils.isEmpty(id)) {
                // Hashing errors are printed and leave hashedId empty, so the request still goes
                // out.
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-1");
                    digest.reset();
                    digest.update(id.getBytes("utf-8"));
                    hashedId = com.facebook.appevents.g.k(digest.digest());
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            builder.appendQueryParameter("obid", hashedId);
            builder.appendQueryParameter("duid", com.facebook.appevents.g.w(context));
            builder.appendQueryParameter("appKey", AppConfig.instance.appKey);
            builder.appendQueryParameter("nation", Locale.getDefault().getCountry());
            builder.appendQueryParameter("gcmId", gcmId);
            builder.appendQueryParameter("androidVersion", Build.VERSION.SDK);
            builder.appendQueryParameter("language", Locale.getDefault().getLanguage());
            builder.appendQueryParameter("manufacturer", Build.MANUFACTURER);

            // Get version code
            int versionCode = 0;
            String packageName = context.getPackageName();
            try {
                // If the package cannot be found, appVersion is sent as 0.
                PackageInfo packageInfo = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY | Context.CONTEXT_INCLUDE_CODE)
                        .getPackageManager()
                        .getPackageInfo(packageName, 0);
                versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            builder.appendQueryParameter("appVersion", String.valueOf(versionCode));
            builder.appendQueryParameter("channel", context.getPackageName());
            builder.appendQueryParameter("packageName", context.getPackageName());
            builder.appendQueryParameter("isDebug", String.valueOf(false));

            // Generate Sign
            String appKey = AppConfig.instance.appKey;
            String duid = com.facebook.appevents.g.w(context);
            // The labels and values are joined without separators. For example, appKey k, version
            // 12 and duid d give app_keykapp_version12duidd. This version comes from
            // getVersionCode, which gives -1 rather than 0 when the package is missing.
            String sign = "app_key" + appKey + "app_version" + getVersionCode(context) + "duid" + duid;
            String md5Sign = com.moloco.sdk.internal.publisher.i0.C(sign);
            builder.appendQueryParameter("sign", md5Sign);

            // isUpdate is 0 for a first registration and 1 when a token was already stored.
            builder.appendQueryParameter("isUpdate", String.valueOf(isNewRegistration ? 0 : 1));
            builder.appendQueryParameter("version", "2");

            final HashMap<String, String> extraParams = AppConfig.instance.extraParams;
            // Extra configured pairs follow the fixed fields, and entries with an empty key or
            // value are skipped.
            if (extraParams != null && !extraParams.isEmpty()) {
                for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        builder.appendQueryParameter(key, value);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // An exception while fields are added is swallowed, so this URL may lack later parameters
        // yet is still sent.
        String url = builder.build().toString();

        // The request is queued on the shared executor together with this task, the context, the
        // URL and the token.
        executor.execute(new RegistrationRequestRunnable(this, context, url, gcmId));
    }

    // Version code of the installed package, -1 if it cannot be read
    private static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Acts only on a non-empty response while the context is still reachable; an empty response
     * logs nothing.
     */
    public static void handleRegistrationResponse(PushRegistrationTask task, String response, String token) {
        Context context = task.contextRef != null ? task.contextRef.get() : null;
        if (context == null) {
            return;
        }

        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                FrequencyRewardItem item = new FrequencyRewardItem(0, 0);
                // optInt gives 0 when errorCode is absent or not numeric, so such a response
                // counts as success. FrequencyRewardItem here only holds the code and the message.
                item.amount = jsonObject.optInt("errorCode");
                item.type = jsonObject.optString("errorMsg");

                if (item.amount == 0) {
                    // save gcm id
                    PreferenceStore.putValue("gcmid", token, SmartCross.getSharedPrefs().getPrefs());
                    CachedPreferences sharedPrefs = SmartCross.getSharedPrefs();
                    PreferenceStore.putValue("time", System.currentTimeMillis(), sharedPrefs.getPrefs());//保存注册时间。
                    PushAnalytics.logPushEvent("push","push_reg_fcm_id_success","tech",null);
                } else {
                    PushAnalytics.logPushEvent("push","push_reg_fcm_id_fail","tech",null);
                }
            } catch (JSONException e) {
                // A response that is not valid JSON is also logged as a failed registration.
                PushAnalytics.logPushEvent("push","push_reg_fcm_id_fail","tech",null);
                e.printStackTrace();
            }
        }
    }
}
