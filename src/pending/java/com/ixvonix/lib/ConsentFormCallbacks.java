/*
 * One listener object for three consent events: form load success, form load failure and
 * consent-info update failure. Each event is forwarded unchanged, together with the stored
 * consentManager and consentCallback, to its own static method on the manager's class, so all
 * three calls receive the same callback.
 */
package com.ixvonix.lib;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final
class ConsentFormCallbacks implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final com.applovin.impl.privacy.cmp.a consentManager;
    public final com.applovin.impl.privacy.cmp.a.a_2 consentCallback;

    public ConsentFormCallbacks(com.applovin.impl.privacy.cmp.a consentManager, com.applovin.impl.privacy.cmp.a.a_2 consentCallback) {
        this.consentManager = consentManager;
        this.consentCallback = consentCallback;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        // Load failure and info-update failure carry the same FormError type but go to separate
        // methods, so the two cases stay apart.
        com.applovin.impl.privacy.cmp.a.c(this.consentManager, this.consentCallback, formError);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a.e(this.consentManager, this.consentCallback, consentForm);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a.f(this.consentManager, this.consentCallback, formError);
    }
}
