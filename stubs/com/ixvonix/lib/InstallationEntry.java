// Stand-in for Firebase Installations' PersistedInstallationEntry as its token listener reads it (an
// internal of the SDK; the project's copy PersistedInstallationEntry needs BindingContainer, which
// does not compile): the registration state and the auth token with its lifetime in seconds.
package com.ixvonix.lib;

public class InstallationEntry {
    public RegistrationStatus registrationStatus;
    public String token;
    public long expirationTimestamp;
    public long creationTimestamp;
}
