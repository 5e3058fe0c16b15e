// Stand-in for Firebase's com.google.firebase.components.ComponentRegistrar (Firebase is not
// served): a library's list of components.
package com.google.firebase.components;

import com.ixvonix.lib.RegistrarComponent;

import java.util.List;

public interface ComponentRegistrar {
    List<RegistrarComponent<?>> getComponents();
}
