// Stand-in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a
// (obfuscated name, in no served library): a VAST rendering error. No member is called here.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public enum a {
}
