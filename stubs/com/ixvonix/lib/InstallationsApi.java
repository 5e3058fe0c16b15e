// Stand-in for Firebase Installations' FirebaseInstallationsApi interface (Firebase is not served).
package com.ixvonix.lib;

public interface InstallationsApi {
}
