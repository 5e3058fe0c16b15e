// Stands in for the Moloco SDK class com.moloco.sdk.publisher.AdFormatType (only the members the app code calls).
package com.moloco.sdk.publisher;

public enum AdFormatType {
}
