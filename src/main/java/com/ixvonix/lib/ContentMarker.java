/*
 * Empty marker interface: implementing it adds no methods or state.
 */
package com.ixvonix.lib;

public interface ContentMarker {

}
