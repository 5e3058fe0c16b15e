/*
 * Empty marker interface: implementers gain a type but no members.
 */
package com.ixvonix.lib;

public interface MarkerInterface12 {
}
