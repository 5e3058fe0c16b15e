/*
 * One class in several roles, each reading the same five untyped slots as different types:
 * fetchToken sees a FirebaseInstanceId, app id, sender, scope and TokenResultHandler;
 * getRecaptchaToken sees a task cache Map and a FirebaseAuth; getRoot sees a ConstraintLayout; the
 * ad callbacks see a listener to forward to. Callers must fill the slots to suit the method they
 * call, or the cast throws ClassCastException; the int constructor leaves every slot null.
 */
package com.ixvonix.lib;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.moloco.sdk.publisher.MolocoAd;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class TokenRequestBinding implements com.moloco.sdk.internal.publisher.p1, ViewBinding {
    public Object instanceId;
    public Object appId;
    public Object senderId;
    public Object scope;
    public Object delegate;

    public TokenRequestBinding(Object instanceId, Object appId, Object senderId, Object scope, Object delegate) {
        this.instanceId = instanceId;
        this.appId = appId;
        this.senderId = senderId;
        this.scope = scope;
        this.delegate = delegate;
    }

    public TokenRequestBinding() {
        this((Object) null, (Object) null, (Object) null, (Object) null, (Object) null);
    }

    public TokenRequestBinding(int i) {}

    /**
     * Blocks the calling thread in Tasks.await while fetching the installations auth token, so it
     * must run off the main thread, where Tasks.await throws IllegalStateException.
     */
    public final Task fetchToken() {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.instanceId;
        String appId = (String) this.appId;
        String senderId = (String) this.senderId;
        String scope = (String) this.scope;
        TokenResultHandler tokenHandler = (TokenResultHandler) this.delegate;
        GmsRpc client = firebaseInstanceId.d;
        client.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("scope", scope);
        bundle.putString("sender", senderId);
        // subtype is filled with the sender id too, so both keys carry the same value.
        bundle.putString("subtype", senderId);
        bundle.putString("appid", appId);
        AppHandle app = (AppHandle) client.app;
        app.checkNotDeleted();
        bundle.putString("gmp_app_id", app.options.applicationId);
        AppMetadata metadata = (AppMetadata) client.metadata;
        bundle.putString("gmsv", Integer.toString(metadata.gmsVersionCode()));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", metadata.appVersionCode());
        bundle.putString("app_ver_name", metadata.appVersionName());
        app.checkNotDeleted();
        String appNameHash = app.name;
        try {
            // SHA-1 gives 20 bytes; Base64 flags 11 are URL_SAFE (8), NO_WRAP (2) and NO_PADDING
            // (1), giving a 27-character string with no trailing newline or '='. getBytes() uses
            // the platform default charset.
            appNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appNameHash.getBytes()), 11);
        } catch (NoSuchAlgorithmException e) {
            appNameHash = "[HASH-ERROR]";
        }
        bundle.putString("firebase-app-name-hash", appNameHash);
        try {
            String authToken = ((AuthTokenResult) Tasks.await(((InstallationsClient) (Marker9) client.installations).getAuthToken())).token;
            if (!TextUtils.isEmpty(authToken)) {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            } else {
                Log.w("FirebaseInstanceId", "FIS auth token is empty");
            }
        } catch (ExecutionException | InterruptedException e) {
            Log.e("FirebaseInstanceId", "Failed to get FIS auth token", e);
        }
        bundle.putString("cliv", "fiid-21.1.0");
        HeartbeatSource heartbeatSource = (HeartbeatSource) ((LazyProvider) client.heartbeatProvider).get();
        UserAgentSource userAgentSource = (UserAgentSource) ((LazyProvider) client.userAgentProvider).get();
        if (heartbeatSource != null && userAgentSource != null) {
            int heartbeatCode = ((HeartbeatController) heartbeatSource).heartbeatCode();
            // A heartbeat code of 1 adds neither client header; any other code is sent after
            // mapping through EnumCodes.ordinalCode, together with the user agent. Both providers
            // must yield non-null sources.
            if (heartbeatCode != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(EnumCodes.ordinalCode(heartbeatCode)));
                bundle.putString("Firebase-Client", userAgentSource.userAgent());
            }
        }
        // The RPC reply is parsed by RpcResponseParser on RpcExecutors.DEFAULT, then
        // InstanceIdTokenStore runs on firebaseInstanceId.a, and only on success does
        // TokenSuccessListener hand the result to the handler.
        Task continueWith = ((Rpc) client.rpc).send(bundle).continueWith(RpcExecutors.DEFAULT, new RpcResponseParser(client));
        InstanceIdTokenStore taskDao = new InstanceIdTokenStore(firebaseInstanceId, senderId, scope, appId);
        return continueWith.onSuccessTask(firebaseInstanceId.a, taskDao).addOnSuccessListener(ListenerExecutors.DEFAULT, new TokenSuccessListener(firebaseInstanceId, tokenHandler));
    }

    public final Task getRecaptchaToken(String key, Boolean forceRefresh, RecaptchaAction action) {
        // When zzah.zzc accepts the key, the shared key "*" is used instead.
        if (zzah.zzc(key)) {
            key = "*";
        }
        Map map = (Map) this.instanceId;
        Task task = (Task) map.get(key);
        // A cached task is reused unless forceRefresh is true; forceRefresh is unboxed, so null
        // throws NullPointerException.
        if (!forceRefresh.booleanValue() && task != null) {
            return task.continueWithTask(new DelegatingOperation(action));
        }
        if (zzah.zzc(key)) {
            key = "*";
        }
        // Otherwise a fresh RECAPTCHA_ENTERPRISE config request is made and continued by
        // RecaptchaConfigContinuation with this binding and the key; this method itself never
        // writes to the map.
        if (forceRefresh.booleanValue() || (task = (Task) map.get(key)) == null) {
            FirebaseAuth firebaseAuth = (FirebaseAuth) this.scope;
            task = firebaseAuth.e.zza(firebaseAuth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(new RecaptchaConfigContinuation(this, key));
        }
        // Every path ends by applying the given action through DelegatingOperation.
        return task.continueWithTask(new DelegatingOperation(action));
    }

    @Override
    public final View getRoot() {
        return (ConstraintLayout) this.instanceId;
    }

    @Override
    public final void onAdClicked(MolocoAd molocoAd) {
        // Each ad callback checks its argument with Checks.requireParam and then forwards it
        // unchanged to the delegate.
        Checks.requireParam(molocoAd, "molocoAd");
        ((com.moloco.sdk.internal.publisher.p1) this.delegate).onAdClicked(molocoAd);
    }

    @Override
    public final void onAdHidden(MolocoAd molocoAd) {
        Checks.requireParam(molocoAd, "molocoAd");
        ((com.moloco.sdk.internal.publisher.p1) this.delegate).onAdHidden(molocoAd);
    }

    @Override
    public final void onAdShowSuccess(MolocoAd molocoAd) {
        Checks.requireParam(molocoAd, "molocoAd");
        ((com.moloco.sdk.internal.publisher.p1) this.delegate).onAdShowSuccess(molocoAd);
    }

    @Override
    public final void b(com.moloco.sdk.internal.f0 internalError) {
        Checks.requireParam(internalError, "internalError");
        ((com.moloco.sdk.internal.publisher.p1) this.delegate).b(internalError);
    }
}
