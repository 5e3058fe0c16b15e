/*
 * Holds an error code, an optional message and an optional payload as an immutable value, with
 * field-by-field equality and hashing and a readable string form.
 */
package com.ixvonix.lib;

public final class DataResult {
    public final int errorCode;
    public final String errorMsg;
    public final Object data;

    /**
     * A mask value of 2 nulls the message and 4 nulls the payload, whatever was passed. For
     * example, mask 6 with code 0 yields code 0 with both message and payload null.
     */
    public DataResult(int i, String str, Object obj, int i2) {
        str = (i2 & 2) != 0 ? null : str;
        obj = (i2 & 4) != 0 ? null : obj;
        this.errorCode = i;
        this.errorMsg = str;
        this.data = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataResult)) {
            return false;
        }
        DataResult dataResult = (DataResult)obj;
        if (this.errorCode != dataResult.errorCode) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.errorMsg, dataResult.errorMsg)) {
            return false;
        }
        return KotlinChecks.areEqual(this.data, dataResult.data);
    }

    @Override
    public final int hashCode() {
        // Combines code, message and payload with the usual multiplier of 31, counting null fields
        // as 0, so equal results hash equally.
        int hash = Integer.hashCode(this.errorCode) * 31;
        String str = this.errorMsg;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Object obj = this.data;
        return hash2 + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataResult(errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMsg=");
        sb.append(this.errorMsg);
        sb.append(", data=");
        return StringBuilderUtil.appendWithSuffix(sb, this.data, ")");
    }
}
