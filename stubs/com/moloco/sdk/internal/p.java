// Stands in for the Moloco SDK class com.moloco.sdk.internal.p (only the members the app code calls).
package com.moloco.sdk.internal;

/** The "burl" tracker. */
public class p {
}
