package com.ixvonix.lib;

/**
 * The user's answer to the consent form: an error when there was none, else what was consented
 * to (personalised ads, storage, ad user data) and whether data may be shared.
 */
public final class ConsentResult {
    public final ConsentError error;
    public final boolean personalizationConsent;
    public final boolean storageConsent;
    public final boolean adUserDataConsent;
    public final boolean dataSharingAllowed;

    public ConsentResult(ConsentError error, boolean personalizationConsent, boolean storageConsent,
                         boolean adUserDataConsent, boolean dataSharingAllowed) {
        this.error = error;
        this.personalizationConsent = personalizationConsent;
        this.storageConsent = storageConsent;
        this.adUserDataConsent = adUserDataConsent;
        this.dataSharingAllowed = dataSharingAllowed;
    }
}
