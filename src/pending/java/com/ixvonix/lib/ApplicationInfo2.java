/*
 * Value object describing the app and device: app id, device model, OS version and Android app
 * details. A fixed session SDK version and the production log environment take part in equality,
 * hashing and text, but are not stored as fields. equals, hashCode and toString are written out
 * field by field, as a Kotlin data class would be.
 */
package com.ixvonix.lib;

public final class ApplicationInfo2 {

  public final AndroidApplicationInfo androidAppInfo;
  public final String appId;
  public final String deviceModel;
  public final String osVersion;

  public ApplicationInfo2(String appId, String deviceModel, String osVersion, AndroidApplicationInfo androidAppInfo) {
    this.appId = appId;
    this.deviceModel = deviceModel;
    this.osVersion = osVersion;
    this.androidAppInfo = androidAppInfo;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ApplicationInfo2)) {
      return false;
    }
    ApplicationInfo2 applicationInfo2 = (ApplicationInfo2) obj;
    // Fields are compared with the null-safe Intrinsics.areEqual, and the fixed version comparison
    // always holds, so it never makes two instances unequal.
    if (!Intrinsics.areEqual(this.appId, applicationInfo2.appId) || !Intrinsics.areEqual(this.deviceModel, applicationInfo2.deviceModel)
        || !Intrinsics.areEqual(
            "2.0.5", "2.0.5")
        || !Intrinsics.areEqual(this.osVersion, applicationInfo2.osVersion)
        || !Intrinsics.areEqual(this.androidAppInfo, applicationInfo2.androidAppInfo)) {
      return false;
    }
    return true;
  }

  // 47594043 is the precomputed hash of the session SDK version "2.0.5".
  @Override
  public final int hashCode() {
    // Chains the parts with the multiplier 31 in this order: appId, deviceModel, the version
    // constant, osVersion through ResourceLookup.hashWith, the prod log environment, then
    // androidAppInfo. It calls hashCode directly, so a null appId, deviceModel or androidAppInfo
    // throws NullPointerException.
    return this.androidAppInfo.hashCode() + ((LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + ResourceLookup.hashWith(this.osVersion,
        ((this.deviceModel.hashCode() + (this.appId.hashCode() * 31)) * 31 + 47594043) * 31, 31)) * 31);
  }

  @Override
  public final String toString() {
    // The text names the class ApplicationInfo and includes both fixed values alongside the stored
    // fields.
    return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + this.deviceModel + ", sessionSdkVersion=" + "2.0.5"
        + ", osVersion=" + this.osVersion + ", logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidAppInfo + ')';
  }
}
