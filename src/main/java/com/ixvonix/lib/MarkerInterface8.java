/*
 * Empty interface with no methods; implementing it only adds a type.
 */
package com.ixvonix.lib;

public interface MarkerInterface8
{
}
