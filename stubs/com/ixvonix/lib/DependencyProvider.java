// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// hands out one dependency.
package com.ixvonix.lib;

public interface DependencyProvider {
    Object get();
}
