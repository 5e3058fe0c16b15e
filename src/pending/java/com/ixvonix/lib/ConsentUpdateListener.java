/*
 * Handles the outcome of a Google User Messaging Platform consent information update. On success
 * it asks UMP to load and show the consent form if required, handing the same callback and
 * activity to a ConsentFormCallback. On failure it turns the FormError into a result via
 * CardEventLogTag.fromFormError with the application context and invokes the callback. Both
 * constructors set the same fields, taking the arguments in either order.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final UnaryFunction callback;
    public final Activity activity;

    public ConsentUpdateListener(Activity activity, ConsentResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public ConsentUpdateListener(ConsentResultCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormCallback(callback, activity));
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Context applicationContext = activity.getApplicationContext();
        callback.invoke(CardEventLogTag.fromFormError(applicationContext, formError));
    }
}
