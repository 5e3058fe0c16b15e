// Stands in for the Moloco SDK class com.moloco.sdk.internal.services.o (only the members the app code calls).
package com.moloco.sdk.internal.services;

/** The app lifecycle tracker service. */
public interface o {
}
