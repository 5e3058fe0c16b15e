// Stand-in for Firebase Installations' PersistedInstallation.RegistrationStatus (an internal of the
// SDK): where an installation stands in its registration with the backend.
package com.ixvonix.lib;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
