/*
 * Pairs a map with a list in two final fields; EMPTY uses Collections' shared empty instances,
 * which throw on modification.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ResultHolder {
    public static final ResultHolder EMPTY = new ResultHolder(Collections.emptyMap(), Collections.emptyList());
    public final Map map;
    public final List items;

    public ResultHolder(Map map, List list) {
        this.map = map;
        this.items = list;
    }
}
