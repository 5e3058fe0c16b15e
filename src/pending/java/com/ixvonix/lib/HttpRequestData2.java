/*
 * Immutable holder for an outgoing request's url, method, body, headers, execution job and
 * attributes. Both capabilityKeys and getCustomAttribute read one map, stored in the attributes
 * under EngineCapabilities.logger.
 */
package com.ixvonix.lib;

import java.util.Map;
import java.util.Set;

/**
 * Represents a network request.
 */
public final class HttpRequestData2 {
    public final Executable body;

    public final JobHandle executionContext;

    /**
     * Returns null when that map is absent or has no entry for RequestCapabilities.KEY.
     */
    public final Object getCustomAttribute() {
        CapabilityKey key = RequestCapabilities.KEY;
        TagLogger2 attributeKey = EngineCapabilities.logger;
        Map map = (Map) this.attributes.getOrNull(attributeKey);
        return map != null ? map.get(key) : null;
    }

    @Override
    public String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
    }

    public HttpRequestData2(ParsedUrl url, HttpMethod method, ExecutableContent body, AbstractDurationProvider headers, JobHandle executionContext, ConcurrentAttributeMap attributes) {
        // Only method, executionContext and attributes are null-checked; url, body and headers may
        // be null.
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(executionContext, "executionContext");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.url = url;
        this.method = method;
        this.body = body;
        this.headers = headers;
        this.executionContext = executionContext;
        this.attributes = attributes;
        Map map = (Map) attributes.getOrNull(EngineCapabilities.logger);
        Set keys;
        // With no capability map, capabilityKeys is the empty set rather than null.
        if (map == null || (keys = map.keySet()) == null) {
            keys = EmptySet.INSTANCE;
        }
        this.capabilityKeys = keys;
    }

    public final ParsedUrl url;

    public final HttpMethod method;

    public final AbstractDurationProvider headers;

    public final AttributeMap attributes;

    public final Set capabilityKeys;
}
