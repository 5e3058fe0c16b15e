/*
 * Interface that joins DefaultsHolder and ListenerContract without adding members.
 */
package com.ixvonix.lib;

public interface CompositeListener2 extends DefaultsHolder, ListenerContract {
}
