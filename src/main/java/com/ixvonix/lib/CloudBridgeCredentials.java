/*
 * Immutable holder for a dataset id, endpoint URL and access key, with value equality and hashing
 * over all three fields.
 */
package com.ixvonix.lib;

public final class CloudBridgeCredentials {
    public final String accessKey;
    public final String cloudBridgeURL;
    public final String datasetId;

    public CloudBridgeCredentials(String datasetId, String cloudBridgeURL, String accessKey) {
        // Only the URL goes through the not-null check; datasetId and accessKey may be null, which
        // equals, hashCode and toString all handle.
        Intrinsics.checkNotNullParameter(cloudBridgeURL, "cloudBridgeURL");

        this.datasetId = datasetId;
        this.cloudBridgeURL = cloudBridgeURL;
        this.accessKey = accessKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudBridgeCredentials)) {
            return false;
        }
        CloudBridgeCredentials that = (CloudBridgeCredentials) obj;
        return Intrinsics.areEqual(this.datasetId, that.datasetId) && Intrinsics.areEqual(this.cloudBridgeURL, that.cloudBridgeURL) && Intrinsics.areEqual(this.accessKey, that.accessKey);
    }

    public final int hashCode() {
        // A null datasetId or accessKey contributes 0. The datasetId hash times 31 is the starting
        // value passed with the URL, and the accessKey hash is added to that result.
        return (this.accessKey == null ? 0 : this.accessKey.hashCode()) + ResourceLookup.accumulateHash(this.cloudBridgeURL, (this.datasetId == null ? 0 : this.datasetId.hashCode()) * 31, 31);
    }

    public final String toString() {
        // The label reads datasetID even though the field is datasetId; code that parses this text
        // must match that label.
        StringBuilder sb = new StringBuilder("CloudBridgeCredentials(datasetID=");
        sb.append(this.datasetId);
        sb.append(", cloudBridgeURL=");
        sb.append(this.cloudBridgeURL);
        sb.append(", accessKey=");
        return StringHelpers.appendAndClose(sb, this.accessKey, ')');
    }
}
