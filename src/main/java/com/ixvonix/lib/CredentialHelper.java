/*
 * Static pass-throughs for the Android credential-provider API. The create and new methods build
 * an Action, BeginGetCredentialOption, CredentialEntry or request/response builder. The add and
 * set methods forward one value to a builder the caller already holds. A caller makes a response
 * builder, adds entries and actions to it, then builds it elsewhere, and the class keeps no state
 * between calls.
 */
package com.ixvonix.lib;

import android.app.slice.Slice;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CredentialEntry;
import android.service.credentials.RemoteEntry;

public abstract class CredentialHelper {
    /**
     * noOpA, noOpD and noOpT have empty bodies, so calling them does nothing.
     */
    public static void noOpA() {}

    public static void addAction(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAction(action);
    }

    public static void noOpD() {}

    public static Action createAction(Slice slice) {
        return new Action(slice);
    }

    /**
     * The arguments reach the constructor in this order: entry id, credential type, then the
     * candidate query data bundle.
     */
    public static BeginGetCredentialOption createBeginGetCredentialOption(String str, String str2, Bundle bundle) {
        return new BeginGetCredentialOption(str, str2, bundle);
    }

    public static BeginGetCredentialRequest.Builder newBeginGetCredentialRequestBuilder() {
        return new BeginGetCredentialRequest.Builder();
    }

    public static BeginGetCredentialResponse.Builder newBeginGetCredentialResponseBuilder() {
        return new BeginGetCredentialResponse.Builder();
    }

    public static CredentialEntry createCredentialEntry(BeginGetCredentialOption beginGetCredentialOption, Slice slice) {
        return new CredentialEntry(beginGetCredentialOption, slice);
    }

    public static void noOpT() {}

    public static void setCallingAppInfo(BeginGetCredentialRequest.Builder builder, CallingAppInfo callingAppInfo) {
        builder.setCallingAppInfo(callingAppInfo);
    }

    public static void addAuthenticationAction(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAuthenticationAction(action);
    }

    public static void addCredentialEntry(BeginGetCredentialResponse.Builder builder, CredentialEntry credentialEntry) {
        builder.addCredentialEntry(credentialEntry);
    }

    /**
     * Unlike the add methods, this sets the builder's single remote entry, so a later call
     * replaces an earlier one.
     */
    public static void setRemoteCredentialEntry(BeginGetCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        builder.setRemoteCredentialEntry(remoteEntry);
    }
}
