// Stand-in for Moloco's persistent HTTP client com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.d
// (obfuscated name, in no served library). No member is called here.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public interface d {
}
