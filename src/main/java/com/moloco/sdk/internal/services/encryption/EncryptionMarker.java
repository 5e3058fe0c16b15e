/*
 * An empty marker interface with no members; it carries only a type.
 */
package com.moloco.sdk.internal.services.encryption;

public interface EncryptionMarker {
}
