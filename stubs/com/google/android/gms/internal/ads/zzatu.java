// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.zzatu (obfuscated name, in no served
// library): a package checksum listener; the Ads SDK is absent, so the checksums it is told of are not used.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

public abstract class zzatu implements PackageManager.OnChecksumsReadyListener {
}
