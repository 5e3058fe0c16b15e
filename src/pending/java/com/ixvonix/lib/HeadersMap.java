/*
 * A string-values store for HTTP headers whose toString puts "Headers " in front of its entries.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class HeadersMap extends StringValuesStore implements HttpHeaderValues {
    public HeadersMap(Map values) {
        super(values);
        Intrinsics.checkNotNullParameter(values, "values");
    }

    @Override
    public final String toString() {
        return "Headers " + entries();
    }

    /**
     * This overload skips the null check on map, and marker is never read.
     */
    public HeadersMap(Map map, int marker) {
        super(map);
    }
}
