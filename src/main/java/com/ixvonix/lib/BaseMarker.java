/*
 * Abstract base class with no fields or methods, so subclasses inherit nothing.
 */
package com.ixvonix.lib;

public abstract class BaseMarker {
}
