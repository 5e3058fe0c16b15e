/*
 * Final class with no declared members, so only its implicit no-argument constructor exists.
 */
package com.ixvonix.lib;

public final class EmptyHolder3 {
}
