/*
 * Defers one of five AppLovin SDK static calls into a Runnable by storing its three arguments as
 * plain Objects and choosing the call from taskType when run. The four-argument constructor takes
 * any type code. The three-argument constructor fixes type 1 for an ad paired with its load
 * listener.
 */
package com.ixvonix.lib;

import android.view.InputEvent;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.n;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.List;

public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 3 each select their own call, and any other value falls to the default branch.
     */
    public final int taskType;
    public final Object target;
    public final Object payload;
    public final Object listener;

    public DispatchTask(int taskType, Object target, Object payload, Object listener) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.listener = listener;
    }

    public DispatchTask(AppLovinAdServiceImpl target, AppLovinAd payload, AppLovinAdLoadListener listener) {
        this.taskType = 1;
        this.target = target;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Each case casts target, payload and listener to the types its call needs, so arguments
        // of the wrong type throw ClassCastException only when run, not at construction.
        switch (taskType) {
            case 0:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) target, (AppLovinError) payload, (AppLovinAdLoadListener) listener);
                break;
            case 2:
                com.applovin.impl.sdk.c.b((com.applovin.impl.sdk.c) target, (com.applovin.impl.sdk.ad.b) payload,
                        (com.applovin.impl.sdk.c.b) listener);
                break;
            case 1:
                AppLovinAdServiceImpl.g((AppLovinAdServiceImpl) target, (AppLovinAd) payload, (AppLovinAdLoadListener) listener);
                break;
            case 3:
                n.b((n) target, (Long) payload, listener);
                break;
            default:
                com.applovin.impl.sdk.r.d((com.applovin.impl.sdk.r) target, (List) payload, (InputEvent) listener);
                break;
        }
    }
}
