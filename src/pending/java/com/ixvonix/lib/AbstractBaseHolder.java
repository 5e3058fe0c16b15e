/*
 * Adds nothing to Message2 and only gives subclasses an abstract common base type.
 */
package com.ixvonix.lib;

public abstract class AbstractBaseHolder extends Message2 {
}
