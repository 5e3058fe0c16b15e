/*
 * Declares no members, so implementing it only adds a type.
 */
package com.ixvonix.lib;

public interface MarkerInterface2 {}
