/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package com.ixvonix.lib;

public interface Marker21 {
}
