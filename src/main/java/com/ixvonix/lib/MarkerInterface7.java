/*
 * Interface that declares no methods, so implementing it adds nothing.
 */
package com.ixvonix.lib;

public interface MarkerInterface7
{
}
