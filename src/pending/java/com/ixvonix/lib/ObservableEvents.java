/*
 * Interface that extends d72 and declares nothing further.
 */
package com.ixvonix.lib;

public interface ObservableEvents extends d72 {
}
