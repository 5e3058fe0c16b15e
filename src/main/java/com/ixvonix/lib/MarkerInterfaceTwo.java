/*
 * Declares no members, so implementing types gain only this type and no behavior.
 */
package com.ixvonix.lib;

public interface MarkerInterfaceTwo {
}
