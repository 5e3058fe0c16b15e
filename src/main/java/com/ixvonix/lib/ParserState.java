/*
 * Bundles an ExtensionRegistryLite with several mutable fields; the no-argument constructor uses
 * the empty registry.
 */
package com.ixvonix.lib;

import com.google.protobuf.ExtensionRegistryLite;

public final class ParserState {
  public final ExtensionRegistryLite extensionRegistry;
  public Object object1;
  public int recursionDepth;
  public long long1;
  public int int1;
  
  public ParserState() {
    extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
  }

  public ParserState(ExtensionRegistryLite registry) {
    // A null registry raises a NullPointerException through throw null.
    if (registry != null) {
      extensionRegistry = registry;
      return;
    } throw null;
  }
}
