/*
 * An outcome variant that carries a reason of type b, stored as given.
 */
package com.moloco.sdk.internal.services.init;

public final class InitOutcomeError extends InitOutcome {
    public final b reason;

    public InitOutcomeError(b bVar) {
        this.reason = bVar;
    }
}
