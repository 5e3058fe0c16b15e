/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package com.ixvonix.lib;

public abstract class AbstractBase2 {
}
