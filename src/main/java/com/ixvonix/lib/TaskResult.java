/*
 * Carries a load outcome with its payload and message, and offers status predicates to callers.
 * Equality covers those three fields. fromCache is a mutable flag left out of equals, hashCode and
 * toString, so two results that differ only there are equal.
 */
package com.ixvonix.lib;

public final class TaskResult {
    public final LoadState status;
    public final Object data;
    public final String message;

    public TaskResult(LoadState status, Object data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public final boolean isError() {
        return this.status == LoadState.ERROR;
    }

    public final boolean isLoading() {
        return this.status == LoadState.LOADING;
    }

    public final boolean isSuccess() {
        return this.status == LoadState.SUCCESS;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskResult)) {
            return false;
        }
        TaskResult taskResult = (TaskResult) obj;
        if (this.status != taskResult.status) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.data, taskResult.data)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.message, taskResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        Object obj = this.data;
        int i = 0;
        // Combines as (status·31 + data)·31 + message, with null fields counted as 0. For example,
        // null data and a null message give status.hashCode()·961. status must be non-null or this
        // throws.
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        String str = this.message;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Resource(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        // Prints as Resource(status=…, data=…, message=…); the message and the closing text are
        // handed to ResourceLookup.concat.
        return ResourceLookup.concat(builder, this.message, ")");
    }

    /** Set by a loader whose data came from its local cache rather than the server. */
    public boolean fromCache;

    public final boolean isFromCache() {
        return this.fromCache;
    }
}
