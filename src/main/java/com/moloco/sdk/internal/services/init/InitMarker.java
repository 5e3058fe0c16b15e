/*
 * An empty marker interface with no members; PrefsStore implements it.
 */
package com.moloco.sdk.internal.services.init;

public interface InitMarker {
}
