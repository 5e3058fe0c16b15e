package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Hooks run when the remote config manager instance is created (FirebaseRemoteConfigManager
 * calls onCreated once, from getInstance, when it makes the instance).
 */
public final class ConfigManagerHooks {
    private static final List<Runnable> HOOKS = new ArrayList<>();

    private ConfigManagerHooks() {
    }

    public static synchronized void add(Runnable hook) {
        HOOKS.add(hook);
    }

    public static void onCreated() {
        List<Runnable> hooks;
        synchronized (ConfigManagerHooks.class) {
            hooks = new ArrayList<>(HOOKS);
        }
        for (Runnable hook : hooks) {
            hook.run();
        }
    }
}
