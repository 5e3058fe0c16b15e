// Stand-in for ktor's StringValues (ktor is not served): names with their lists of values.
package com.ixvonix.lib;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ValuesSource {
    Set<Map.Entry<String, List<String>>> entries();
}
