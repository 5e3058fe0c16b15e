// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/** A rendered ad button. */
public class d {
}
