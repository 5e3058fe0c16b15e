// Stand-in for ktor's StringValues as a map of names (ktor is not served): the same entries as
// ValuesSource.
package com.ixvonix.lib;

public interface ValuesMap extends ValuesSource {
}
