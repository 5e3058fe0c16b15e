// Stand-in for Firebase's ComponentRegistrarProcessor (an SDK internal): rewrites a registrar's
// components before they are registered.
package com.ixvonix.lib;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List<RegistrarComponent<?>> processRegistrar(ComponentRegistrar registrar);
}
