// Stands in for the Moloco SDK class com.moloco.sdk.internal.services.e0 (only the members the app code calls).
package com.moloco.sdk.internal.services;

/** The device connectivity service. */
public class e0 {
}
