/*
 * Runnable that stores a mediation object, an activity and an action code at construction, then
 * calls one static method of com.applovin.impl.mediation.h with that pair when run. Because all
 * three fields are final, the task can be posted and run later with the same inputs.
 */
package com.ixvonix.lib;

import android.app.Activity;

public final class MediationTask implements Runnable {

    public final int action;

    public final com.applovin.impl.mediation.h mediation;
    public final Activity activity;

    public MediationTask(com.applovin.impl.mediation.h mediation, Activity activity, int action) {
        this.action = action;
        this.mediation = mediation;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 calls n and 1 calls m. Every other value, including negatives, falls to r.
        switch (this.action) {
            case 0:
                com.applovin.impl.mediation.h.n(this.mediation, this.activity);
                return;
            case 1:
                com.applovin.impl.mediation.h.m(this.mediation, this.activity);
                return;
            default:
                com.applovin.impl.mediation.h.r(this.mediation, this.activity);
                return;
        }
    }
}
