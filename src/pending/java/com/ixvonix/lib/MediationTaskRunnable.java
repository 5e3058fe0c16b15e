/*
 * Runnable that carries the arguments for one of two static MediationServiceImpl calls and makes
 * that call when run. Each constructor fixes the mode: the one taking a String ad unit and adapter
 * parameters sets 0, and the one taking a ViewGroup and a Lifecycle sets 1. The three Object
 * fields hold different types in each mode and are cast back in run, so the mode and the field
 * contents must come from the same constructor.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

public final class MediationTaskRunnable implements Runnable {

    public final int mode;
    public final MediationServiceImpl service;
    /**
     * Holds a String in mode 0 and a com.applovin.impl.t2 in mode 1.
     */
    public final Object adUnitId;
    /**
     * Holds MaxAdapterParametersImpl in mode 0 and a ViewGroup in mode 1.
     */
    public final Object adParameters;
    /**
     * Holds a com.applovin.impl.q2 in mode 0 and a Lifecycle in mode 1.
     */
    public final Object extra;
    public final com.applovin.impl.mediation.h listener;
    public final Activity activity;
    public final com.applovin.impl.mediation.ads.a.a_2 adView;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MediationServiceImpl.d(service, listener, (String) adUnitId, (MaxAdapterParametersImpl) adParameters, (com.applovin.impl.q2) extra, activity, adView);
                break;
            // Any mode other than 0 lands here, and since only the constructors set mode, the
            // value here is 1.
            default:
                // The argument order differs from the mode 0 call: here the ad unit comes before
                // the listener.
                MediationServiceImpl.b(service, (com.applovin.impl.t2) adUnitId, listener, (ViewGroup) adParameters, (Lifecycle) extra, activity, adView);
                break;
        }
    }

    public MediationTaskRunnable(MediationServiceImpl service, com.applovin.impl.t2 adUnitId, com.applovin.impl.mediation.h listener, ViewGroup adParameters, Lifecycle extra, Activity activity, com.applovin.impl.mediation.ads.a.a_2 adView) {
        this.mode = 1;
        this.service = service;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.adParameters = adParameters;
        this.extra = extra;
        this.activity = activity;
        this.adView = adView;
    }

    public MediationTaskRunnable(MediationServiceImpl service, com.applovin.impl.mediation.h listener, String adUnitId, MaxAdapterParametersImpl adParameters, com.applovin.impl.q2 extra, Activity activity, com.applovin.impl.mediation.ads.a.a_2 adView) {
        this.mode = 0;
        this.service = service;
        this.listener = listener;
        this.adUnitId = adUnitId;
        this.adParameters = adParameters;
        this.extra = extra;
        this.activity = activity;
        this.adView = adView;
    }
}
