/*
 * A subtype of ListenerBase that declares no methods of its own.
 */
package com.ixvonix.lib;

public interface Listener extends ListenerBase {

}
