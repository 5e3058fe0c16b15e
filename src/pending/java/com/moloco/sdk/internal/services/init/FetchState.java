/*
 * Pairs an init result of type o0 with a fetch type string as a value type, with equality, hashing
 * and text form over both fields.
 */
package com.moloco.sdk.internal.services.init;

import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.StringBuilderUtil;
import com.moloco.sdk.internal.o0;

public final class FetchState {
    public final o0 sdkInitResult;
    public final String fetchType;

    public FetchState(o0 sdkInitResult, String fetchType) {
        // Only sdkInitResult goes through a not-null check; fetchType is stored as given.
        Intrinsics.checkNotNullParameter(sdkInitResult, "sdkInitResult");
        this.sdkInitResult = sdkInitResult;
        this.fetchType = fetchType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchState)) {
            return false;
        }
        FetchState fetchState = (FetchState) obj;
        if (!Intrinsics.areEqual(this.sdkInitResult, fetchState.sdkInitResult) || !Intrinsics.areEqual(this.fetchType, fetchState.fetchType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 31 * result hash + type hash, over the same two fields that equals compares.
        return this.fetchType.hashCode() + (this.sdkInitResult.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("FetchState(sdkInitResult=").append(this.sdkInitResult).append(", fetchType=");
        return StringBuilderUtil.appendWithSuffix(append, this.fetchType, ')');
    }
}
