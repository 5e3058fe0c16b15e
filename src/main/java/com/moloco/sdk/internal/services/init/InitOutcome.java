/*
 * An abstract base with no members, extended by InitOutcomeCode and InitOutcomeError.
 */
package com.moloco.sdk.internal.services.init;

public abstract class InitOutcome {
}
