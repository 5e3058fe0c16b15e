/*
 * An OkHttp interceptor that adds identity and auth data to each outgoing request before passing
 * it down the chain. On first use it builds an MD5 hex "sign" from the app key, the version code
 * "41" and the device uid, caches it, and appends it as a query parameter. It then adds a
 * User-Agent and a fixed set of X- headers, and adds a Bearer Authorization header when a stored
 * token is non-empty. A null context makes every request fail with NullPointerException, and any
 * exception from proceed is rethrown wrapped in IOException.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.norsalix.art.PaintingApplication;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SignatureInterceptor implements Interceptor {
    /**
     * Chosen once at class initialization from FeatureFlags.newApiVersion: "19" when it is true,
     * "17" otherwise. Changing the flag later does not change the header.
     */
    public static final String API_VERSION = (FeatureFlags.newApiVersion.booleanValue() ? "19" : "17");
    /**
     * Computed lazily on the first request and reused afterwards. If it ends up empty, it is
     * recomputed on the next request and no sign parameter is added meanwhile.
     */
    public String cachedSign;
    public final Context context;

    public SignatureInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Context baseContext = this.context;
        if (baseContext != null) {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // Only computes the sign when nothing usable is cached, since its inputs do not change
            // between requests.
            if (TextUtils.isEmpty(this.cachedSign)) {
                Object[] signArgs = new Object[3];
                signArgs[0] = "YOUR_APP_KEY";
                signArgs[1] = "41";
                Context applicationContext = baseContext.getApplicationContext();
                e62.t(applicationContext, "context");
                signArgs[2] = DeviceUtils.getCachedDeviceUid(applicationContext);
                // Builds the source string by formatting the three values into
                // "app_key...app_version...duid..." with Locale.US.
                String signSource = com.facebook.z.c(signArgs, 3, Locale.US, "app_key%1$sapp_version%2$sduid%3$s", "format(...)");
                String md5String = "";
                if (!signSource.isEmpty()) {
                    try {
                        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                        // getBytes without an argument uses the platform default charset, which
                        // affects the digest if the uid holds non-ASCII characters.
                        messageDigest.update(signSource.getBytes());
                        byte[] digest = messageDigest.digest();
                        if (!(digest == null || digest.length == 0)) {
                            StringBuilder hex = new StringBuilder();
                            for (byte b : digest) {
                                int value = b & 255;
                                // Pads single-digit bytes so every byte gives exactly two hex
                                // characters: byte 10 becomes "0a" and byte -1 (value 255) becomes
                                // "ff". A 16-byte MD5 digest therefore yields 32 characters.
                                if (value < 16) {
                                    hex.append("0");
                                }
                                hex.append(Integer.toHexString(value));
                            }
                            md5String = hex.toString();
                        }
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
                Object[] logArgs = {signSource, md5String};
                String logMessage = String.format("sign original string %1$s %n%2$s", Arrays.copyOf(logArgs, logArgs.length));
                e62.s(logMessage, "format(...)");
                com.facebook.appevents.i.B("e04", logMessage);
                e62.s(md5String, "md5String");
                // When MD5 is unavailable, the empty md5String is stored, which keeps the lazy
                // recomputation above active.
                this.cachedSign = md5String;
            }
            if (!TextUtils.isEmpty(this.cachedSign)) {
                urlBuilder.addEncodedQueryParameter("sign", this.cachedSign);
            }
            Context applicationContext2 = baseContext.getApplicationContext();
            e62.t(applicationContext2, "context");
            String countryCode = CountryCodeProvider.getCountryCode();
            Log.d("e04", "userAgent countryCode=".concat(countryCode));
            String language = Locale.getDefault().getLanguage();
            // Falls back to "en" when com.facebook.appevents.g.z rejects the locale's language
            // code.
            if (!com.facebook.appevents.g.z(language)) {
                language = "en";
            }
            Object[] userAgentArgs = new Object[8];
            String deviceId = DeviceUtils.getCachedDeviceUid(applicationContext2);
            int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
            Locale locale = Locale.US;
            userAgentArgs[0] = PaintingApplication.packageName;
            userAgentArgs[1] = "41";
            userAgentArgs[2] = deviceId;
            userAgentArgs[3] = "YOUR_APP_KEY";
            userAgentArgs[4] = countryCode;
            userAgentArgs[5] = language;
            userAgentArgs[6] = String.valueOf(Build.VERSION.SDK_INT);
            userAgentArgs[7] = String.valueOf(densityDpi);
            // Produces "package/41 (uid/appkey) Country/cc Language/lang System/android
            // Version/sdk Screen/dpi"; the screen value comes from the system display metrics, not
            // from the app's resources.
            String userAgent = com.facebook.z.c(userAgentArgs, 8, locale, "%s/%s (%s/%s) Country/%s Language/%s System/android Version/%s Screen/%s", "format(...)");
            requestBuilder.addHeader("User-Agent", userAgent);
            requestBuilder.addHeader("Accept-Charset", "UTF-8");
            // If reading the default locale throws, the header falls back to "en_US" so the
            // request still goes out.
            try {
                requestBuilder.addHeader("Accept-Language", Locale.getDefault().toString());
            } catch (Exception unused) {
                requestBuilder.addHeader("Accept-Language", "en_US");
            }
            String model = Build.MODEL;
            if (!com.facebook.appevents.g.z(model)) {
                model = "Unknown";
            }
            requestBuilder.addHeader("X-Model", model);
            requestBuilder.addHeader("Vuid", PaintingApplication.Companion.getVuid());
            requestBuilder.addHeader("Coloring-Api-Version", API_VERSION);
            requestBuilder.addHeader("Coloring-Res-Version", "6");
            requestBuilder.addHeader("X-APP-ID", "YOUR_APP_KEY");
            requestBuilder.addHeader("X-PKG-NAME", PaintingApplication.packageName);
            requestBuilder.addHeader("X-VER-CODE", "41");
            requestBuilder.addHeader("X-DEVICE-ID", DeviceUtils.getCachedDeviceUid(baseContext));
            requestBuilder.addHeader("X-OS-VER", String.valueOf(Build.VERSION.SDK_INT));
            requestBuilder.addHeader("X-OS-NAME", "Android");
            requestBuilder.addHeader("X-CHANNEL", "GooglePlay");
            // AuthTokenStore.token is a static cache shared by all requests.
            String token = AuthTokenStore.token;
            if (token == null) {
                // Load the cached sign-in token from preferences on first use
                if (AnalyticsLogger.getPreferences().contains("pref_firebase_sign_in_user_token")) {
                    AuthTokenStore.token = AnalyticsLogger.getPreferences().getString("pref_firebase_sign_in_user_token", "");
                }
                token = AuthTokenStore.token;
            }
            // Both a missing token and an empty one leave the request without an Authorization
            // header.
            if (token != null && !token.isEmpty()) {
                requestBuilder.addHeader("Authorization", "Bearer ".concat(token));
            }
            Request signedRequest = requestBuilder.url(urlBuilder.build()).build();
            try {
                // Any failure further down the chain, including runtime exceptions, reaches the
                // caller as an IOException, which is the only checked type intercept declares.
                return chain.proceed(signedRequest);
            } catch (Exception e) {
                throw new IOException(e);
            }
        } else {
            // A null context is treated as an uninitialized request manager.
            throw new NullPointerException("Please call RequestManager.getInstance().init(context) first");
        }
    }
}
