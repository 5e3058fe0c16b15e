/*
 * Kotlin declaration container that also exposes the Java Class it stands for.
 */
package com.ixvonix.lib;

import kotlin.reflect.KDeclarationContainer;

public interface ClassProvider2 extends KDeclarationContainer {
    Class getJavaClass();
}
