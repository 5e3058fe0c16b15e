/*
 * Dependency exception whose message lists the cycle's elements through Arrays.toString, and which
 * also keeps the list itself.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DependencyCycleException extends DependencyException {

  /**
   * Holds the same list passed to the constructor, not a copy of it.
   */
  public List cyclePath;

  public DependencyCycleException(ArrayList cyclePath) {
    super(
            "Dependency cycle detected: " + Arrays.toString(cyclePath.toArray()), 0);
    this.cyclePath = cyclePath;
  }
}
