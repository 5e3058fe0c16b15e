/*
 * A List that also carries ReadOnlyMarker, with no members of its own.
 */
package com.ixvonix.lib;

import java.util.List;

public interface ObservableList extends List, ReadOnlyMarker {
}
