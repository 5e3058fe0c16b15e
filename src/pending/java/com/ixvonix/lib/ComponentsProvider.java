/*
 * Contract for getting a component list from a Firebase ComponentRegistrar, with a shared
 * DEFAULT_FACTORY constant created from ComponentsLambda with the argument 11.
 */
package com.ixvonix.lib;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentsProvider {
  public static final ComponentsLambda DEFAULT_FACTORY = new ComponentsLambda(11);

  List getComponents(ComponentRegistrar componentRegistrar);
}
