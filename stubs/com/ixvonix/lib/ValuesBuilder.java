// Stand-in for ktor's StringValuesBuilder (ktor is not served): names with their values, added to.
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ValuesBuilder implements ValuesSource {
    private final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();

    /** Adds the values under the name, after any it already has. */
    public void appendAll(String name, Iterable<String> added) {
        List<String> list = values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            values.put(name, list);
        }
        for (String value : added) {
            list.add(value);
        }
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        return values.entrySet();
    }
}
