/*
 * Element-free annotation; with default CLASS retention it is not visible through runtime
 * reflection.
 */
package com.ixvonix.lib;

public @interface MarkerAnnotation2 {

}
