/*
 * Pairs an app key with a mediation name and flattens the two into one string key. Equality and
 * hashing cover both fields.
 */
package com.moloco.sdk.internal.services.init;

import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.StringBuilderUtil;

public final class CacheKey {
    public final String appKey;
    public final String mediation;

    public CacheKey(String appKey, String mediation) {
        // Both arguments go through a not-null check, each labelled with its parameter name,
        // before anything is stored.
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        Intrinsics.checkNotNullParameter(mediation, "mediation");
        this.appKey = appKey;
        this.mediation = mediation;
    }

    public final String buildKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.appKey);
        // Worked example: appKey "abc" and mediation "Max" give "abc___Max___v0". The fixed
        // "___v0" tail is part of every key, so a key built with a different tail would not match
        // the ones made here.
        sb.append("___");
        sb.append(this.mediation);
        sb.append("___v0");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (!Intrinsics.areEqual(this.appKey, cacheKey.appKey) || !Intrinsics.areEqual(this.mediation, cacheKey.mediation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * appKey hash + mediation hash, over the same two fields that equals
        // compares.
        return this.mediation.hashCode() + (this.appKey.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("CacheKey(appKey=").append(this.appKey).append(", mediation=");
        return StringBuilderUtil.appendWithSuffix(append, this.mediation, ')');
    }
}
