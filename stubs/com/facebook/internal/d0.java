// Stand-in for com.facebook.internal.d0, the Facebook SDK's install referrer state listener
// (obfuscated): once connected, reads the referrer and hands it to the callback.
package com.facebook.internal;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.facebook.k0;

public final class d0 implements InstallReferrerStateListener {
    private final InstallReferrerClient client;
    private final k0 callback;

    public d0(InstallReferrerClient client, k0 callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            return;
        }
        try {
            callback.a(client.getInstallReferrer().getInstallReferrer());
        } finally {
            client.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
