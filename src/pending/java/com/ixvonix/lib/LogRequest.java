/*
 * Immutable value holding one batch of log events, with its request times, client info, log
 * source, source name and QoS tier. equals, hashCode and toString all cover the same seven fields,
 * so equal requests hash alike. A null field matches only null.
 */
package com.ixvonix.lib;

import java.util.List;

public final class LogRequest extends LogRequestBase {
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List logEvents;
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final QosTier qosTier;

    /**
     * Stores the arguments as given. Any reference argument may be null, and the event list is
     * kept by reference.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        // Compares the two times by value and every other field with a null-aware equals.
        if (other instanceof LogRequestBase) {
            LogRequest that = (LogRequest) (LogRequestBase) other;
            return this.requestTimeMs == that.requestTimeMs
                    && this.requestUptimeMs == that.requestUptimeMs
                    && (this.clientInfo == null ? that.clientInfo == null : this.clientInfo.equals(that.clientInfo))
                    && (this.logSource == null ? that.logSource == null : this.logSource.equals(that.logSource))
                    && (this.logSourceName == null ? that.logSourceName == null : this.logSourceName.equals(that.logSourceName))
                    && (this.logEvents == null ? that.logEvents == null : this.logEvents.equals(that.logEvents))
                    && (this.qosTier == null ? that.qosTier == null : this.qosTier.equals(that.qosTier));
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        int prime = 1000003;
        // Each long is folded to an int by XORing its high and low halves; for example,
        // 0x100000002 gives 1 ^ 2 = 3. Each step XORs one field's hash into the running value and
        // multiplies by 1000003, so field order changes the result.
        int hash = ((int) (timeMs >>> 32 ^ timeMs) ^ prime) * prime;
        hash = (hash ^ (int) (uptimeMs >>> 32 ^ uptimeMs)) * prime;
        // A null field contributes 0 before the multiply.
        hash = (hash ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode())) * prime;
        hash = (hash ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * prime;
        hash = (hash ^ (this.logSourceName == null ? 0 : this.logSourceName.hashCode())) * prime;
        hash = (hash ^ (this.logEvents == null ? 0 : this.logEvents.hashCode())) * prime;
        // The last field is XORed in with no final multiply.
        return hash ^ (this.qosTier == null ? 0 : this.qosTier.hashCode());
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
