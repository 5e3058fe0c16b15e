/*
 * An outcome variant that carries one integer code, stored as given.
 */
package com.moloco.sdk.internal.services.init;

public final class InitOutcomeCode extends InitOutcome {
    public final int code;

    public InitOutcomeCode(int i) {
        this.code = i;
    }
}
