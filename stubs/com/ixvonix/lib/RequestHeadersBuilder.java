// Stands in for ktor's HeadersBuilder (the ktor client is not served): the headers of a request being built.
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestHeadersBuilder {
    public final Map<String, List<String>> values = new LinkedHashMap<>();

    public void append(String name, String value) {
        List<String> list = values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            values.put(name, list);
        }
        list.add(value);
    }
}
