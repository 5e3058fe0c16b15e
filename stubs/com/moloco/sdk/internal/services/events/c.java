// Stands in for the Moloco SDK class com.moloco.sdk.internal.services.events.c (only the members the app code calls).
package com.moloco.sdk.internal.services.events;

/** The custom user event builder service. */
public interface c {
}
