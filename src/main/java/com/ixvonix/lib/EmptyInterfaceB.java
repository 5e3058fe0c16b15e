/*
 * Empty interface with no members; it declares no behaviour of its own.
 */
package com.ixvonix.lib;

public interface EmptyInterfaceB {}
