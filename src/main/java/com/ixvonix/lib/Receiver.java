/*
 * Interface that declares no methods, so any class can implement it.
 */
package com.ixvonix.lib;

public interface Receiver {
}
