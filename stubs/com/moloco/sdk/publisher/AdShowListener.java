// Stands in for the Moloco SDK class com.moloco.sdk.publisher.AdShowListener (only the members the app code calls).
package com.moloco.sdk.publisher;

public interface AdShowListener {
}
