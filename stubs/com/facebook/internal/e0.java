// Stand-in for com.facebook.internal.e0, an obfuscated SDK Callable that runs one of several jobs
// picked by kind. Kind 2 applies Remote Config settings to a config instance; the other kinds'
// jobs are not known to the stand-in.
package com.facebook.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class e0 implements Callable<Object> {
    private final int kind;
    private final Object target;
    private final Object argument;

    public e0(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() {
        if (kind == 2) {
            ((FirebaseRemoteConfig) target).setConfigSettingsAsync(argument);
            return null;
        }
        throw new UnsupportedOperationException("e0 kind " + kind);
    }
}
